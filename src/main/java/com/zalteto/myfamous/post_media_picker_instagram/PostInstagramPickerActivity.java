package com.zalteto.myfamous.post_media_picker_instagram;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalteto.myfamous.activities.AddPostActivity;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.databinding.MainViewBinding;
import com.zalteto.myfamous.post_media_picker_instagram.commons.adapters.ViewPagerAdapter;
import com.zalteto.myfamous.post_media_picker_instagram.commons.ui.ToolbarView;
import com.zalteto.myfamous.post_media_picker_instagram.fragments.CapturePhotoFragment;
import com.zalteto.myfamous.post_media_picker_instagram.fragments.CaptureVideoFragment;
import com.zalteto.myfamous.post_media_picker_instagram.fragments.GalleryPickerFragment;
import com.zalteto.myfamous.tools.utils.LocaleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the photo or video of a new post: one from the device's gallery, or one taken with the
 * camera. The chosen file goes on under "post_file" to AddPostActivity. Opened from the profile's
 * story entry (extra "from_profile"), it goes back to MainActivity, which posts it as a story.
 */
public class PostInstagramPickerActivity extends AppCompatActivity {

    /** The camera for photos and videos, the microphone for videos and the media to list. */
    private static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private File chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tabs load once they are granted: the answer resumes this screen and the shown tab.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
        setUpTabs();
    }

    /** Shows this picker's tabs; the story picker shows its own. */
    protected void setUpTabs() {
        MainViewBinding views = MainViewBinding.inflate(getLayoutInflater());
        setContentView(views.getRoot());
        showTabs(views.mMainTabLayout, views.mMainViewPager, views.mToolbar, new String[]{"Gallery", "Photo", "Video"},
                GalleryPickerFragment.newInstance(true), new CapturePhotoFragment(), new CaptureVideoFragment());
    }

    protected void showTabs(TabLayout tabs, ViewPager pager, ToolbarView toolbar, String[] titles, Fragment... pages) {
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(pages)));
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < titles.length; i++) {
            tabs.getTabAt(i).setText(titles[i]);
        }
        toolbar.setTitle(titles[0]);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                toolbar.setTitle(titles[position]);
            }
        });
        toolbar.setOnClickBackListener(v -> finish());
        toolbar.setOnClickNextListener(v -> next());
    }

    /** Whether the gallery may list the device's photos and videos. */
    public static boolean canReadMedia(Context context) {
        return ContextCompat.checkSelfPermission(context, Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The file a tab chose: a gallery item, or a photo or video just taken. */
    public void choose(File file) {
        chosen = file;
    }

    /** Hands the chosen file on and closes; with none chosen yet it stays and says so. */
    public void next() {
        if (chosen == null) {
            Toast.makeText(this, "Choose a photo or video first", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(nextScreen().putExtra("post_file", chosen));
        finish();
    }

    /** Where the chosen file goes. */
    protected Intent nextScreen() {
        if (getIntent().getBooleanExtra("from_profile", false)) {
            return new Intent(this, MainActivity.class).putExtra("from_profile", true);
        }
        return new Intent(this, AddPostActivity.class);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }
}
