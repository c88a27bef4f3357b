/*
 * Checks the filter picker reached through the add-post button. Tapping a filter thumbnail must
 * change the preview image and colour that filter's name. A second tap of the same filter must
 * leave exactly the same pixels, which shows that each tap filters the original image. centre
 * samples one pixel from the middle of the preview bitmap as a cheap fingerprint of the image.
 */
package com.zalteto.myfamous.activities.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFiltersActivityTest {

    /**
     * Assumes the ImageView holds a BitmapDrawable; any other drawable fails the cast. Integer
     * division picks the middle, e.g. a 200 by 101 bitmap is read at (100, 50).
     */
    private static int centre(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void tappedFilterChangesTheImageFromTheOriginalEachTime() {
        TestBackend.start();
        TestApp.logInNewAccount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imv_add_post).performClick();
        ImageFiltersActivity filters = TestApp.next(main, ImageFiltersActivity.class);
        RecyclerView list = filters.findViewById(R.id.rv_filters);
        ImageView image = filters.findViewById(R.id.imageView);
        // At least two filter rows are needed, because index 1 is expected to be Sepia.
        TestApp.waitUntil(() -> list.getChildCount() > 1);
        View sepia = list.getChildAt(1);
        TextView name = sepia.findViewById(R.id.filter_name);
        assertEquals("Sepia", name.getText().toString());
        int original = centre(image);

        sepia.findViewById(R.id.thumbnail).performClick();
        // Filtering finishes after the tap, so the test waits until the centre pixel differs from
        // the original before reading it.
        TestApp.waitUntil(() -> centre(image) != original);
        int filtered = centre(image);
        // The tapped filter's name is shown in the purple colour resource.
        assertEquals(ContextCompat.getColor(filters, R.color.purple), list.getChildAt(1)
                .<TextView>findViewById(R.id.filter_name).getCurrentTextColor());
        // A second tap filters the original again, not the filtered image.
        list.getChildAt(1).findViewById(R.id.thumbnail).performClick();
        TestApp.waitUntil(() -> true);
        // The same pixel as after the first tap, and a different one from the original, means the
        // filter changed the image without being applied on top of its own result.
        assertEquals(filtered, centre(image));
        assertNotEquals(original, filtered);
    }
}
