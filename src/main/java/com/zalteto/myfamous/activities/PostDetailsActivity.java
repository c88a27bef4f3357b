/*
 * Shows one post fetched from the server by the id passed in the launching intent, and lets the
 * user like it, comment on it, share it, or report or block its author. onCreate binds the views
 * and registers a post-operation listener whose success callback calls showPost with the id it is
 * given, so any success reported through that listener reloads the screen from the server.
 * showPost posts the id with authentication parameters, parses the response's "data" string into
 * PostDetails, stores the author's id in user_id and passes the model to setPostDetails, which
 * fills the views and attaches every per-post click handler. Block and report are reached through
 * the options popup; sendBlock reads user_id, which holds a value only after a showPost response
 * has succeeded.
 */
package com.zalteto.myfamous.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.CommentRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.api.PostOperationsRepeated;
import com.zalteto.myfamous.databinding.ReportBottomSheetBinding;
import com.zalteto.myfamous.interfaces.onPostOperationListener;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.models.post_details.PostDetails;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class PostDetailsActivity extends AppCompatActivity {

    ImageView imv_timeline, imv_user;
    ImageView imv_login_user;
    TextView tv_user, tv_like_num;
    TextView tv_timeline_content, tv_timeline_date;
    TextView tv_add_comment;
    EditText et_comment;
    RecyclerView rv_comments;

    String post_id;
    LikeButton star_button;
    FullscreenVideoView fullscreenVideoView;
    /**
     * View binding of the report reasons sheet; it is replaced each time
     * prepareReportReasonsDialog runs, so it always refers to the newest sheet.
     */
    private ReportBottomSheetBinding binding;
    /**
     * PostOperationsRepeated keeps the listener only weakly, so this screen holds it.
     */
    private onPostOperationListener postOperationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsUtils.changeStatusBarIconsColor(this , false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_details);

        imv_timeline = findViewById(R.id.imv_timeline);
        imv_user = findViewById(R.id.imv_user);
        tv_user = findViewById(R.id.tv_user);
        tv_timeline_content = findViewById(R.id.tv_timeline_content);
        tv_timeline_date = findViewById(R.id.tv_timeline_date);
        tv_like_num = findViewById(R.id.tv_like_num);
        rv_comments = findViewById(R.id.rv_comments);
        et_comment = findViewById(R.id.et_comment);
        tv_add_comment = findViewById(R.id.tv_add_comment);
        imv_login_user = findViewById(R.id.imv_login_user);
        star_button = findViewById(R.id.star_button);
        fullscreenVideoView = findViewById(R.id.videoView);

        // Assigning the listener to the field inside the call keeps it reachable for as long as
        // this activity lives, while the PostOperationsRepeated object itself is not stored
        // anywhere here.
        new PostOperationsRepeated(postOperationListener = new onPostOperationListener() {
            @Override
            public void onPostOperationSuccess(String id) {
                showPost(id);
            }
        });

        // Without extras nothing is requested and post_id stays null, so the screen keeps its
        // layout defaults; a bundle without a "post_id" key gives null, which is then sent as the
        // id.
        Bundle b = getIntent().getExtras();
        if(b != null) {
            post_id = b.getString("post_id");
            showPost(post_id);
            MyLog.debug("post_id" , post_id);
        }

        findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The popup offers block and report for the post's author and the post.
        findViewById(R.id.img_option).setOnClickListener(view -> showPopup(view));

    }

    /**
     * The parameter shadows the post_id field, so a reload triggered by the listener with another
     * id does not change the id that sendReport later sends.
     */
    private void showPost(String post_id)
    {
        String url = APIConstants.showPost;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("post_id", post_id);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this ,client,params);
        MyLog.debug("showPost" , params.toString());

        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("showPost", response.toString());

                // "msg" and "status" must both be present; a missing key or wrong type throws
                // JSONException, which is caught below and shown as an error dialog with the
                // exception's message.
                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");

                    if (status) {
                        // "data" is read as a string and handed to Gson, so the server's object is
                        // parsed into PostDetails here; a status of false shows msg instead and
                        // leaves the views unchanged.
                        PostDetails postDetails = GsonTransformer.transform(response.getString("data") , PostDetails.class);
                        // Saved for sendBlock, which posts it as "user_id"; it is overwritten on
                        // every successful load.
                        user_id = postDetails.getUserId();
                        setPostDetails(postDetails);
                    } else {
                        DialogUtils.ShowSweetAlertDialog(PostDetailsActivity.this, SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException e) {
                    MyLog.debug("showPost", e.toString());
                    DialogUtils.ShowSweetAlertDialog(PostDetailsActivity.this, SweetAlertDialog.ERROR_TYPE, e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("showPost", t.toString() + "reeee");
                SettingsUtils.showInternetError(PostDetailsActivity.this , t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                MyLog.debug("showPost", t.toString() + "reeee");
                SettingsUtils.showInternetError(PostDetailsActivity.this , t);
            }
        });
    }

    /**
     * Runs on every successful load, so it replaces the comment adapter and re-registers each
     * listener; setOnClickListener replaces the previous handler, and every handler captures this
     * call's postDetails, so clicks always act on the latest loaded post.
     */
    private void setPostDetails(PostDetails postDetails)
    {
        User userObj = postDetails.getUserObj();
        tv_user.setText(userObj.getUsername());
        tv_timeline_content.setText(postDetails.getBody());
        tv_timeline_date.setText(postDetails.getDate());
        // The count is shown as a number plus " Likes", for example 3 stars gives "3 Likes"; a
        // count of 0 is hidden further down.
        tv_like_num.setText(postDetails.getStarsCount() + " Likes");

        // A null or empty avatar URL skips loading, so the view keeps whatever image it already
        // shows.
        if(userObj.getPhoto() != null && !userObj.getPhoto().equals(""))
            Picasso.with(this).load(userObj.getPhoto()).into(imv_user);

        imv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's numeric id is converted to a string before opening the profile.
                PostOperationsRepeated.openFamousProfile(PostDetailsActivity.this, String.valueOf(userObj.getId()));
            }
        });

        // Type "v" means the photo field holds a video URL: the image view is hidden and playback
        // starts at once; for any other type the same field is loaded as an image when it is
        // non-empty.
        if (postDetails.getType().equals("v")) {
            imv_timeline.setVisibility(View.GONE);
            fullscreenVideoView.setVisibility(View.VISIBLE);
            fullscreenVideoView

                    .videoUrl(postDetails.getPhoto())
                    .hideProgress()
                    .hideFullscreenButton()
                    .enableAutoStart();

            fullscreenVideoView.play();
        } else if(postDetails.getPhoto() != null && !postDetails.getPhoto().equals(""))
            Picasso.with(this).load(postDetails.getPhoto()).into(imv_timeline);

        // Visibility is set in both branches because this method reruns after each reload and the
        // count can move between zero and non-zero.
        if(postDetails.getStarsCount() == 0)
            tv_like_num.setVisibility(View.GONE);
        else
            tv_like_num.setVisibility(View.VISIBLE);

        tv_like_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list of users behind the stars, using the "stars_post" kind, "Likes"
                // as its title and this post's id.
                PostOperationsRepeated.whosAreByType(PostDetailsActivity.this, "stars_post", "Likes", postDetails.getId());
            }
        });

        findViewById(R.id.imv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                // The shared text is the media URL, or the post body when there is none, then a new
                // line, then "From MyFamous".
                i.putExtra(Intent.EXTRA_TEXT, (postDetails.getPhoto() != null ? postDetails.getPhoto() : postDetails.getBody()) + "\nFrom MyFamous");
                startActivity(Intent.createChooser(i, "Share"));
            }
        });

        // The comments come with the post itself, so a new adapter is built on each reload rather
        // than updating the old one.
        CommentRecycleAdapter adapter = new CommentRecycleAdapter(this, postDetails.getComments());
        rv_comments.setLayoutManager(new LinearLayoutManager(this));
        rv_comments.setAdapter(adapter);

        findViewById(R.id.imv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusing the field first lets the keyboard helper open input for it.
                et_comment.requestFocus();
                SettingsUtils.openKeyboard(PostDetailsActivity.this , et_comment);
            }
        });

        tv_add_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper runs before the check; TextUtils.isEmpty only tests for zero length,
                // so text of only spaces still passes and is sent as a comment.
                SettingsUtils.setEditTextEmptyError(PostDetailsActivity.this, et_comment);

                if (!TextUtils.isEmpty(et_comment.getText().toString()))
                    PostOperationsRepeated.addComments(PostDetailsActivity.this, postDetails.getId() , et_comment);
            }
        });

        // The star's starting state comes from the server's isStar flag, before the like listener
        // is attached.
        star_button.setLiked(postDetails.getIsStar());

        // Both directions send the same starPost request carrying only the post id; the button's
        // own state is what the user sees until the next reload.
        star_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                PostOperationsRepeated.starPost(PostDetailsActivity.this, postDetails.getId());
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                PostOperationsRepeated.starPost(PostDetailsActivity.this, postDetails.getId());
            }
        });


        // The logged-in user is read from Hawk's "user_data" entry as JSON text and parsed into
        // User; the logo is shown while the avatar loads, and nothing is loaded when that entry or
        // its photo is missing or empty.
        if(Hawk.contains("user_data"))
        {
            User model = GsonTransformer.transform(Hawk.get("user_data").toString() , User.class);
            if(model.getPhoto() != null && !model.getPhoto().equals(""))
                Picasso.with(this)
                        .load(model.getPhoto())
                        .placeholder(R.drawable.logo)
                        .into(imv_login_user);
        }
    }

    /**
     * Report sheet created anew each time report is chosen; sendReport dismisses it once the
     * server accepts a report.
     */
    private BottomSheetDialog report_dialog;
    /**
     * Author id of the loaded post, null until the first successful showPost.
     */
    private String user_id;
    /**
     * Builds and shows the reason sheet; each tvReasonN sends case id N, so tvReason1 sends 1 up
     * to tvReason10 sending 10.
     */
    private void prepareReportReasonsDialog()
    {
        report_dialog = new BottomSheetDialog(this, R.style.AppSheetDialogTheme);
        binding = ReportBottomSheetBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        report_dialog.setContentView(view);

        binding.tvReason1.setOnClickListener(view1 -> sendReport(1));

        binding.tvReason2.setOnClickListener(view1 -> sendReport(2));

        binding.tvReason3.setOnClickListener(view1 -> sendReport(3));

        binding.tvReason4.setOnClickListener(view1 -> sendReport(4));

        binding.tvReason5.setOnClickListener(view1 -> sendReport(5));

        binding.tvReason6.setOnClickListener(view1 -> sendReport(6));

        binding.tvReason7.setOnClickListener(view1 -> sendReport(7));

        binding.tvReason8.setOnClickListener(view1 -> sendReport(8));

        binding.tvReason9.setOnClickListener(view1 -> sendReport(9));

        binding.tvReason10.setOnClickListener(view1 -> sendReport(10));

        report_dialog.show();
    }

    /**
     * Posts the intent's post_id with the chosen case id as text; on success the server's msg is
     * toasted and the sheet closes, while a status of false leaves it open so another reason can
     * be tried.
     */
    private void sendReport(int case_id)
    {
        String url = APIConstants.report;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("post_id", post_id);
        params.put("case_id", String.valueOf(case_id));
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this ,client,params);
        MyLog.debug("sendReport" , params.toString());

        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("sendReport", response.toString());

                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");

                    if (status) {
                        Toast.makeText(PostDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        report_dialog.dismiss();
                    } else {
                        DialogUtils.ShowSweetAlertDialog(PostDetailsActivity.this, SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException e) {
                    MyLog.debug("sendReport", e.toString());
                    DialogUtils.ShowSweetAlertDialog(PostDetailsActivity.this, SweetAlertDialog.ERROR_TYPE, e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("showPost", t.toString() + "reeee");
                SettingsUtils.showInternetError(PostDetailsActivity.this , t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                MyLog.debug("showPost", t.toString() + "reeee");
                SettingsUtils.showInternetError(PostDetailsActivity.this , t);
            }
        });
    }

    /**
     * Posts the author id saved by showPost; on success only a toast with the server's msg is
     * shown, and the loaded post stays on screen.
     */
    private void sendBlock()
    {
        String url = APIConstants.block_user;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("user_id", user_id);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this ,client,params);
        MyLog.debug("sendBlock" , params.toString());

        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("sendBlock", response.toString());

                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");

                    if (status) {
                        Toast.makeText(PostDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        DialogUtils.ShowSweetAlertDialog(PostDetailsActivity.this, SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException e) {
                    MyLog.debug("sendBlock", e.toString());
                    DialogUtils.ShowSweetAlertDialog(PostDetailsActivity.this, SweetAlertDialog.ERROR_TYPE, e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("showPost", t.toString() + "reeee");
                SettingsUtils.showInternetError(PostDetailsActivity.this , t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                MyLog.debug("showPost", t.toString() + "reeee");
                SettingsUtils.showInternetError(PostDetailsActivity.this , t);
            }
        });
    }

    /**
     * Builds a new popup on each tap from the options_post menu; ids other than block and report
     * fall through the switch and do nothing, and false is returned for every item.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.options_post, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.block_menu:
                        sendBlock();
                        break;
                    case R.id.report_menu:
                        prepareReportReasonsDialog();
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

}
