package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.world.photo.frame.holiphotoeditor2018.R;

/**
 * Shows the album picture large, with its date on one line.
 */
final class AlbumOpenClick implements View.OnClickListener {
    private AlbumAdapter adapter;
    private Uri uri;
    private String date;

    /**
     * The position and path arguments are not stored.
     */
    AlbumOpenClick(AlbumAdapter adapter, int position, Uri uri, String date, String path) {
        this.adapter = adapter;
        this.uri = uri;
        this.date = date;
    }

    @Override
    public final void onClick(View v) {
        // The dialog belongs to the adapter's activity, which must still be alive when tapped.
        Dialog dialog = new Dialog(adapter.activity);
        // dialog_image must hold imageView and textView, or the calls below throw.
        dialog.setContentView(R.layout.dialog_image);
        ((ImageView) dialog.findViewById(R.id.imageView)).setImageURI(uri);
        ((TextView) dialog.findViewById(R.id.textView)).setText(date);
        dialog.show();
    }
}
