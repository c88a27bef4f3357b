/*
 * Shows the signed-in user's own profile screen. From it the user can edit details, change the
 * photo, add stories, browse posts, list followers, following and profile visitors, delete posts,
 * and apply for an account upgrade. onCreateView first paints name, bio and photo from the user
 * JSON cached in Hawk, then getMyProfile posts to the profile endpoint and setProfileData repaints
 * from the server copy. The profile edit, photo change, story upload and post delete paths each
 * end by calling getMyProfile, so the screen is reloaded from the server rather than patched
 * locally. Story uploads share the params field with getMyProfile, and a post_file argument is
 * uploaded as a story once the first profile load succeeds.
 */
package com.zalteto.myfamous.fragments.profile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.model.MediaFile;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.PostDetailsActivity;
import com.zalteto.myfamous.adapters.WhosRecycleAdapter;
import com.zalteto.myfamous.adapters.my.UserFollowersRecycleAdapter;
import com.zalteto.myfamous.adapters.profile.ProfileStoryRecycleAdapter;
import com.zalteto.myfamous.adapters.profile.ProfileTimeLineOptionRecyclerAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.fragments.CountryFilterFragment;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.models.NumberOfVisits;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.SettingAccount;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.models.profile.MyPost;
import com.zalteto.myfamous.models.profile.MyProfile;
import com.zalteto.myfamous.post_media_picker_instagram.PostInstagramPickerActivity;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.CustomTypefaceSpan;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every screen change here replaces the contents of the activity's content_main_frame: the item
 * taps, the famous counter, and the back key handler set in onActivityCreated.
 */
public class UserProfileFragment extends Fragment {

    /**
     * Root inflated in onCreateView; setGridAdapter looks up the fifteen mosaic ImageViews through
     * it, so it must be set before any profile reply arrives.
     */
    View view;
    /**
     * The three count TextViews hold spanned text built in setProfileData;
     * showFollowersFollowingDialog copies that text, count and label together, into its tab
     * titles.
     */
    private TextView tv_toolbar_title, tv_name, tv_bio, tv_followers_num,
            tv_famous, tv_number_visits, tv_following_num;
    /**
     * The three timeline mode icons; setClickedButton swaps their drawables so the chosen mode
     * shows its black variant and the other two their gray one.
     */
    private ImageView imv_user, imv_grid_timeline, imv_list_timeline, imv_text_timeline;
    /**
     * rv_my_followers_following is not part of this fragment's layout:
     * showFollowersFollowingDialog points it at the open dialog's list, and the follower and
     * following callbacks fill whatever it points at when they return.
     */
    private RecyclerView rv_timeline, rv_my_followers_following, rv_story;
    /**
     * grid_layout holds the fixed fifteen-image mosaic used by the text mode; the mode buttons
     * show either it, with margin_view, or rv_timeline.
     */
    private LinearLayout grid_layout;
    private View margin_view;
    /**
     * Fragment arguments, which may carry a post_file to upload as a story. addStory sets this to
     * null after a successful upload, so the reload that follows does not send the same file
     * again.
     */
    private Bundle bundle;
    private ApiInterface apiService;
    /**
     * Request codes told apart in onActivityResult: 120 tags the profile photo picker started from
     * imv_user, and 1 tags a media picker result that is handled as a story.
     */
    private final int FILE_REQUEST_CODE = 120;
    private final int OPEN_MEDIA_PICKER = 1;
    /**
     * Shared request body. getMyProfile and addStory both post this object, and story uploads put
     * type and photo into it, so those keys stay in it for later profile loads.
     * updatePhotoProfile, editProfile and the list requests build their own local RequestParams
     * instead.
     */
    private RequestParams params;
    /**
     * Fifteen slot IDs, index 0 to 14 for image1 to image15. setGridAdapter fills at most this
     * many slots and hides the unused tail, so its limits must change with this array.
     */
    private int[] gridImageIDs = {
            R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7,
            R.id.image8, R.id.image9, R.id.image10, R.id.image11, R.id.image12, R.id.image13, R.id.image14, R.id.image15
    };

    /**
     * Binds views, paints the cached user at once, then starts the server load. Every listener
     * that needs the user captures the cached User parsed here, so the edit dialog is prefilled
     * from this cache even after getMyProfile has refreshed the screen.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        SettingsUtils.setMainBottomBar(getContext());
        SettingsUtils.setMainToolbarIcons(View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE, View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_my_profile, true,
                "MyFamous", R.color.color_my_profile);
        Hawk.put("from_profile", true);
        bundle = getArguments();
        // The title view belongs to the host activity's toolbar, so it is looked up on the
        // activity rather than on the inflated layout.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        imv_user = view.findViewById(R.id.imv_user);
        // A tap on my photo picks a new one; the picker's result comes back as FILE_REQUEST_CODE.
        imv_user.setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(), FilePickerActivity.class), FILE_REQUEST_CODE));
        tv_name = view.findViewById(R.id.tv_name);
        tv_bio = view.findViewById(R.id.tv_bio);
        tv_followers_num = view.findViewById(R.id.tv_followers_num);
        tv_following_num = view.findViewById(R.id.tv_following_num);
        tv_famous = view.findViewById(R.id.tv_famous);
        // Without cached user_data the name, bio and photo wait for getMyProfile, and the edit,
        // visits, followers and following taps get no listeners at all.
        if (Hawk.contains("user_data")) {
            // The cached value is stored as a JSON string and parsed into a User each time the
            // view is created.
            User user = GsonTransformer.transform(Hawk.get("user_data").toString(), User.class);
            String userName = user.getUsername();
            // Upper-cases only the first character, so "abc" becomes "Abc" and the rest keeps its
            // case. It needs a non-empty username, since substring(0, 1) throws
            // StringIndexOutOfBoundsException on an empty string.
            userName = userName.substring(0, 1).toUpperCase() + userName.substring(1);
            tv_toolbar_title.setText(userName);
            tv_name.setText(userName);
            tv_bio.setText(user.getBio());
            MyLog.debug("user_data", Hawk.get("user_data").toString());
            // A null or empty photo URL leaves the image the layout already shows; for a real URL
            // Picasso shows the logo placeholder until the download finishes.
            if (user.getPhoto() != null && !user.getPhoto().equals("")) {
                Picasso.with(getContext() ).load(user.getPhoto()).
                        placeholder(R.drawable.logo).into(imv_user);
            }
            view.findViewById(R.id.tv_edit_profile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditProfileDialog(user);
                }
            });

            view.findViewById(R.id.tv_profile_visits).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cached user's id is sent as ref_id, so the visitors listed are those of
                    // this profile.
                    whosAreByType(user.getId());
                }
            });

            tv_followers_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Counter 0 opens the list dialog on the followers tab and 1 on the following
                    // tab; both tabs remain switchable inside the dialog.
                    showFollowersFollowingDialog(user.getUsername(), 0);
                }
            });

            tv_following_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFollowersFollowingDialog(user.getUsername(), 1);
                }
            });
        }
        imv_grid_timeline = view.findViewById(R.id.imv_grid_timeline);
        imv_list_timeline = view.findViewById(R.id.imv_list_timeline);
        imv_text_timeline = view.findViewById(R.id.imv_text_timeline);
        // Built once per view creation and used by accountIsFamous; numberOfVisits builds its own
        // service instead.
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        rv_story = view.findViewById(R.id.rv_story);
        rv_timeline = view.findViewById(R.id.rv_timeline);
        grid_layout = view.findViewById(R.id.grid_layout);
        margin_view = view.findViewById(R.id.margin_view);
        // Must exist before getMyProfile runs, because that call adds its authentication data to
        // this same object and posts it.
        params = new RequestParams();
        // Asynchronous: the reply reaches setProfileData after onCreateView has returned, so the
        // cached values above are what shows first.
        getMyProfile();
        tv_famous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the country filter screen with the famous flag set to true, in place of
                // this fragment.
                Fragment fragment = new CountryFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("famous", true);
                fragment.setArguments(bundle);
                FragmentUtils.replaceFragment(getContext(), fragment, R.id.content_main_frame);
            }
        });
        view.findViewById(R.id.select_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both picker buttons use startActivity, so no result from here reaches
                // onActivityResult. Without "from_profile" the picker's file makes a new post.
                startActivity(new Intent(getContext(), PostInstagramPickerActivity.class));
            }
        });
        view.findViewById(R.id.imv_add_story).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInstagramPicker();
            }
        });
        view.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping tv_message starts the upgrade request, behind a confirmation dialog.
                showIsFamousDialog();
            }
        });
        return view;
    }

    /**
     * Reuses the dialog_logout yes and no layout, with its title replaced by the upgrade question.
     * Yes closes the dialog before sending accountIsFamous; no and the dismiss view only close it.
     */
    private void showIsFamousDialog() {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_logout);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full-screen window with a transparent background, so only the layout's own drawn shapes
        // appear over the screen behind.
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();
        Button btn_yes = popupView.findViewById(R.id.btn_yes);
        Button btn_no = popupView.findViewById(R.id.btn_no);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        tv_title.setText("Are you sure to apply to upgrade your account and join the world of celebrities ?");
        btn_yes.setOnClickListener(v -> {
            popupView.dismiss();
            accountIsFamous();
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    private void openInstagramPicker() {
        Intent intent = new Intent(getContext(), PostInstagramPickerActivity.class);
        intent.putExtra("from_profile", true);
        startActivity(intent);
    }

    /**
     * Compresses the image to fit 640 by 480 at quality 75, stores it in the shared params as an
     * image story with type "i", and posts it through addStory. If compression throws, nothing is
     * sent and no message is shown.
     */
    private void getImageFile(String file) {
        try {
            File newFile = new Compressor(getContext())
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(new File(file));
            params.put("type", "i");
            params.put("photo", newFile);
            addStory();
        } catch (Exception e) {

        }
    }

    /**
     * Posts the shared params to the profile endpoint. On status true it caches the raw data JSON,
     * repaints through setProfileData, then uploads any post_file argument as a story. On status
     * false it shows the server msg in an error dialog. A JSONException from a missing key is
     * dropped, so the screen keeps what it already shows.
     */
    private void getMyProfile() {
        String url = APIConstants.myProfile;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        // Runs on every load, adding the authentication data to the shared client params each time
        // before the post.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
        MyLog.debug("myProfile", url);
        asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("myProfile", response.toString());
                try {
                    // msg is read before status here and in the other handlers of this class, so a
                    // reply without msg raises JSONException even when its status is true.
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    if (status) {
                        MyProfile myProfile = GsonTransformer.
                                transform(response.getString("data"), MyProfile.class);
                        // Caches the raw data string under myProfile, replacing any earlier copy,
                        // before the repaint.
                        Hawk.put("myProfile", response.getString("data"));
                        setProfileData(myProfile);
                        // The story upload waits until the profile has loaded and been painted.
                        // addStory then sets bundle to null, so the reload it triggers skips this
                        // block instead of uploading the file again.
                        if (bundle != null && bundle.containsKey("post_file")) {
                            File file = (File) bundle.get("post_file");
                            if (file != null) {
                                getImageFile(file.getPath());
                            }
                        }
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("myProfile", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                super.onFailure(statusCode, headers, t, error);
                MyLog.debug("myProfile", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * Sends the stored token and app ID through Retrofit. A 2xx reply toasts the server msg
     * whether status is true or false; any other reply reads the error body as an ErrorModel and
     * toasts its message.
     */
    private void accountIsFamous() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);

        apiService.accountIsFamous(map).enqueue(new Callback<ResultAPIModel<SettingAccount>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<SettingAccount>> call, Response<ResultAPIModel<SettingAccount>> response) {
                // body() is null for a non-2xx reply, so apiResponse is only dereferenced inside
                // the isSuccessful branch.
                ResultAPIModel<SettingAccount> apiResponse = response.body();

                if (response.isSuccessful()) {
                    if (apiResponse.status) {
                        Toast.makeText(getActivity(), apiResponse.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Log.d("onResponse: ", apiResponse.msg);
                        Toast.makeText(getContext(), apiResponse.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {

                    String error = null;
                    try {
                        // A failure to read the error body or parse it as an ErrorModel is
                        // printed, and no toast appears.
                        error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        ErrorModel errorModel = new Gson().fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(getActivity(), errorModel.message, Toast.LENGTH_SHORT).show();

                        String msg = errorModel.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<SettingAccount>> call, Throwable t) {
                t.printStackTrace();
                // Network failures go to the shared internet-error handler.
                SettingsUtils.showInternetError(getContext(), t);
                if (t instanceof UnknownHostException)
                    ;
                else if (t instanceof NoRouteToHostException) ;
                else ;
            }
        });
    }

    /**
     * Repaints the header from the server profile, builds the story strip and both timeline views,
     * and rebuilds the three count labels. The mode buttons are rewired on each call with
     * listeners that capture this myProfile, so they always show the latest posts. A reload puts
     * the two-column adapter into rv_timeline but leaves the icons and the visibility of
     * rv_timeline and grid_layout as they were.
     */
    private void setProfileData(MyProfile myProfile) {
        String userName = myProfile.getUser().getUsername();
        // Same capitalization as the cached path in onCreateView; an empty username from the
        // server throws here as well.
        userName = userName.substring(0, 1).toUpperCase() + userName.substring(1);
        tv_toolbar_title.setText(userName);
        tv_name.setText(userName);
        tv_bio.setText(myProfile.getUser().getBio());
        if (myProfile.getUser().getPhoto() != null && !myProfile.getUser().getPhoto().equals("")) {
            Picasso.with(getContext() ).load(myProfile.getUser().getPhoto()).
                    placeholder(R.drawable.logo).into(imv_user);
        }

        // Horizontal story strip; nested scrolling is turned off so the strip does not join the
        // scrolling of the page around it.
        rv_story.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ProfileStoryRecycleAdapter adapter = new ProfileStoryRecycleAdapter(getContext(), myProfile.getMyStories());
        rv_story.setAdapter(adapter);
        rv_story.setNestedScrollingEnabled(false);
        // The value 1 goes with the two-column grid and 2 with the vertical list, matching the
        // grid and list buttons below. setGridAdapter then fills the mosaic from the same post
        // list.
        rv_timeline.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ProfileTimeLineOptionRecyclerAdapter profileTimeLineOptionRecyclerAdapter =
                new ProfileTimeLineOptionRecyclerAdapter(getContext(), myProfile.getMyPosts(), 1);
        rv_timeline.setAdapter(profileTimeLineOptionRecyclerAdapter);
        setGridAdapter(myProfile.getMyPosts());
        imv_grid_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each mode click builds a new layout manager and adapter from the captured post
                // list, so no adapter state carries over from the previous mode.
                setClickedButton(R.drawable.ic_grid_black, R.drawable.ic_list_gray, R.drawable.ic_text_gray);
                rv_timeline.setLayoutManager(new GridLayoutManager(getContext(), 2));
                ProfileTimeLineOptionRecyclerAdapter profileTimeLineOptionRecyclerAdapter =
                        new ProfileTimeLineOptionRecyclerAdapter(getContext(), myProfile.getMyPosts(), 1);
                rv_timeline.setAdapter(profileTimeLineOptionRecyclerAdapter);
                grid_layout.setVisibility(View.GONE);
                margin_view.setVisibility(View.GONE);
                rv_timeline.setVisibility(View.VISIBLE);
            }
        });

        imv_list_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickedButton(R.drawable.ic_grid_gray, R.drawable.ic_list_black, R.drawable.ic_text_gray);
                rv_timeline.setLayoutManager(new LinearLayoutManager(getContext()));
                ProfileTimeLineOptionRecyclerAdapter profileTimeLineOptionRecyclerAdapter =
                        new ProfileTimeLineOptionRecyclerAdapter(getContext(), myProfile.getMyPosts(), 2);
                rv_timeline.setAdapter(profileTimeLineOptionRecyclerAdapter);
                grid_layout.setVisibility(View.GONE);
                margin_view.setVisibility(View.GONE);
                rv_timeline.setVisibility(View.VISIBLE);
            }
        });

        // Text mode reuses the fixed mosaic filled by setGridAdapter: it only swaps visibility and
        // rebuilds nothing.
        imv_text_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickedButton(R.drawable.ic_grid_gray, R.drawable.ic_list_gray, R.drawable.ic_text_black);
                grid_layout.setVisibility(View.VISIBLE);
                margin_view.setVisibility(View.VISIBLE);
                rv_timeline.setVisibility(View.GONE);
            }
        });

        // Builds the count, a line break and the word, with only the count bold. For a count of
        // "12" the text is "12\nFollowers", 12 characters, and both spans cover indexes 0 to 2.
        // RelativeSizeSpan(1f) keeps the normal size. A null count would print "null" and then
        // throw on length().
        SpannableString followersColor = new SpannableString(myProfile.getCounts().getFollowers() + "\nFollowers");
        StyleSpan followersBoldColor = new StyleSpan(Typeface.BOLD);
        followersColor.setSpan(new RelativeSizeSpan(1f), 0, myProfile.getCounts().getFollowers().length(), 0);
        followersColor.setSpan(followersBoldColor, 0, myProfile.getCounts().getFollowers().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_followers_num.setText(followersColor);

        // Same layout as the followers label: for "5" the text is "5\nFollowing" and the bold span
        // covers index 0 to 1.
        SpannableString followingColor = new SpannableString(myProfile.getCounts().getFollowing() + "\nFollowing");
        StyleSpan followingBoldColor = new StyleSpan(Typeface.BOLD);
        followingColor.setSpan(new RelativeSizeSpan(1f), 0, myProfile.getCounts().getFollowing().length(), 0);
        followingColor.setSpan(followingBoldColor, 0, myProfile.getCounts().getFollowing().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_following_num.setText(followingColor);

        // Here the count keeps the default style and the label is styled. Both spans start at the
        // count's length, which is the index of the line break, and run to the end. For
        // "7\nMyFamous", 10 characters, they cover 1 to 10 and apply the cooper_black_regular font
        // and the purple color. INCLUSIVE_EXCLUSIVE makes text inserted at the span's start take
        // the style.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.cooper_black_regular);
        SpannableString famousColor = new SpannableString(myProfile.getCounts().getMyfamous() + "\nMyFamous");
        ForegroundColorSpan famousBoldColor = new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.purple));
        famousColor.setSpan(new RelativeSizeSpan(1f), 0, myProfile.getCounts().getMyfamous().length(), 0);
        famousColor.setSpan(new CustomTypefaceSpan("", typeface), myProfile.getCounts().getMyfamous().length(),
                famousColor.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        famousColor.setSpan(famousBoldColor, myProfile.getCounts().getMyfamous().length(), famousColor.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_famous.setText(famousColor);
    }

    /**
     * Takes one drawable each for the grid, list and text icons, in that order; callers pass the
     * black icon for the chosen mode and the gray one for the others.
     */
    private void setClickedButton(int gridImage, int listImage, int textImage) {
        imv_grid_timeline.setImageResource(gridImage);
        imv_list_timeline.setImageResource(listImage);
        imv_text_timeline.setImageResource(textImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker falls through both branches. From the
        // media picker only the first path in the result list is used.
        if (requestCode == OPEN_MEDIA_PICKER && resultCode == -1 && data != null) {
            ArrayList<String> mediaFiles = data.getStringArrayListExtra("result");
            if (mediaFiles != null && mediaFiles.size() > 0) {
                MyLog.debug("mediaFiles", mediaFiles.get(0));
                try {
                    File file;
                    // A path containing ".mp4" anywhere is sent as a video, uncompressed, with
                    // type "v"; any other path is compressed as in getImageFile and sent with type
                    // "i". Both go into the shared params before addStory posts them, and any
                    // exception ends the attempt without a message.
                    if (mediaFiles.get(0).contains(".mp4")) {
                        file = new File(mediaFiles.get(0));
                        params.put("type", "v");
                    } else {
                        file = new Compressor(getContext())
                                .setMaxWidth(640)
                                .setMaxHeight(480)
                                .setQuality(75)
                                .compressToFile(new File(mediaFiles.get(0)));
                        params.put("type", "i");
                    }
                    params.put("photo", file);
                    addStory();
                } catch (Exception e) {

                }
            }
        } else if (requestCode == FILE_REQUEST_CODE && resultCode == -1 && data != null) {
            // From FilePickerActivity's list only the first file is used, and one with a null path
            // is ignored. The compressed copy goes to updatePhotoProfile; a compression error
            // shows the could-not-update toast instead.
            ArrayList<MediaFile> mediaFiles = data.getParcelableArrayListExtra("MEDIA_FILES");
            if (mediaFiles != null) {
                try {
                    if (mediaFiles.size() > 0 && mediaFiles.get(0).getPath() != null) {
                        File file = new Compressor(getContext())
                                .setMaxWidth(640)
                                .setMaxHeight(480)
                                .setQuality(75)
                                .compressToFile(new File(mediaFiles.get(0).getPath()));
                        updatePhotoProfile(file);
                    }
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Could not update the photo", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Uploads the photo with its own RequestParams, so no story fields from the shared object go
     * with it. Status true reloads the profile, and that reload is what repaints imv_user. Status
     * false shows the server msg. An exception while building the request or parsing the reply is
     * dropped.
     */
    private void updatePhotoProfile(File file) {
        try {
            String url = APIConstants.updatePhotoProfile;
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
            params.put("photo", file);
            MyLog.debug("updatePhotoProfile", params.toString());
            asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);
                    MyLog.debug("updatePhotoProfile", response.toString());
                    try {
                        String msg = response.getString("msg");
                        boolean status = response.getBoolean("status");
                        if (status) {
                            getMyProfile();
                        } else {
                            DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    super.onFailure(statusCode, headers, res, t);
                    MyLog.debug("updatePhotoProfile", t.toString() + "reeee");
                    SettingsUtils.showInternetError(getContext(), t);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                    super.onFailure(statusCode, headers, t, error);
                    MyLog.debug("updatePhotoProfile", t.toString() + "reeee");
                    SettingsUtils.showInternetError(getContext(), t);
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Posts whatever type and photo the shared params hold, behind a progress dialog that every
     * callback dismisses. On status true it sets bundle to null before reloading. Without that,
     * getMyProfile would find post_file again and start another upload after each reload, and so
     * on without end.
     */
    private void addStory() {

        // requireNonNull makes a detached fragment fail here with an exception, before any dialog
        // or request is created.
        SweetAlertDialog pDialog = new SweetAlertDialog(
                Objects.requireNonNull(getContext()), SweetAlertDialog.PROGRESS_TYPE);
        DialogUtils.ShowLoadingSweetAlertDialog(getContext(), pDialog);
        String url = APIConstants.addStory;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
        MyLog.debug("addStory", params.toString());
        asyncHttpClient.post(getContext(), url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                pDialog.dismiss();
                MyLog.debug("addStory", response.toString());
                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    if (status) {
                        bundle = null;
                        getMyProfile();
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("addStory", t.toString() + "reeee");
                pDialog.dismiss();
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                super.onFailure(statusCode, headers, t, error);
                MyLog.debug("addStory", t.toString() + "reeee");
                pDialog.dismiss();
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * Prefills six fields from the given User and requires only name and bio; username, email,
     * phone and gender may be sent empty. The dialog stays open until editProfile reports success,
     * so a rejected save can be retried with the text already typed.
     */
    private void showEditProfileDialog(User user) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()));
        popupView.setContentView(R.layout.dialog_edit_profile);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();
        EditText et_name = popupView.findViewById(R.id.et_name);
        EditText et_bio = popupView.findViewById(R.id.et_bio);
        EditText et_userName = popupView.findViewById(R.id.et_userName);
        EditText et_email = popupView.findViewById(R.id.et_email);
        EditText et_phone = popupView.findViewById(R.id.et_phone);
        EditText et_gender = popupView.findViewById(R.id.et_gender);
        et_name.setText(user.getName());
        et_bio.setText(user.getBio());
        et_userName.setText(user.getUsername());
        et_email.setText(user.getEmail());
        et_gender.setText(user.getGender());
        et_phone.setText(user.getPhone());
        popupView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both marker calls run before the check, so the bio field is handled even when
                // the name field is already empty.
                SettingsUtils.setEditTextEmptyError(getContext(), et_name);
                SettingsUtils.setEditTextEmptyError(getContext(), et_bio);
                if (TextUtils.isEmpty(et_name.getText().toString().trim()) ||
                        TextUtils.isEmpty(et_bio.getText().toString().trim())) {
                    return;
                }
                // Values are trimmed here, on the way out; the emptiness check above also sees the
                // trimmed text.
                editProfile(popupView, et_name.getText().toString().trim(),
                        et_bio.getText().toString().trim(), et_userName.getText().toString().trim(),
                        et_email.getText().toString().trim(), et_phone.getText().toString().trim(),
                        et_gender.getText().toString().trim());
            }
        });
        // Cancel only closes the dialog; nothing typed is kept for the next opening, which
        // prefills from the User again.
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Sends all six values as form fields, with authentication added by AppRepeatedRequest. The
     * progress dialog is dismissed on every outcome. The edit dialog closes only on status true,
     * followed by getMyProfile to repaint name and bio from the server. Status false shows the
     * server msg and leaves the form open.
     */
    private void editProfile(Dialog dialog, String name, String bio, String userName,
                             String email, String phone, String gender) {
        SweetAlertDialog pDialog = new SweetAlertDialog(
                Objects.requireNonNull(getContext()), SweetAlertDialog.PROGRESS_TYPE);
        DialogUtils.ShowLoadingSweetAlertDialog(getContext(), pDialog);
        String url = APIConstants.updateProfile;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
        params.add("name", name);
        params.add("bio", bio);
        params.add("username", userName);
        params.add("email", email);
        params.add("phone", phone);
        params.add("gender", gender);
        MyLog.debug("updateProfile", params.toString());
        asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("updateProfile", response.toString());
                pDialog.dismiss();
                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    if (status) {
                        dialog.dismiss();
                        getMyProfile();
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("updateProfile", t.toString() + "reeee");
                pDialog.dismiss();
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                super.onFailure(statusCode, headers, t, error);
                MyLog.debug("updateProfile", t.toString() + "reeee");
                pDialog.dismiss();
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * Asks for the users who viewed the profile given by ref_id, using type "profile_view". Each
     * item of data is parsed into a User and the list opens in showWhosDialog; an empty array
     * still opens the dialog, with an empty list. A missing key raises JSONException, and then no
     * dialog opens.
     */
    private void whosAreByType(String ref_id) {
        String url = APIConstants.whosAreByType;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("type", "profile_view");
        params.put("ref_id", ref_id);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
        MyLog.debug("whosAreByType", params.toString());
        asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("whosAreByType", response.toString());
                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    if (status) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        ArrayList<User> whosArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            User whos = GsonTransformer.transform(jsonArray.get(i).toString(), User.class);
                            whosArrayList.add(whos);
                        }
                        showWhosDialog(whosArrayList);
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("whosAreByType", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                super.onFailure(statusCode, headers, t, error);
                MyLog.debug("whosAreByType", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * The tv_number_visits field must point at this dialog's view before numberOfVisits runs,
     * since that call's callback writes to the field when it returns. Choosing a visitor closes
     * the dialog and replaces this fragment with FamousProfileFragment for that user's id, with
     * type 0.
     */
    private void showWhosDialog(ArrayList<User> whosArrayList) {
        Dialog popupViewWhos = new Dialog(Objects.requireNonNull(getContext()),
                R.style.DialogThemePurple);
        popupViewWhos.setContentView(R.layout.dialog_profile_visits);
        Objects.requireNonNull(popupViewWhos.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the window draw the backgrounds of the system bars itself, using the colors of the
        // DialogThemePurple style it was built with.
        popupViewWhos.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        popupViewWhos.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupViewWhos.show();

        RecyclerView rv_whos = popupViewWhos.findViewById(R.id.rv_whos);
        tv_number_visits = popupViewWhos.findViewById(R.id.tv_number_visits);
        numberOfVisits();
        WhosRecycleAdapter whosRecycleAdapter = new WhosRecycleAdapter(getContext(), whosArrayList, new WhosRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(User whos) {
                popupViewWhos.dismiss();
                Fragment fragment = new FamousProfileFragment();
                Bundle bundle = new Bundle();
                // String.valueOf turns the id into the string form that famous_id is stored in.
                bundle.putString("famous_id", String.valueOf(whos.getId()));
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                FragmentUtils.replaceFragment(getContext(), fragment, R.id.content_main_frame);
            }
        });
        rv_whos.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_whos.setAdapter(whosRecycleAdapter);
        popupViewWhos.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupViewWhos.dismiss();
            }
        });
    }

    /**
     * Builds its own Retrofit service and sends the stored token and app ID. On status true the
     * count goes into tv_number_visits. Status false and non-2xx replies toast the server message;
     * a network failure is only printed, so the count stays as the layout shows it.
     */
    private void numberOfVisits() {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);

        apiInterface.numberOfVisits(map).enqueue(new Callback<ResultAPIModel<NumberOfVisits>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<NumberOfVisits>> call, Response<ResultAPIModel<NumberOfVisits>> response) {
                ResultAPIModel<NumberOfVisits> apiResponse = response.body();

                if (response.isSuccessful()) {
                    if (apiResponse.status) {
                        tv_number_visits.setText(apiResponse.data.getNumberOfVisits());
                    } else {
                        Log.d("onResponse: ", apiResponse.msg);
                        Toast.makeText(getContext(), apiResponse.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        ErrorModel errorModel = new Gson().fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(getActivity(), errorModel.message, Toast.LENGTH_SHORT).show();

                        String msg = errorModel.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<NumberOfVisits>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException)
                    ;
                else if (t instanceof NoRouteToHostException) ;
                else ;
            }
        });
    }

    /**
     * counter 0 loads through getMyFollowersFollowing and any other value through getMyFollowing,
     * as the tabs do: position 0 calls getMyFollowersFollowing and position 1 calls getMyFollowing.
     */
    private void showFollowersFollowingDialog(String username, int counter) {
        Dialog popupView = new Dialog(Objects.requireNonNull(getContext()), R.style.DialogThemePurple);
        popupView.setContentView(R.layout.dialog_user_followers_followings);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        // Points the shared list field at this dialog's list before either request starts, since
        // their callbacks fill whatever the field points at when the reply arrives.
        rv_my_followers_following = popupView.findViewById(R.id.rv_my_followers_following);
        tv_name.setText(username);
        if (counter == 0) {
            getMyFollowersFollowing(popupView);
        } else {
            getMyFollowing(popupView);
        }
        TabLayout tablayout = popupView.findViewById(R.id.tablayout);
        // Tab titles copy the profile labels as plain text, count and word with the line break,
        // for example "12\nFollowers"; toString drops the bold span.
        tablayout.addTab(tablayout.newTab().setText(tv_followers_num.getText().toString()));
        tablayout.addTab(tablayout.newTab().setText(tv_following_num.getText().toString()), counter == 1);
        // Attached after both tabs exist. TabLayout selects the first tab as it is added, and the
        // following tab too when that is the entry, before this listener is present, so that
        // selection fires no request. onTabReselected is empty, so tapping the current tab does
        // not reload.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        getMyFollowersFollowing(popupView);
                        break;
                    case 1:
                        getMyFollowing(popupView);
                        break;
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Reached from the mosaic's long-press confirmation. Status true reloads the profile, which
     * rebuilds the timeline and the mosaic without the deleted post; status false shows the server
     * msg.
     */
    private void deletePost(String postId) {
        String url = APIConstants.deletePost;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("post_id", postId);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
        MyLog.debug("deletePost", params.toString());
        asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("deletePost", response.toString());
                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    if (status) {
                        getMyProfile();
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("deletePost", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                super.onFailure(statusCode, headers, t, error);
                MyLog.debug("deletePost", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * Fills up to fifteen mosaic slots in post order. Each slot gets the post photo, a height, a
     * tap that opens PostDetailsActivity with that post's id, and a long press that asks before
     * deletePost. Slots 0 and 9 are the tall ones. Slots past the post count are hidden; with
     * three posts, slots 3 to 14 go GONE.
     */
    private void setGridAdapter(List<MyPost> myFolowingPostList) {
        for (int i = 0; i < myFolowingPostList.size(); i++) {
            // Stops after index 14, the last of the fifteen IDs, so posts beyond the fifteenth
            // never reach gridImageIDs.
            if (i > 14) break;
            MyPost myPost = myFolowingPostList.get(i);
            ImageView imageView = view.findViewById(gridImageIDs[i]);
            SettingsUtils.setPicassoImage(getContext(), myPost.getPhoto(), imageView);
            int h;
            // When the first value returned by getDeviceScreenSize is at most 1080, slots 0 and 9
            // get 241 and the others 120; above that they get 271 and 135.
            if (SettingsUtils.getDeviceScreenSize(getActivity())[0] <= 1080) {
                if (i == 0 || i == 9) {
                    h = 241;
                } else {
                    h = 120;
                }
            } else {
                if (i == 0 || i == 9) {
                    h = 271;
                } else {
                    h = 135;
                }
            }
            SettingsUtils.setImageViewSize(getContext(), imageView, h);
            // finalI copies the loop index so the listeners can capture it; they look the post up
            // in the list again at click time.
            int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PostDetailsActivity.class);
                    intent.putExtra("post_id", myFolowingPostList.get(finalI).getId());
                    startActivity(intent);
                }
            });

            // Returning true consumes the long press, so the tap listener does not also open the
            // post.
            imageView.setOnLongClickListener(v -> {
                SweetAlertDialog sure_delete_dialog = new SweetAlertDialog(
                        getContext(), SweetAlertDialog.WARNING_TYPE);
                sure_delete_dialog.setTitleText(getResources().getString(R.string.sure_delete_post));
                sure_delete_dialog.setConfirmText(getResources().getString(R.string.yes));
                sure_delete_dialog.setCancelText(getResources().getString(R.string.no));
                sure_delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The delete request starts before the confirmation closes; the mosaic
                        // changes later, when the reload triggered by deletePost repaints it.
                        deletePost(myFolowingPostList.get(finalI).getId());
                        sure_delete_dialog.dismiss();
                    }
                });
                sure_delete_dialog.show();
                return true;
            });
        }
        // Starts at the post count, so it does nothing when fifteen or more posts have filled
        // every slot.
        for (int i = myFolowingPostList.size(); i < 15; i++) {
            ImageView iv = view.findViewById(gridImageIDs[i]);
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the followers list from the myFollowers endpoint into rv_my_followers_following. Each
     * entry is parsed as MyFamous; choosing one closes the given dialog and opens
     * FamousProfileFragment with that entry's user id and type 0. Status false shows the server
     * msg, and a missing key leaves the list unchanged.
     */
    private void getMyFollowersFollowing(Dialog dialog) {
        String url = APIConstants.myFollowers;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
        MyLog.debug("myFollowers", url);
        asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("myFollowers", response.toString());
                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    if (status) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        ArrayList<MyFamous> myFamousArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MyFamous myFamous = GsonTransformer.transform(jsonArray.get(i).toString(), MyFamous.class);
                            myFamousArrayList.add(myFamous);
                        }
                        UserFollowersRecycleAdapter userFollowersRecycleAdapter = new UserFollowersRecycleAdapter(getContext(),
                                myFamousArrayList, new UserFollowersRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(MyFamous myFamous) {
                                dialog.dismiss();
                                Fragment fragment = new FamousProfileFragment();
                                Bundle bundle = new Bundle();
                                // getUserId, not an id of the entry itself, is what the profile
                                // screen receives as famous_id.
                                bundle.putString("famous_id", String.valueOf(myFamous.getUserId()));
                                bundle.putInt("type", 0);
                                fragment.setArguments(bundle);
                                FragmentUtils.replaceFragment(getContext(), fragment, R.id.content_main_frame);

                            }
                        });
                        // A new manager and adapter are set on each reply, replacing whatever the
                        // other tab had shown in the same list.
                        rv_my_followers_following.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_my_followers_following.setAdapter(userFollowersRecycleAdapter);
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("myFollowers", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                super.onFailure(statusCode, headers, t, error);
                MyLog.debug("myFollowers", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * Same flow as getMyFollowersFollowing but against the myFollowing endpoint. Both write to the
     * one shared list, so after quick tab switches it shows whichever reply arrives last, not
     * necessarily the selected tab's.
     */
    private void getMyFollowing(Dialog dialog) {
        String url = APIConstants.myFollowing;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), asyncHttpClient, params);
        MyLog.debug("myFollowing", url);
        asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("myFollowing", response.toString());
                try {
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    if (status) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        ArrayList<MyFamous> myFamousArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MyFamous myFamous = GsonTransformer.transform(jsonArray.get(i).toString(), MyFamous.class);
                            myFamousArrayList.add(myFamous);
                        }
                        UserFollowersRecycleAdapter userFollowersRecycleAdapter = new UserFollowersRecycleAdapter(getContext(),
                                myFamousArrayList, new UserFollowersRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(MyFamous myFamous) {
                                dialog.dismiss();
                                Fragment fragment = new FamousProfileFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("famous_id", String.valueOf(myFamous.getUserId()));
                                bundle.putInt("type", 0);
                                fragment.setArguments(bundle);
                                FragmentUtils.replaceFragment(getContext(), fragment, R.id.content_main_frame);
                            }
                        });
                        rv_my_followers_following.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_my_followers_following.setAdapter(userFollowersRecycleAdapter);
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("myFollowing", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject error) {
                super.onFailure(statusCode, headers, t, error);
                MyLog.debug("myFollowing", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * Makes the root focusable in touch mode and gives it focus, since a View's key listener only
     * receives keys while that view has focus. Back on key-up returns to HomeFragment and consumes
     * the event; key-down and every other key return false and pass on.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    // The bottom bar selection is set first, so its highlighted item matches the
                    // HomeFragment that then replaces this screen.
                    MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(),
                            new HomeFragment(), R.id.content_main_frame);
                    return true;
                }
                return false;
            }
        });
    }
}
