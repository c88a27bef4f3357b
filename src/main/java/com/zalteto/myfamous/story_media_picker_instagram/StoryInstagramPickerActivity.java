package com.zalteto.myfamous.story_media_picker_instagram;

import android.content.Intent;

import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.databinding.MainViewStoryBinding;
import com.zalteto.myfamous.post_media_picker_instagram.PostInstagramPickerActivity;
import com.zalteto.myfamous.post_media_picker_instagram.fragments.GalleryPickerFragment;
import com.zalteto.myfamous.story_media_picker_instagram.fragments.CapturePhotoFragment;

/**
 * Picks the photo of a new story, from the gallery or the camera, and goes back to MainActivity
 * with it under "post_file"; the home screen posts it.
 */
public class StoryInstagramPickerActivity extends PostInstagramPickerActivity {

    @Override
    protected void setUpTabs() {
        MainViewStoryBinding views = MainViewStoryBinding.inflate(getLayoutInflater());
        setContentView(views.getRoot());
        // Home posts stories as photos only.
        showTabs(views.mMainTabLayout, views.mMainViewPager, views.mToolbar, new String[]{"Gallery", "Photo"},
                GalleryPickerFragment.newInstance(false), new CapturePhotoFragment());
    }

    @Override
    protected Intent nextScreen() {
        return new Intent(this, MainActivity.class).putExtra("from_profile", false);
    }
}
