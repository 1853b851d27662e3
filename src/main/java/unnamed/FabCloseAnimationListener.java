package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.world.photo.frame.hanumanphotoeditor.fabreveal.FABRevealLayout;

/**
 * A simple animation listener to set some properties at the end of the animation
 */
public final class FabCloseAnimationListener extends AnimatorListenerAdapter {

    /**
     * Layout notified when this animation ends.
     */
    private FABRevealLayout layout;


    /**
     * Creates the listener
     *
     * @param revealLayout target layout
     */
    public FabCloseAnimationListener(FABRevealLayout revealLayout) {
        layout = revealLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Reports the same revealed callback as the reveal listener at animation end.
        FABRevealLayout.onRevealed(layout);

    }

}
