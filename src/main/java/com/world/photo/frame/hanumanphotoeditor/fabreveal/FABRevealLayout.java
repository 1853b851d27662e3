package com.world.photo.frame.hanumanphotoeditor.fabreveal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.FabClickListener;
import unnamed.FabCloseAnimationListener;
import unnamed.FabHideAnimationListener;
import unnamed.FabRevealAnimationListener;
import unnamed.FabShowAnimationListener;

/**
 * Holds a front view, a back view and a floating button, in that child order. The button reveals
 * the back view in place of the front one, and brings the front one back on the next tap.
 */
public final class FABRevealLayout extends RelativeLayout {
    private static final int DURATION = 300;
    private View frontView;
    private View backView;
    private View fab;
    private boolean revealed;

    public FABRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Children are read by index, so the layout must hold front, back and button in that
        // order. With fewer than three children, getChildAt returns null and the next lines throw.
        frontView = getChildAt(0);
        backView = getChildAt(1);
        fab = getChildAt(2);
        // The back view starts gone, so only the front view is seen before the first tap.
        backView.setVisibility(GONE);
        fab.setOnClickListener(new FabClickListener(this));
    }

    /**
     * Fades the front view out, then the back view in; when revealed, fades the back view out and
     * shows the front one again.
     */
    public final void toggle() {
        // revealed changes only when a fade ends, in onRevealed or onShown. A tap during a fade
        // runs the same branch again.
        if (revealed) {
            backView.animate().alpha(0f).setDuration(DURATION).setListener(new FabShowAnimationListener(this));
        } else {
            frontView.animate().alpha(0f).setDuration(DURATION).setListener(new FabHideAnimationListener(this));
            // The button turns 45 degrees while the views swap, and turns back to 0 in onShown.
            fab.animate().rotation(45f).setDuration(DURATION).setListener(new FabCloseAnimationListener(this));
        }
    }

    public static View getFrontView(FABRevealLayout layout) {
        return layout.frontView;
    }

    public static View getBackView(FABRevealLayout layout) {
        return layout.backView;
    }

    /**
     * Makes the hidden front view opaque again for its next showing.
     */
    public static void resetViews(FABRevealLayout layout) {
        layout.frontView.setAlpha(1f);
    }

    /**
     * The front view is gone: the back view fades in.
     */
    public static void onHidden(FABRevealLayout layout) {
        // Alpha goes to 0 before the view becomes visible, so the back view never shows fully
        // opaque before its fade.
        layout.backView.setAlpha(0f);
        layout.backView.setVisibility(VISIBLE);
        layout.backView.animate().alpha(1f).setDuration(DURATION).setListener(new FabRevealAnimationListener(layout));
    }

    public static void onRevealed(FABRevealLayout layout) {
        layout.revealed = true;
    }

    /**
     * The front view is back: the button turns back too.
     */
    public static void onShown(FABRevealLayout layout) {
        layout.revealed = false;
        layout.backView.setAlpha(1f);
        layout.fab.animate().rotation(0f).setDuration(DURATION).setListener(null);
    }
}
