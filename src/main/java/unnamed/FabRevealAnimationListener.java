package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.world.photo.frame.hanumanphotoeditor.fabreveal.FABRevealLayout;

/**
 * A simple animation listener to set some properties at the end of the animation
 */
public final class FabRevealAnimationListener extends AnimatorListenerAdapter {

    /**
     * Layout notified once the reveal finishes.
     */
    private FABRevealLayout layout;


    /**
     * Creates the listener
     *
     * @param revealLayout target layout
     */
    public FabRevealAnimationListener(FABRevealLayout revealLayout) {
        layout = revealLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        // Notifies only at animation end, not at start.
        FABRevealLayout.onRevealed(layout);

    }


}
