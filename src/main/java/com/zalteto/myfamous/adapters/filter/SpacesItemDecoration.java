/*
 * Adds a fixed gap to the right of each item except the last, so the items are spaced without a
 * trailing gap.
 */
package com.zalteto.myfamous.adapters.filter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A gap after every thumbnail but the last.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            // With 5 items and space 8, positions 0 to 3 get 8 px on the right and position 4 gets
            // none.
            outRect.right = space;
        }
    }
}
