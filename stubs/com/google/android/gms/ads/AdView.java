package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdRequest;

/**
 * Stand-in for the ad service's banner view: it shows nothing and fetches nothing.
 * a(AdRequest) loads, b() resumes, c() pauses, e() destroys.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(AdRequest request) {
    }

    public void b() {
    }

    public void c() {
    }

    public void e() {
    }
}
