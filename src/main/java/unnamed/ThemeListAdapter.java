/*
 * Lists one theme thumbnail per ThemeItem, with no extra rows. It owns the interstitial and
 * loading dialog that ThemeItemClickListener uses when a tapped theme is due an ad.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.world.photo.frame.holiphotoeditor2018.R;

import java.util.ArrayList;

public final class ThemeListAdapter extends RecyclerView.Adapter {

    Activity activity;
    InterstitialAd interstitialAd;
    AlertDialog adDialog;
    private ArrayList<ThemeItem> themes;

    public ThemeListAdapter(Activity activity, ArrayList<ThemeItem> themes) {
        this.activity = activity;
        this.themes = themes;
        // The ad request starts as soon as the adapter exists, so activity must be non-null here,
        // and an ad may be ready by the first tap.
        loadAd();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_theme_list, parent, false);
        return new ThemeListViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ThemeListViewHolder viewHolder = (ThemeListViewHolder) holder;

        viewHolder.imageView.setImageResource(themes.get(position).imageResId);
        // Each bind gives the image a new listener carrying this position, which decides whether
        // the tap goes through the ad.
        viewHolder.imageView.setOnClickListener(new ThemeItemClickListener(this, position));
    }


    @Override
    public final int getItemCount() {
        return themes.size();
    }

    /**
     * Replaces the interstitial with a new one and requests it. AdClosedListener calls this after
     * each close.
     */
    final void loadAd() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }
}
