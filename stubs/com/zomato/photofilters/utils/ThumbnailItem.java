// Stand-in for photofilters' ThumbnailItem (com.zomato.photofilters, not served by any
// registry): one filter's preview on the filter screen.
package com.zomato.photofilters.utils;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {

    public String filterName;
    public Bitmap image;
    public Filter filter;
}
