/*
 * Lets the user preview photo filters on a bundled test image. onCreate decodes the image once,
 * pairs it with every filter in the pack to build thumbnails, and hands them to a horizontal
 * RecyclerView adapter. When a thumbnail is chosen, the listener applies that filter to a copy of
 * the original bitmap and shows the result, so originalImage itself is never filtered.
 */
package com.zalteto.myfamous.activities.filter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.filter.BitmapUtils;
import com.zalteto.myfamous.adapters.filter.SpacesItemDecoration;
import com.zalteto.myfamous.adapters.filter.ThumbnailsAdapter;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.util.ArrayList;
import java.util.List;

public class ImageFiltersActivity extends AppCompatActivity {

    ThumbnailsAdapter mAdapter;
    List<ThumbnailItem> thumbnailItemList;
    /**
     * originalImage is the shared source for every thumbnail and preview, and filteredImage is the
     * latest copy a filter was applied to.
     */
    Bitmap filteredImage, originalImage;

    static {
        // Runs once when the class is initialized, before any instance exists, so the native
        // library is loaded before any filter is applied.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for the status bar colour to be drawn.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_filters);
        ButterKnife.bind(this);
        ImageView imageView = findViewById(R.id.imageView);
        RecyclerView rvFilters = findViewById(R.id.rv_filters);
        List<Filter> filters = FilterPack.getFilterPack(this);

        originalImage = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.img_test, 512, 512);
        thumbnailItemList = new ArrayList<>();
        for (Filter filter : filters) {
            ThumbnailItem item = new ThumbnailItem();
            item.image = originalImage;
            item.filter = filter;
            item.filterName = filter.getName();
            // Every item shares the same originalImage, and processThumbs below renders this queue
            // into the list the adapter displays.
            ThumbnailsManager.addThumb(item);
            MyLog.debug("filter", filter.getName());
        }
        thumbnailItemList.addAll(ThumbnailsManager.processThumbs(this));

        mAdapter = new ThumbnailsAdapter(this, thumbnailItemList, new ThumbnailsAdapter.ThumbnailsAdapterListener() {
            @Override
            public void onFilterSelected(Filter filter) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each selection gets a fresh mutable ARGB_8888 copy, so filters neither
                        // stack on each other nor alter originalImage.
                        filteredImage = originalImage.copy(Bitmap.Config.ARGB_8888, true);
                        imageView.setImageBitmap(filter.processFilter(filteredImage));
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFilters.setItemAnimator(new DefaultItemAnimator());
        // Converts 8 dp to pixels for the current density, for example 16 px when the density is
        // 2.0.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rvFilters.addItemDecoration(new SpacesItemDecoration(space));
        rvFilters.setAdapter(mAdapter);
    }
}
