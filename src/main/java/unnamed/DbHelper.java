/*
 * Stores favourite pictures in SQLite. The table is created on first open, getAllItems reads every
 * row into FavItem objects, and toBytes and toBitmap convert between a Bitmap and the stored
 * bytes.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Favourites database: table "data" holds each picture as JPEG bytes, which keep a photo-sized
 * picture within a cursor window, with the path it came from.
 */
public final class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        // Schema version 1; onUpgrade does nothing, so raising this number would leave the
        // existing table as it is.
        super(context, "favourite.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so ordering by id gives insertion order.
        db.execSQL("CREATE TABLE data (id INTEGER PRIMARY KEY AUTOINCREMENT, image BLOB, path TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every stored favourite, oldest first.
     */
    public final List<FavItem> getAllItems() {
        List<FavItem> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The column indexes 0 and 1 read below follow the order of this projection.
        Cursor cursor = db.query("data", new String[]{"image", "path"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            items.add(new FavItem(cursor.getBlob(0), cursor.getString(1)));
        }
        cursor.close();
        return items;
    }

    public final List<FavItem> getFavItems() {
        return getAllItems();
    }

    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 has no alpha channel, so any transparency in the picture is not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static Bitmap toBitmap(byte[] bytes) {
        // Returns null when the bytes cannot be decoded; a null array throws on bytes.length.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
