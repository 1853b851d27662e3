/*
 * Sets up the tab pager, then checks each entry in SharedState.permissions. At the first one not
 * granted, it shows a dialog whose Allow button hands off to PermissionRequestClickListener and
 * whose Not now button goes to NoOpDialogClickListener.
 */
package com.world.photo.frame.hanumanphotoeditor.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.world.photo.frame.holiphotoeditor2018.R;

import unnamed.MainPagerAdapter;
import unnamed.NoOpDialogClickListener;
import unnamed.PermissionRequestClickListener;
import unnamed.SharedState;

/**
 * The launcher: Start, Creation and Favourite tabs; without the permissions, a dialog explains
 * them first.
 */
public final class StartActivity extends AppCompatActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The pager is set before the check, so the tabs are already in place behind the dialog.
        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        for (String permission : SharedState.permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle("Permissions")
                        .setMessage("Storage access saves and shows your pictures; the camera takes new photos.")
                        .setPositiveButton("Allow", new PermissionRequestClickListener(this))
                        .setNegativeButton("Not now", new NoOpDialogClickListener(this))
                        .show();
                // Returning at the first missing permission keeps to a single dialog however many
                // are missing; with all of them granted, none appears.
                return;
            }
        }
    }
}
