// Stand-in for photofilters' FilterPack (com.zomato.photofilters, not served by any registry):
// the list of filters offered on the filter screen.
package com.zomato.photofilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterPack {

    /**
     * In this stub the context is ignored and the list is seven fixed colour-matrix filters,
     * unlike the library's pack, whose differently named filters are built from sub-filters.
     */
    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Mono", new float[]{
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Sepia", new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Warm", new float[]{
                1.1f, 0, 0, 0, 10,
                0, 1, 0, 0, 0,
                0, 0, 0.85f, 0, 0,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Cool", new float[]{
                0.85f, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1.1f, 0, 10,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Bright", new float[]{
                1, 0, 0, 0, 40,
                0, 1, 0, 0, 40,
                0, 0, 1, 0, 40,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Contrast", new float[]{
                1.4f, 0, 0, 0, -51,
                0, 1.4f, 0, 0, -51,
                0, 0, 1.4f, 0, -51,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Invert", new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
        return filters;
    }
}
