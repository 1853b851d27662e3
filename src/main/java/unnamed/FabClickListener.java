package unnamed;

import android.view.View;

import com.world.photo.frame.hanumanphotoeditor.fabreveal.FABRevealLayout;

/**
 * Click listener for the FAB button, for the FABRevealLayout to handle
 */
public final class FabClickListener implements View.OnClickListener {

    /**
     * Layout whose toggle() decides whether to reveal or hide.
     */
    private FABRevealLayout layout;

    /**
     * Creates the listener
     *
     * @param revealLayout target FABRevealLayout
     */
    public FabClickListener(FABRevealLayout revealLayout) {
        layout = revealLayout;
    }

    @Override
    public final void onClick(View v) {
        // Each tap flips the layout's current state.
        layout.toggle();

    }
}
