/*
 * Shows the saved favourites in a grid, with a banner ad when a network connection is available.
 * The grid is filled from the database once the view exists, and again each time the pager makes
 * the page visible; each fill makes a new DbHelper, list and FavAdapter. The banner is paused,
 * resumed and destroyed along with the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.world.photo.frame.holiphotoeditor2018.R;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteFragment extends Fragment {

    private DbHelper dbHelper;
    private List<FavItem> favItems = new ArrayList<>();
    private FavAdapter adapter;
    private FavouriteFragment fragment;
    private GridView gridView;
    private AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_three, container, false);
        adView = view.findViewById(R.id.mAdView);

        //check for connection
        if (AppUtils.isNetworkAvailable(getActivity())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            // With no connection, no request is made and the banner is removed from the layout
            // instead of leaving blank space.
            adView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        gridView = view.findViewById(R.id.gridView);
        // The GridView shows the android.R.id.empty view in place of the grid whenever the adapter
        // has no items.
        gridView.setEmptyView(view.findViewById(android.R.id.empty));
        loadFavourites();
        // Load after the grid is found; loadFavourites needs gridView set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may show the page before its view exists; onViewCreated loads it then.
        if (isVisibleToUser && gridView != null) {
            loadFavourites();
        }
    }

    private void loadFavourites() {
        dbHelper = new DbHelper(getActivity());
        if (dbHelper != null) {
            // The list is replaced with the database's current rows, so each reload shows what is
            // stored at that moment.
            favItems = dbHelper.getFavItems();
            fragment = new FavouriteFragment();
            // The adapter gets a new, unattached FavouriteFragment instead of this one.
            adapter = new FavAdapter(getActivity(), favItems, fragment);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    public final void onPause() {
        // adView is null until onCreateView has run, so each lifecycle call checks it first.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
