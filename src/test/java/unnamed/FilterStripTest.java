/*
 * Checks the editor's filter strip and the filter list behind it, without running any filter. One
 * test lays out the strip, checks the none tile and the first filter tile, and taps the none tile.
 * The other compares each entry of ResourceCatalog.getFilterItems with its expected id and filter
 * class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.world.photo.frame.hanumanphotoeditor.ui.ImageMakerActivity;
import com.world.photo.frame.holiphotoeditor2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The editor's filter strip, short of drawing through the GPU, which Robolectric lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterStripTest {

    @Test
    public void stripHasNoneTileThenOneTilePerFilterAndTileZeroRestoresPhoto() {
        ImageMakerActivity editor = Robolectric.buildActivity(ImageMakerActivity.class).setup().get();
        editor.findViewById(R.id.btnFilter).performClick();
        RecyclerView strip = editor.findViewById(R.id.filterList);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // An unspecified measure and a 5000-pixel-wide layout bind all 16 tiles, so the lookups by
        // position below do not return null.
        strip.measure(0, 0);
        strip.layout(0, 0, 5000, 200);
        assertEquals(16, strip.getAdapter().getItemCount());
        // Position 0 is the none tile, which shows relBack. Filters start at position 1, and the
        // first one has filter0 as its thumbnail.
        View none = strip.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, none.findViewById(R.id.relBack).getVisibility());
        View first = strip.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, first.findViewById(R.id.relBack).getVisibility());
        assertEquals(R.drawable.filter0, shadowOf(((ImageView) first.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        // The none tile must put this exact 4 by 4 bitmap instance into imgPhoto, with no filtered
        // copy.
        editor.selectedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        none.findViewById(R.id.imageView).performClick();
        ImageView photo = editor.findViewById(R.id.imgPhoto);
        assertSame(editor.selectedBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void filterListMatchesIdsAndBrannanHasItsLookups() {
        ImageMakerActivity editor = Robolectric.buildActivity(ImageMakerActivity.class).setup().get();
        ArrayList<FilterItem> filters = ResourceCatalog.getFilterItems(editor);
        // Each id must equal the item's index. The first six indexes expect these classes in
        // order, and every later index expects LookupFilter.
        Class<?>[] kinds = {NoneFilter.class, SepiaFilter.class, BrannanFilter.class, GrayscaleFilter.class,
                VignetteFilter.class, ContrastFilter.class};
        for (int i = 0; i < filters.size(); i++) {
            assertEquals(i, filters.get(i).id);
            assertSame(i < kinds.length ? kinds[i] : LookupFilter.class, filters.get(i).filter.getClass());
        }
        // Index 2 is the Brannan filter, which must hold five lookup bitmaps, each 256 by 1
        // pixels.
        Bitmap[] lookups = ((BrannanFilter) filters.get(2).filter).lookupBitmaps;
        assertEquals(5, lookups.length);
        for (Bitmap lookup : lookups) {
            assertTrue(lookup.getWidth() == 256 && lookup.getHeight() == 1);
        }
    }
}
