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

/**
 * Shows saved album images as a grid of tiles, each with open, favourite, share and delete
 * actions; the date caption is built from the file name.
 */
public final class AlbumAdapter extends RecyclerView.Adapter {
    Activity activity;
    ArrayList<String> paths;
    AlbumFragment fragment;
    private DbHelper dbHelper;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AlbumViewHolder viewHolder2 = (AlbumViewHolder) viewHolder;
        // The path string is used both as the image URI and, below, as the source of the date and
        // time caption.
        final Uri parse = Uri.parse(this.paths.get(position).toString());
        viewHolder2.imageView.setImageURI(parse);
        String string = paths.get(position).toString();
        // File names are expected as yyyyMMdd_HHmmss.ext
        String[] split = string.substring(string.lastIndexOf("/") + 1, string.lastIndexOf(".")).split("_");
        Date date = null;
        try {
            // Only the time fields are parsed, so this Date sits on the epoch day; it is used for
            // formatting the time alone.
            date = new SimpleDateFormat("HHmmss", Locale.ENGLISH).parse(split[1]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "093000" formats as "09:30 AM".
        String format = new SimpleDateFormat("hh:mm a").format(date);
        Date date2 = null;
        try {
            date2 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(split[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "20180101" formats as "01/01/2018".
        String format2 = new SimpleDateFormat("dd/MM/yyyy").format(date2);
        StringBuilder sbl = new StringBuilder();
        sbl.append(format2);
        sbl.append(" ");
        sbl.append(format);
        // Single-line form such as "01/01/2018 09:30 AM", handed to the open action; the on-screen
        // label uses a line break instead.
        String sb2 = sbl.toString();
        viewHolder2.dateView.setText(format2 + "\n" + format);
        viewHolder2.imageView.setOnClickListener(new AlbumOpenClick(this, position, parse, sb2, string));
        viewHolder2.favView.setOnClickListener(new AlbumFavClick(this, string));
        viewHolder2.shareView.setOnClickListener(new AlbumShareClick(this, parse));
        // The bound position is captured, so the delete action refers to where the item sat when
        // this row was bound.
        viewHolder2.deleteView.setOnClickListener(new AlbumDeleteClick(this, parse, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_album, viewGroup, false));
    }

    /**
     * The adapter keeps the given list rather than copying it, so changes the caller makes to it
     * show up on the next refresh.
     */
    public AlbumAdapter(Activity activity, ArrayList<String> arrayList, AlbumFragment fragment) {
        this.activity = activity;
        this.paths = arrayList;
        this.fragment = fragment;
        this.dbHelper = new DbHelper(activity);
    }

    /**
     * The toast shows whether or not the path is new; a path already in the table is not inserted
     * again.
     */
    public final void addToFavourite(String str) {
        Toast.makeText(this.activity, "Added to Favourite", Toast.LENGTH_SHORT).show();
        DbHelper dbHelper2 = this.dbHelper;
        // The whole file is decoded and converted to bytes before the duplicate check runs.
        FavItem favItem = new FavItem(DbHelper.toBytes(BitmapFactory.decodeFile(str)), str);
        boolean alreadyAdded = false;
        // Linear scan over every stored item, comparing paths exactly.
        Iterator<FavItem> it = dbHelper2.getAllItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().path.equals(favItem.path)) {
                alreadyAdded = true;
                break;
            }
        }
        if (!alreadyAdded) {
            SQLiteDatabase writableDatabase = dbHelper2.getWritableDatabase();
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
     * Posts the refresh about 100 ms later on the Handler of the calling thread.
     */
    public final void notifyDelayed(String str, int i) {
        new Handler().postDelayed(new DelayedRefresh(this, str, i), 100);
    }
}
