// Stand-in for photofilters' ThumbnailsManager (com.zomato.photofilters, not served by any
// registry): gathers thumbnails, then makes each a small filtered copy of its image.
package com.zomato.photofilters.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailsManager {

    private static final int THUMBNAIL_DP = 100;
    private static final List<ThumbnailItem> thumbnails = new ArrayList<>();

    public static void addThumb(ThumbnailItem thumbnailItem) {
        thumbnails.add(thumbnailItem);
    }

    /** Returns the thumbnails added since the last call, each image scaled and filtered. */
    public static List<ThumbnailItem> processThumbs(Context context) {
        int size = Math.round(THUMBNAIL_DP * context.getResources().getDisplayMetrics().density);
        List<ThumbnailItem> processed = new ArrayList<>(thumbnails);
        thumbnails.clear();
        for (ThumbnailItem thumbnail : processed) {
            Bitmap small = Bitmap.createScaledBitmap(thumbnail.image, size, size, false);
            thumbnail.image = thumbnail.filter.processFilter(small.copy(Bitmap.Config.ARGB_8888, true));
        }
        return processed;
    }
}
