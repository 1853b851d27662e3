package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.fabreveal.FABRevealLayout;

/**
 * A simple animation listener to set some properties at the end of the animation
 */
public final class FabShowAnimationListener extends AnimatorListenerAdapter {

    /**
     * Layout whose front and back views swap at animation end.
     */
    private FABRevealLayout layout;


    /**
     * Creates the listener
     *
     * @param revealLayout target layout
     */
    public FabShowAnimationListener(FABRevealLayout revealLayout) {
        layout = revealLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Front shown and back hidden together so only one is visible afterward.
        FABRevealLayout.getFrontView(layout).setVisibility(View.VISIBLE);
        FABRevealLayout.getBackView(layout).setVisibility(View.GONE);

        // Notify after visibility is settled.
        FABRevealLayout.onShown(layout);
    }
}
