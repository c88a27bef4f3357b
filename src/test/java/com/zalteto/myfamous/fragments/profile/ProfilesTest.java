package com.zalteto.myfamous.fragments.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.models.profile.MyProfile;
import com.zalteto.myfamous.post_media_picker_instagram.TestMedia;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    private MainActivity main;

    @Before
    public void startBackend() {
        TestBackend.start();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private TextView view(int id) {
        return main.findViewById(id);
    }

    /** Side menu → Profile, once the backend's copy is drawn. */
    private void openMyProfile() {
        main = TestApp.openHome();
        TestApp.openFromMenu(main, R.id.tv_profile2, UserProfileFragment.class);
        // The followers label ending in a newline and Followers marks that the backend's copy has
        // been drawn, so later reads do not see placeholder text.
        TestApp.waitUntil(() -> text(view(R.id.tv_followers_num)).endsWith("\nFollowers"));
    }

    @Test
    public void myProfileShowsWhatTheBackendHolds() {
        String me = TestApp.logInNewAccount();
        String fan = TestApp.tokenOf(TestApp.newAccount());
        // One follower, one post and a name and bio are set through the backend before the app
        // opens, so each shown value has a known source.
        TestApp.post("followUser", "token", fan, "following_id", me);
        TestApp.post("addPost", "token", me, "body", "My first post");
        TestApp.post("updateProfile", "token", me, "name", "Me", "bio", "Singer");

        openMyProfile();
        assertEquals("Singer", text(view(R.id.tv_bio)));
        // The count and its label share one view, split by a newline, as in 1 then Followers.
        assertEquals("1\nFollowers", text(view(R.id.tv_followers_num)));
        assertEquals("0\nFollowing", text(view(R.id.tv_following_num)));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_timeline)).getAdapter().getItemCount());
    }

    @Test
    public void editingMyProfileShowsTheNewName() {
        TestApp.logInNewAccount();
        openMyProfile();
        view(R.id.tv_edit_profile).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The remainder keeps at most five digits, for example a reading ending in 123456789 gives
        // Renamed56789, so names differ between runs.
        String name = "Renamed" + System.nanoTime() % 100000;
        ((EditText) edit.findViewById(R.id.et_userName)).setText(name);
        // Saving with only the name filled is refused with an error on the bio field.
        edit.findViewById(R.id.btn_save).performClick();
        // name and bio are required: the bio is still empty
        assertNotNull(((EditText) edit.findViewById(R.id.et_bio)).getError());
        ((EditText) edit.findViewById(R.id.et_bio)).setText("Actor");
        edit.findViewById(R.id.btn_save).performClick();
        TestApp.waitUntil(() -> name.equals(text(view(R.id.tv_name))));
        assertEquals("Actor", text(view(R.id.tv_bio)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappingMyPhotoPicksOneOfTheDevicesImagesAsMyNewPhoto() throws Exception {
        TestApp.logInNewAccount();
        // The picker must then list two images, the count asserted below.
        TestMedia.install();
        openMyProfile();
        main.findViewById(R.id.imv_user).performClick();
        // The photo tap starts the file picker for a result; its intent both builds that picker
        // and is used to return the result.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, request).setup().get();
        // The picker's list is the first child of its content view.
        ListView images = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, images.getCount());
        // Picks the second image, at position 1, which finishes the picker with a result.
        images.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // Hawk's cached profile is removed so the wait below passes only once the profile is
        // stored again after the new photo.
        Hawk.delete("myProfile");
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.waitUntil(() -> Hawk.contains("myProfile"));
        MyProfile profile = GsonTransformer.transform(Hawk.get("myProfile").toString(), MyProfile.class);
        // The photo's address starts with the value TestBackend.start returns followed by files/,
        // showing it was uploaded to the backend.
        assertTrue(profile.getUser().getPhoto().startsWith(TestBackend.start() + "files/"));
    }

    @Test
    public void visitingAProfileFromMyFollowingOpensItsLinksAndPutsMeInItsVisitors() {
        // A nanoTime-based social id keeps the id, name and email different per run.
        String socialId = String.valueOf(System.nanoTime());
        // The other account comes from a facebook sign-in, so its profile's facebook link is built
        // from the social id.
        JsonObject signIn = TestApp.post("registerAutoLoginSM", "provider", "facebook", "social_id", socialId,
                "name", "fb" + socialId, "email", socialId + "@fb.example");
        String other = signIn.get("token").getAsString();
        String me = TestApp.logInNewAccount();
        TestApp.post("followUser", "token", me, "following_id", other);
        String otherName = TestApp.usernameOf(other);

        openMyProfile();
        view(R.id.tv_following_num).performClick();
        RecyclerView following = ShadowDialog.getLatestDialog().findViewById(R.id.rv_my_followers_following);
        TestApp.waitUntil(() -> TestApp.row(following, R.id.tv_famous_name, otherName) != null);
        // Only the one account followed here appears.
        assertEquals(1, following.getAdapter().getItemCount());
        TestApp.row(following, R.id.tv_famous_name, otherName).findViewById(R.id.imv_famous).performClick();
        TestApp.waitUntil(() -> TestApp.shown(main) instanceof FamousProfileFragment);
        // The visited profile counts one follower, the current user, once it has loaded.
        TestApp.waitUntil(() -> text(view(R.id.tv_followers_num)).startsWith("1\n"));
        main.findViewById(R.id.btn_facebook).performClick();
        Intent facebook = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/profile.php?id=" + socialId, facebook.getDataString());
        // The backend counts one visit to the other account from opening its profile.
        TestApp.waitUntil(() -> "1".equals(TestApp.post("numberOfVisits", "token", other)
                .getAsJsonObject("data").get("numberOfVisits").getAsString()));

        // With the other account's token and user data in Hawk, the app acts as that account for
        // the rest of the test.
        Hawk.put("token", other);
        Hawk.put("user_data", signIn.get("data").toString());
        openMyProfile();
        view(R.id.tv_profile_visits).performClick();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_whos) != null);
        Dialog visits = ShadowDialog.getLatestDialog();
        RecyclerView visitors = visits.findViewById(R.id.rv_whos);
        TestApp.waitUntil(() -> TestApp.row(visitors, R.id.tv_whos_name, TestApp.usernameOf(me)) != null);
        // The visits dialog lists the first user by name and shows a count of one.
        TestApp.waitUntil(() -> "1".equals(text(visits.findViewById(R.id.tv_number_visits))));
    }

    @Test
    public void myFollowersAndFollowingOpenOnTheirOwnList() {
        String me = TestApp.logInNewAccount();
        String fan = TestApp.tokenOf(TestApp.newAccount());
        // One named fan plus three more from the loop gives four followers and no following.
        TestApp.post("followUser", "token", fan, "following_id", me);
        // more fans than the screen holds: the tabs stay in reach
        for (int i = 0; i < 3; i++) TestApp.post("followUser", "token", TestApp.tokenOf(TestApp.newAccount()), "following_id", me);

        openMyProfile();
        view(R.id.tv_followers_num).performClick();
        RecyclerView followers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_my_followers_following);
        // The followers dialog must list the named fan before the following dialog is opened.
        TestApp.waitUntil(() -> TestApp.row(followers, R.id.tv_famous_name, TestApp.usernameOf(fan)) != null);

        view(R.id.tv_following_num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView following = dialog.findViewById(R.id.rv_my_followers_following);
        TestApp.waitUntil(() -> following.getAdapter() != null);
        // The following dialog starts on an empty list, since this account follows no one.
        assertEquals(0, following.getAdapter().getItemCount());
        // the Following tab is the one selected, so a finger on Followers reloads the other list,
        // and one on Following, below four rows, brings back the empty one
        com.google.android.material.tabs.TabLayout tabs = dialog.findViewById(R.id.tablayout);
        TestApp.tap(tabs.getTabAt(0).view);
        // Four is the named fan plus the three from the loop.
        TestApp.waitUntil(() -> following.getAdapter().getItemCount() == 4);
        TestApp.tap(tabs.getTabAt(1).view);
        TestApp.waitUntil(() -> following.getAdapter().getItemCount() == 0);
    }

    @Test
    public void applyingToBeFamousPutsMeInTheFamousList() {
        String me = TestApp.logInNewAccount();
        openMyProfile();
        view(R.id.tv_message).performClick();
        // Confirming the dialog applies for fame, and the toast says it was granted at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        TestApp.waitUntil(() -> "Your account is now famous".equals(ShadowToast.getTextOfLatestToast()));

        // The famous list is read as a fresh account and must hold this user's quoted user_id.
        String famous = TestApp.post("UserListFamous", "token", TestApp.tokenOf(TestApp.newAccount())).get("data").toString();
        assertTrue(famous.contains("\"user_id\":\"" + me + "\""));
    }
}
