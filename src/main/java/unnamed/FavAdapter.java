/*
 * Lists favourite images that are stored as byte arrays. Each row decodes its FavItem's bytes back
 * into a bitmap, shows it, and wires share to that bitmap and delete to the row index.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.util.List;

public final class FavAdapter extends BaseAdapter {
    Activity activity;
    List<FavItem> favItems;
    DbHelper dbHelper;

    public FavAdapter(Activity activity, List<FavItem> list, FavouriteFragment fragment) {
        this.activity = activity;
        favItems = list;
        dbHelper = new DbHelper(activity);
    }

    @Override
    public final int getCount() {
        return this.favItems.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position itself, boxed, rather than the FavItem at that position.
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and decodes the stored bytes again with DbHelper.toBitmap;
        // the passed-in view is not used.
        View view2 = LayoutInflater.from(activity).inflate(R.layout.adapter_fav, viewGroup, false);
        FavViewHolder favViewHolder = new FavViewHolder(this);
        favViewHolder.imageView = view2.findViewById(R.id.imageView);
        favViewHolder.deleteView = view2.findViewById(R.id.imgDelete);
        favViewHolder.shareView = view2.findViewById(R.id.imgShare);
        final Bitmap toBitmap = DbHelper.toBitmap(favItems.get(i).image);
        favViewHolder.imageView.setImageBitmap(toBitmap);
        favViewHolder.shareView.setOnClickListener(new FavShareClick(this, toBitmap));
        // The delete handler keeps index i, which must still match favItems when the button is
        // clicked.
        favViewHolder.deleteView.setOnClickListener(new FavDeleteClick(this, i));
        return view2;
    }
}
