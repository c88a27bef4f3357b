/*
 * Exercises PostDetailsActivity for a post written by a second account that the signed-in user
 * follows. Setup creates that author, calls the backend's addPost and followUser directly, and
 * then opens the single timeline row from the home screen. Every test therefore starts on the same
 * post's details with its content loaded. The tests drive the star, comment, report, block, author
 * photo and share controls, and check both the screen and the backend's replies shown as toasts or
 * SweetAlert dialogs.
 */
package com.zalteto.myfamous.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.fragments.profile.FamousProfileFragment;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A followed account's post, opened from the home timeline. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsActivityTest {

    /**
     * The author's token, used as the follow target and as the famous_id expected on the profile
     * opened from their photo.
     */
    private String author;
    private PostDetailsActivity details;

    @Before
    public void openPostFromHome() {
        TestBackend.start();
        TestApp.logInNewAccount();
        // The token stands for the new account in the backend calls below; StartTest checks that a
        // stored token equals the user's id.
        author = TestApp.tokenOf(TestApp.newAccount());
        TestApp.post("addPost", "token", author, "body", "Sunset at the beach");
        // The follow uses the signed-in user's token from Hawk and is made before MainActivity is
        // built, so the timeline loads with the post in it.
        TestApp.post("followUser", "token", Hawk.get("token"), "following_id", author);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView timeline = main.findViewById(R.id.rv_timeline);
        // Exactly one row is expected, since the fresh user follows only this author, who has a
        // single post.
        TestApp.waitUntil(() -> timeline.getChildCount() == 1);
        timeline.getChildAt(0).performClick();
        details = TestApp.next(main, PostDetailsActivity.class);
        TestApp.waitUntil(() -> text(R.id.tv_timeline_content).equals("Sunset at the beach"));
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private String me() {
        // Parses the stored user_data JSON into a User on each call and returns its username,
        // which the starrer and comment rows must show.
        return GsonTransformer.transform(Hawk.get("user_data").toString(), User.class).getUsername();
    }

    private void chooseOption(String item) {
        details.findViewById(R.id.img_option).performClick();
        TestApp.choosePopupItem(item);
    }

    @Test
    public void starCountsAndListsTheStarrerAndASecondTapTakesItBack() {
        View star = details.findViewById(R.id.star_button);
        TextView likes = details.findViewById(R.id.tv_like_num);
        // The like count is hidden while the post has no likes.
        assertEquals(View.GONE, likes.getVisibility());
        star.performClick();
        // One star shows "1 Likes" and leaves the star button activated.
        TestApp.waitUntil(() -> likes.isShown() && text(R.id.tv_like_num).equals("1 Likes"));
        assertTrue(star.isActivated());

        likes.performClick();
        // Checks for null first, because getLatestDialog returns null until some dialog has been
        // created.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog who = ShadowDialog.getLatestDialog();
        assertEquals("Likes", ((TextView) who.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView starrers = who.findViewById(R.id.rv_whos);
        TestApp.waitUntil(() -> starrers.getChildCount() == 1);
        assertEquals(me(), ((TextView) starrers.getChildAt(0).findViewById(R.id.tv_whos_name)).getText().toString());
        who.findViewById(R.id.imv_back).performClick();

        // A second tap takes the star back: the count hides again and the button is no longer
        // activated.
        star.performClick();
        TestApp.waitUntil(() -> !likes.isShown());
        assertFalse(star.isActivated());
    }

    @Test
    public void commentIsListedAndAnEmptyOneIsRefused() {
        EditText box = details.findViewById(R.id.et_comment);
        RecyclerView comments = details.findViewById(R.id.rv_comments);
        details.findViewById(R.id.tv_add_comment).performClick();
        // Posting with an empty box only sets an error on it.
        assertNotNull(box.getError());

        box.setText("What a view");
        details.findViewById(R.id.tv_add_comment).performClick();
        TestApp.waitUntil(() -> comments.getChildCount() == 1);
        View row = comments.getChildAt(0);
        assertEquals("What a view", ((TextView) row.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(me(), ((TextView) row.findViewById(R.id.tv_user)).getText().toString());
        // After a successful comment the box is cleared and no dialog is left showing.
        assertEquals("", box.getText().toString());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void reportIsSentOnceAndTheSheetStaysOpenWhenRefused() {
        chooseOption("Report");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_reason3).performClick();
        TestApp.waitUntil(() -> !sheet.isShowing());
        assertEquals("Thanks, your report has been sent", ShadowToast.getTextOfLatestToast());

        chooseOption("Report");
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tv_reason5).performClick();
        // The second report, with a different reason, is refused and the backend's reply appears
        // in a SweetAlert. Unlike the first report, the sheet is not closed.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("You have already reported this post",
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        assertTrue(again.isShowing());
    }

    @Test
    public void blockedAuthorsPostsLeaveTheFeedAndCanNoLongerBeStarred() {
        chooseOption("Block");
        // String.valueOf turns a missing toast text into "null", so the condition stays false
        // instead of throwing while the block is still pending.
        TestApp.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("has been blocked"));
        // The post is gone for me now: a star is refused and the reply shown.
        details.findViewById(R.id.star_button).performClick();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Post not found", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView timeline = home.findViewById(R.id.rv_timeline);
        // Once the author is blocked, a new home screen must list nothing, because the only
        // followed author's post is gone.
        TestApp.waitUntil(() -> timeline.getAdapter() != null);
        assertEquals(0, timeline.getAdapter().getItemCount());
    }

    @Test
    public void authorsPhotoOpensTheirProfile() {
        details.findViewById(R.id.imv_user).performClick();
        // The photo starts a MainActivity whose content frame becomes FamousProfileFragment, with
        // the author's token as its famous_id argument.
        MainActivity profile = TestApp.next(details, MainActivity.class);
        TestApp.waitUntil(() -> profile.getSupportFragmentManager()
                .findFragmentById(R.id.content_main_frame) instanceof FamousProfileFragment);
        assertEquals(author, profile.getSupportFragmentManager().findFragmentById(R.id.content_main_frame)
                .getArguments().getString("famous_id"));
    }

    @Test
    public void shareSendsThePhotoLinkThroughTheChooser() {
        details.findViewById(R.id.imv_share).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent, and that intent's text ends
        // with the app's signature line.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nFrom MyFamous"));
    }
}
