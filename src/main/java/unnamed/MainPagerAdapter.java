/*
 * Pager adapter for the start screen's three tabs: page 0 is HomeFragment titled Start, page 1 is
 * AlbumFragment titled Creation, and page 2 is FavouriteFragment titled Favourite.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.world.photo.frame.hanumanphotoeditor.ui.StartActivity;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * The activity argument is not stored; only the fragment manager is passed on.
     */
    public MainPagerAdapter(StartActivity activity, FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Any position other than 0 or 1 gives FavouriteFragment.
        return position == 0 ? new HomeFragment() : position == 1 ? new AlbumFragment() : new FavouriteFragment();
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Start";
            case 1:
                return "Creation";
            case 2:
                return "Favourite";
        }
        // Positions outside 0 to 2 have no title.
        return null;
    }
}
