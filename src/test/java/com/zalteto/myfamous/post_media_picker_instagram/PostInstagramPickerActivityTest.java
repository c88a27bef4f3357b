package com.zalteto.myfamous.post_media_picker_instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.AddPostActivity;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.story.ProfileStoryViewActivity;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.profile.UserProfileFragment;
import com.zalteto.myfamous.models.profile.MyProfile;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostInstagramPickerActivityTest {

    private MainActivity main;

    @Before
    public void openMyProfile() throws Exception {
        TestBackend.start();
        TestApp.logInNewAccount();
        TestMedia.install();
        openProfile(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private void openProfile(MainActivity activity) {
        main = activity;
        // Waits for home before opening the menu, then for both the profile fragment and Hawk's
        // cached myProfile, so callers can read that cache at once.
        TestApp.waitUntil(() -> shown() instanceof HomeFragment);
        main.findViewById(R.id.imv_open_menu).performClick();
        main.findViewById(R.id.tv_profile2).performClick();
        TestApp.waitUntil(() -> shown() instanceof UserProfileFragment && Hawk.contains("myProfile"));
    }

    private Fragment shown() {
        // The fragment in main's content frame, read again on each call since main can be
        // replaced.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main_frame);
    }

    @Test
    public void aPhotoFromTheGalleryIsPublishedAndShownOnMyProfile() {
        main.findViewById(R.id.select_image).performClick();
        PostInstagramPickerActivity picker = TestApp.next(main, PostInstagramPickerActivity.class);
        TestMedia.pickFirst(picker);
        // Picking the first item moves on to AddPostActivity, where the body is set and shared.
        AddPostActivity addPost = TestApp.next(picker, AddPostActivity.class);
        ((EditText) addPost.findViewById(R.id.et_post_body)).setText("At the beach");
        addPost.findViewById(R.id.btn_share_post).performClick();
        TestApp.waitUntil(addPost::isFinishing);
        // The cached profile is dropped so openProfile waits for a copy that holds the new post.
        Hawk.delete("myProfile");
        // Sharing goes on to a new MainActivity, which becomes main.
        openProfile(TestApp.next(addPost, MainActivity.class));

        MyProfile profile = GsonTransformer.transform(Hawk.get("myProfile").toString(), MyProfile.class);
        assertEquals("At the beach", profile.getMyPosts().get(0).getBody());
        // The post's photo was uploaded: its address starts with the backend's value plus files/.
        assertTrue(profile.getMyPosts().get(0).getPhoto().startsWith(TestBackend.start() + "files/"));
        RecyclerView timeline = main.findViewById(R.id.rv_timeline);
        TestApp.waitUntil(() -> timeline.getChildCount() == 1);
        assertEquals("At the beach", ((TextView) timeline.getChildAt(0).findViewById(R.id.tv_timeline_content)).getText().toString());
    }

    @Test
    public void nextWithNothingChosenIsRefused() {
        main.findViewById(R.id.select_image).performClick();
        PostInstagramPickerActivity picker = TestApp.next(main, PostInstagramPickerActivity.class);
        picker.findViewById(R.id.mIconNext).performClick();
        // The refusal is a toast; the picker stays open and starts nothing.
        assertEquals("Choose a photo or video first", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    /** Opens the new post's picker on the given camera tab, the device having one camera. */
    private PostInstagramPickerActivity cameraTab(int tab) {
        // Registers one camera, id 0, so the camera tabs have a device to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        main.findViewById(R.id.select_image).performClick();
        PostInstagramPickerActivity picker = TestApp.next(main, PostInstagramPickerActivity.class);
        ((ViewPager) picker.findViewById(R.id.mMainViewPager)).setCurrentItem(tab);
        // Idling the main looper lets the pager settle on the chosen tab before its buttons are
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static File handedToTheNewPost(PostInstagramPickerActivity picker) {
        // Handing off finishes the picker and starts AddPostActivity with the file under
        // post_file.
        assertTrue(picker.isFinishing());
        Intent addPost = shadowOf(picker).getNextStartedActivity();
        assertEquals(AddPostActivity.class.getName(), addPost.getComponent().getClassName());
        return (File) addPost.getSerializableExtra("post_file");
    }

    @Test
    public void aPhotoOrVideoTakenWithTheCameraGoesToTheNewPost() {
        // Tab 1 is the photo camera; one tap takes the photo and hands off a file that exists.
        PostInstagramPickerActivity picker = cameraTab(1);
        picker.findViewById(R.id.mBtnTakePhoto).performClick();
        assertTrue(handedToTheNewPost(picker).exists());

        // A high-quality camcorder profile for camera 0 is registered before the video tab is
        // opened.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_HIGH, 2, 2, 4000000, 30, 640, 480, 3, 96000, 44100, 1));
        picker = cameraTab(2);
        // The first tap on the video button starts recording, so the picker stays open; the second
        // stops it and hands off an mp4.
        picker.findViewById(R.id.mBtnTakeVideo).performClick();
        assertFalse(picker.isFinishing());
        picker.findViewById(R.id.mBtnTakeVideo).performClick();
        assertTrue(handedToTheNewPost(picker).getName().endsWith(".mp4"));
    }

    @Test
    public void myStoryFromTheProfileShowsInItsRowATapGoesBackOrOnAndALongPressDeletesIt() {
        main.findViewById(R.id.imv_add_story).performClick();
        PostInstagramPickerActivity picker = TestApp.next(main, PostInstagramPickerActivity.class);
        TestMedia.pickFirst(picker);
        // After the pick the app goes on to a new MainActivity, shown on the profile.
        main = TestApp.next(picker, MainActivity.class);
        TestApp.waitUntil(() -> shown() instanceof UserProfileFragment);
        RecyclerView stories = main.findViewById(R.id.rv_story);
        TestApp.waitUntil(() -> stories.getChildCount() == 1);
        stories.getChildAt(0).performClick();
        ProfileStoryViewActivity viewer = TestApp.next(main, ProfileStoryViewActivity.class);
        // The viewer's first progress bar belongs to the one story and is waited on until it has
        // advanced.
        ProgressBar bar = (ProgressBar) ((ViewGroup) viewer.findViewById(R.id.progress_stories)).getChildAt(0);
        TestApp.waitUntil(() -> bar.getProgress() > 0);
        // A tap at a tenth of the width goes back and resets the bar to 0; one at nine tenths goes
        // on, and with no further story the viewer finishes.
        TestApp.tap(viewer, 0.1f, 0.5f);
        assertEquals(0, bar.getProgress());
        TestApp.tap(viewer, 0.9f, 0.5f);
        assertTrue(viewer.isFinishing());

        // The story row in main is long pressed and confirmed, after which the backend's myStories
        // must be empty too.
        stories.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestApp.waitUntil(() -> stories.getAdapter().getItemCount() == 0);
        assertEquals(0, TestApp.post("myProfile", "token", Hawk.get("token"))
                .getAsJsonObject("data").getAsJsonArray("myStories").size());
    }
}
