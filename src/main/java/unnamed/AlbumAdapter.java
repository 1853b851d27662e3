/*
 * Binds a list of saved image paths to album rows, each showing the image, a date and time parsed
 * from its file name, and four buttons whose listeners receive this adapter plus the row's path,
 * URI or position. The same paths list drives the count and every bind. addToFavourite copies an
 * image into the database through DbHelper, and notifyDelayed schedules a DelayedRefresh.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class AlbumAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * Each entry is parsed as a URI and also cut up as a file name, so it needs a '.' after the
     * name.
     */
    ArrayList<String> paths;
    AlbumFragment fragment;
    private DbHelper dbHelper;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AlbumViewHolder viewHolder2 = (AlbumViewHolder) viewHolder;
        final Uri uri = Uri.parse(this.paths.get(position));
        viewHolder2.imageView.setImageURI(uri);
        String path = paths.get(position);
        // File names are expected as yyyyMMdd_HHmmss.ext
        String[] split = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")).split("_");
        Date date = null;
        try {
            // Time digits 143005 parse to 14:30:05, which the pattern below shows as 02:30 PM in
            // the default locale.
            date = new SimpleDateFormat("HHmmss", Locale.ENGLISH).parse(split[1]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String time = new SimpleDateFormat("hh:mm a").format(date);
        Date date2 = null;
        try {
            date2 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(split[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String day = new SimpleDateFormat("dd/MM/yyyy").format(date2);
        // dateLine puts day and time on one line for the open handler, while the label shows them
        // on two lines.
        String dateLine = day + " " + time;
        viewHolder2.dateView.setText(day + "\n" + time);
        viewHolder2.imageView.setOnClickListener(new AlbumOpenClick(this, position, uri, dateLine, path));
        viewHolder2.favView.setOnClickListener(new AlbumFavClick(this, path));
        viewHolder2.shareView.setOnClickListener(new AlbumShareClick(this, uri));
        viewHolder2.deleteView.setOnClickListener(new AlbumDeleteClick(this, uri, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_album, viewGroup, false));
    }

    public AlbumAdapter(Activity activity, ArrayList<String> arrayList, AlbumFragment fragment) {
        this.activity = activity;
        this.paths = arrayList;
        this.fragment = fragment;
        this.dbHelper = new DbHelper(activity);
    }

    /**
     * Decodes the whole file, converts the bitmap with DbHelper.toBytes, then walks every stored
     * item. It inserts image and path into the data table only when no stored item has an equal
     * path, so a path is stored at most once. The toast appears in both cases.
     */
    public final void addToFavourite(String path) {
        Toast.makeText(this.activity, "Added to Favourite", Toast.LENGTH_SHORT).show();
        FavItem favItem = new FavItem(DbHelper.toBytes(BitmapFactory.decodeFile(path)), path);
        boolean alreadyAdded = false;
        Iterator<FavItem> it = dbHelper.getAllItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().path.equals(favItem.path)) {
                alreadyAdded = true;
                break;
            }
        }
        if (!alreadyAdded) {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("image", favItem.image);
            contentValues.put("path", favItem.path);
            writableDatabase.insert("data", null, contentValues);
            writableDatabase.close();
        }
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    /**
     * new Handler() uses the calling thread's Looper, so call this from a thread that has one,
     * such as the main thread.
     */
    public final void notifyDelayed(String path, int position) {
        new Handler().postDelayed(new DelayedRefresh(this, path, position), 100);
    }
}
