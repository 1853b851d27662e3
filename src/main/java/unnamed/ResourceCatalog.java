/*
 * Static catalog that builds the editor's fixed lists: ten themes, fifteen filters, five sticker
 * categories, twenty-four fonts, and the bitmaps decoded from an asset folder. Each call creates a
 * new list with new objects, so callers own what they get, and repeated calls redo the work. Only
 * getFilterItems and loadAssetBitmaps use the Activity. getFilterItems decodes nine bitmaps from
 * resources on every call, and loadAssetBitmaps decodes every file in a folder, so both cost far
 * more than the plain lists.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public final class ResourceCatalog {
    /**
     * Returns ten items in fixed order, each pairing a thumbN drawable with the matching themeN
     * drawable, so list index i holds thumb and theme i+1.
     */
    public static ArrayList<ThemeItem> getThemeItems() {
        ArrayList<ThemeItem> themeItems = new ArrayList<>();
        themeItems.add(new ThemeItem(R.drawable.thumb1,R.drawable.theme1));
        themeItems.add(new ThemeItem(R.drawable.thumb2,R.drawable.theme2));
        themeItems.add(new ThemeItem(R.drawable.thumb3,R.drawable.theme3));
        themeItems.add(new ThemeItem(R.drawable.thumb4,R.drawable.theme4));
        themeItems.add(new ThemeItem(R.drawable.thumb5,R.drawable.theme5));
        themeItems.add(new ThemeItem(R.drawable.thumb6,R.drawable.theme6));
        themeItems.add(new ThemeItem(R.drawable.thumb7,R.drawable.theme7));
        themeItems.add(new ThemeItem(R.drawable.thumb8,R.drawable.theme8));
        themeItems.add(new ThemeItem(R.drawable.thumb9,R.drawable.theme9));
        themeItems.add(new ThemeItem(R.drawable.thumb10,R.drawable.theme10));
        return themeItems;
    }

    /**
     * Builds fifteen FilterItem entries whose first argument equals their list index, from 0 for
     * NoneFilter up to 14, and each also names the filterN drawable of that same number. For
     * example, index 9 holds a LookupFilter fed by filter_4, with drawable filter9.
     */
    public static ArrayList<FilterItem> getFilterItems(Activity activity) {
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new FilterItem(0, new NoneFilter(), R.drawable.filter0));
        filterItems.add(new FilterItem(1, new SepiaFilter(activity), R.drawable.filter1));
        filterItems.add(new FilterItem(2, new BrannanFilter(activity), R.drawable.filter2));
        filterItems.add(new FilterItem(3, new GrayscaleFilter(activity), R.drawable.filter3));
        filterItems.add(new FilterItem(4, new VignetteFilter(activity), R.drawable.filter4));
        filterItems.add(new FilterItem(5, new ContrastFilter(activity), R.drawable.filter5));
        // Entries 6 to 14 are LookupFilter instances, each with its own filter_N bitmap.
        LookupFilter bf1 = new LookupFilter();
        // Each lookup bitmap is decoded here on the calling thread, and all nine are decoded again
        // on every call.
        bf1.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_1));
        filterItems.add(new FilterItem(6, bf1, R.drawable.filter6));
        LookupFilter bf2 = new LookupFilter();
        bf2.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_2));
        filterItems.add(new FilterItem(7, bf2, R.drawable.filter7));
        LookupFilter bf3 = new LookupFilter();
        bf3.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_3));
        filterItems.add(new FilterItem(8, bf3, R.drawable.filter8));
        LookupFilter bf4 = new LookupFilter();
        bf4.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_4));
        filterItems.add(new FilterItem(9, bf4, R.drawable.filter9));
        LookupFilter bf5 = new LookupFilter();
        bf5.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_5));
        filterItems.add(new FilterItem(10, bf5, R.drawable.filter10));
        LookupFilter bf6 = new LookupFilter();
        bf6.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_6));
        filterItems.add(new FilterItem(11, bf6, R.drawable.filter11));
        LookupFilter bf7 = new LookupFilter();
        bf7.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_7));
        filterItems.add(new FilterItem(12, bf7, R.drawable.filter12));
        LookupFilter bf8 = new LookupFilter();
        bf8.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_8));
        filterItems.add(new FilterItem(13, bf8, R.drawable.filter13));
        LookupFilter bf9 = new LookupFilter();
        bf9.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_9));
        filterItems.add(new FilterItem(14, bf9, R.drawable.filter14));
        return filterItems;
    }

    /**
     * Five categories, each pairing a display name with an s_ drawable.
     */
    public static ArrayList<StickerCategoryItem> getStickerItems() {
        ArrayList<StickerCategoryItem> stickerItems = new ArrayList<>();
        stickerItems.add(new StickerCategoryItem("Emoji", R.drawable.s_emoji));
        stickerItems.add(new StickerCategoryItem("Candy", R.drawable.s_candy));
        stickerItems.add(new StickerCategoryItem("Love", R.drawable.s_love));
        stickerItems.add(new StickerCategoryItem("Flower", R.drawable.s_flower));
        stickerItems.add(new StickerCategoryItem("Accessory", R.drawable.s_accessory));
        return stickerItems;
    }

    /**
     * Lists folderPath inside the app's assets and decodes each file, in listing order, into the
     * returned list. Any exception from listing or opening stops the loop and is swallowed, so the
     * caller gets the bitmaps decoded up to that point. A missing or empty folder ends in an empty
     * list.
     */
    public static ArrayList<Bitmap> loadAssetBitmaps(Activity activity, String folderPath) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        try {
            String[] files = activity.getAssets().list(folderPath);
            for (int i = 0; i < files.length; i++) {
                // Files that cannot be decoded add a null entry.
                try (InputStream in = activity.getAssets().open(folderPath + File.separator + files[i])) {
                    // Paths are joined with File.separator, so folder stickers and file a.png open
                    // as stickers/a.png.
                    bitmaps.add(BitmapFactory.decodeStream(in));
                }
            }
        } catch (Exception ignored) {
        }
        return bitmaps;
    }

    /**
     * Each font pairs a display name with an asset file name. Extensions mix .ttf and .otf, so the
     * file name must be used exactly as given.
     */
    public static ArrayList<FontItem> getFontItems() {
        ArrayList<FontItem> fontItems = new ArrayList<>();
        fontItems.add(new FontItem("Akadora", "font_1.ttf"));
        fontItems.add(new FontItem("Atelas", "font_2.ttf"));
        fontItems.add(new FontItem("Beatles", "font_3.otf"));
        fontItems.add(new FontItem("Blkchry", "font_4.ttf"));
        fontItems.add(new FontItem("Corbel", "font_5.ttf"));
        fontItems.add(new FontItem("Damion", "font_6.ttf"));
        fontItems.add(new FontItem("Great Vibes", "font_7.ttf"));
        fontItems.add(new FontItem("Greenpil", "font_8.ttf"));
        fontItems.add(new FontItem("Grinched", "font_9.ttf"));
        fontItems.add(new FontItem("Indie Flower", "font_10.ttf"));
        fontItems.add(new FontItem("Libertango", "font_11.ttf"));
        fontItems.add(new FontItem("Lobster", "font_12.ttf"));
        fontItems.add(new FontItem("Niconne", "font_13.ttf"));
        fontItems.add(new FontItem("Parry Hotter", "font_14.ttf"));
        fontItems.add(new FontItem("Playball", "font_15.ttf"));
        fontItems.add(new FontItem("Strato", "font_16.ttf"));
        fontItems.add(new FontItem("Satisfy", "font_17.ttf"));
        fontItems.add(new FontItem("Laine", "font_18.ttf"));
        fontItems.add(new FontItem("Desyrel", "font_19.otf"));
        fontItems.add(new FontItem("Binz", "font_20.ttf"));
        fontItems.add(new FontItem("Blunt", "font_21.otf"));
        fontItems.add(new FontItem("Jester", "font_22.otf"));
        fontItems.add(new FontItem("Waltograph", "font_23.ttf"));
        fontItems.add(new FontItem("Windsong", "font_24.ttf"));
        return fontItems;
    }
}
