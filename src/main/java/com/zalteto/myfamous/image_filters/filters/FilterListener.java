/*
 * Callback through which a selected PhotoFilter is passed to its implementer.
 */
package com.zalteto.myfamous.image_filters.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
