package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.fabreveal.FABRevealLayout;

/**
 * A simple animation listener to set some properties at the end of the animation
 */
public final class FabHideAnimationListener extends AnimatorListenerAdapter {

    /**
     * Layout whose views are reset once the hide animation ends.
     */
    private FABRevealLayout layout;


    /**
     * Creates the listener
     *
     * @param revealLayout target layout
     */
    public FabHideAnimationListener(FABRevealLayout revealLayout) {
        layout = revealLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        // Hides the front view only after the animation ends, so it stays visible while animating.
        FABRevealLayout.getFrontView(layout).setVisibility(View.GONE);

        // Reset the views before notifying, so listeners see the final state.
        FABRevealLayout.resetViews(layout);

        FABRevealLayout.onHidden(layout);

    }


}
