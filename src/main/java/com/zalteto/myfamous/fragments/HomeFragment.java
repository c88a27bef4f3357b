/*
 * Builds the home screen. It sets up the shared toolbar and bottom bar held in static fields of
 * MainActivity, requests the home feed from the server, and fills the stories row, the
 * followed-users row and the timeline from the reply. The timeline can switch between a two-column
 * grid, a single-column list and a separate grid_layout. A picture passed in the "post_file"
 * argument is compressed and uploaded as a story, and a successful upload reloads the feed through
 * getHome. The last feed reply is also cached in Hawk under "home".
 */
package com.zalteto.myfamous.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.adapters.home.FriendRecycleAdapter;
import com.zalteto.myfamous.adapters.home.StoryRecycleAdapter;
import com.zalteto.myfamous.adapters.home.TimeLineOptionRecyclerAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.models.Home;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.story_media_picker_instagram.StoryInstagramPickerActivity;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import cz.msebera.android.httpclient.Header;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.schwaab.avvylib.AvatarView;

public class HomeFragment extends Fragment {
    /**
     * The root view is kept so that setHomeData can pass it to SettingsUtils.setGridAdapter after
     * the request returns.
     */
    View view;
    private ImageView imv_grid_timeline, imv_list_timeline, imv_text_timeline;
    private RecyclerView rv_story, rv_friends, rv_timeline;
    private LinearLayout grid_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);

        SettingsUtils.changeStatusBarIconsColor(getActivity(), false);

        // Marks the home item of MainActivity's static bottom bar as selected, so
        // MainActivity.bottomNavigationView must already exist when this fragment is inflated.
        View home = MainActivity.bottomNavigationView.findViewById(R.id.bottombaritem_home);
        home.setSelected(true);

        SettingsUtils.setMainBottomBar(getContext());

        MainActivity.linear_title.setVisibility(View.VISIBLE);
        MainActivity.relative_bottom.setVisibility(View.VISIBLE);

        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_home, true, "My  MyFamous", R.color.color_home);

        MainActivity.imv_logo_font.setVisibility(View.VISIBLE);
        MainActivity.tv_toolbar_title.setVisibility(View.GONE);

        imv_grid_timeline = view.findViewById(R.id.imv_grid_timeline);
        imv_list_timeline = view.findViewById(R.id.imv_list_timeline);
        imv_text_timeline = view.findViewById(R.id.imv_text_timeline);

        rv_story = view.findViewById(R.id.rv_story);
        rv_friends = view.findViewById(R.id.rv_friends);
        rv_timeline = view.findViewById(R.id.rv_timeline);
        grid_layout = view.findViewById(R.id.grid_layout);
        // The request's callback later uses rv_story, rv_friends, rv_timeline, grid_layout and the
        // three icons, so those lookups have to come before this call.
        getHome();

        AvatarView avatarView = view.findViewById(R.id.imv_user);

        // The stored "user_data" JSON string is parsed into a User. The avatar is left unchanged
        // when the photo is null or empty, and Glide shows the logo while the photo loads.
        if (Hawk.contains("user_data")){
            User user = GsonTransformer.transform(Hawk.get("user_data").toString(), User.class);
            if (user.getPhoto()!=null&&!user.getPhoto().equals(""))
                Glide.with(getContext()).load(user.getPhoto()).placeholder(R.drawable.logo).into(avatarView);
        }


        Bundle bundle = getArguments();

        // The file is removed from the arguments before it is used, so a later onCreateView on the
        // same arguments does not upload it a second time.
        if (bundle!=null&&bundle.containsKey("post_file")){
            File imagePost = (File) bundle.get("post_file");
            bundle.remove("post_file");
            if (imagePost!= null) {
                getImageFile(imagePost.getPath());
            }
        }
        // Clears the "from_profile" entry in Hawk every time the home view is built.
        Hawk.delete("from_profile");

        view.findViewById(R.id.select_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), StoryInstagramPickerActivity.class));
            }
        });

        return view;
    }

    /**
     * Each caller passes the black drawable for exactly one of the three timeline icons and gray
     * for the other two, which marks the active mode.
     */
    private void setClickedButton(int imv_grid_timeline_src, int imv_list_timeline_src, int imv_text_timeline_src) {
        imv_grid_timeline.setImageResource(imv_grid_timeline_src);
        imv_list_timeline.setImageResource(imv_list_timeline_src);
        imv_text_timeline.setImageResource(imv_text_timeline_src);
    }

    /**
     * Sends the feed request as a POST with the params and headers that
     * AppRepeatedRequest.setUpAuthenticationRequestHeader sets up. A true "status" parses "data"
     * into Home, caches the raw string in Hawk and fills the views; a false one shows "msg" in an
     * error dialog.
     */
    private void getHome() {
        String getHomeUrl = APIConstants.home;

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(),client,params);
        MyLog.debug("home", getHomeUrl);
        client.post(getHomeUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("home", response.toString());

                // A missing or mistyped msg, status or data key throws JSONException, which ends
                // handling without any message or view update.
                try {

                    String msg = response.getString("msg");

                    if (response.getBoolean("status")) {

                        Home home = GsonTransformer.transform(response.getString("data"), Home.class);
                        Hawk.put("home", response.getString("data"));

                        setHomeData(home);

                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException ignored) {
                }
            }


            // Both failure overloads, one for a text body and one for a JSON body, log the error
            // and show the same connection message.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("home", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("home", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);

            }
        });
    }

    /**
     * Each call builds new adapters from this Home, so a reload after a story upload replaces all
     * three lists. The icon listeners are also set again and capture the newest home, so a later
     * mode switch shows the latest posts.
     */
    private void setHomeData(Home home) {

        rv_story.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        StoryRecycleAdapter storyRecycleAdapter = new StoryRecycleAdapter(getContext(), home.getMyStories());
        rv_story.setAdapter(storyRecycleAdapter);

        FriendRecycleAdapter friendRecycleAdapter = new FriendRecycleAdapter(getContext(), home.getMyFollowingStories());
        rv_friends.setAdapter(friendRecycleAdapter);
        rv_friends.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        rv_timeline.setLayoutManager(new GridLayoutManager(getContext(), 2));
        TimeLineOptionRecyclerAdapter timeLineOptionRecyclerAdapter = new TimeLineOptionRecyclerAdapter(getContext(), home.getMyFolowingPosts(), 1);
        rv_timeline.setAdapter(timeLineOptionRecyclerAdapter);

        setTimeLineScroll();

        // Passes the same followed posts to SettingsUtils.setGridAdapter along with the root view;
        // grid_layout, which the text icon reveals, sits under that root.
        SettingsUtils.setGridAdapter(getContext(), view, home.getMyFolowingPosts());

        imv_grid_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setClickedButton(R.drawable.ic_grid_black, R.drawable.ic_list_gray, R.drawable.ic_text_gray);

                // Switching the layout manager goes together with a new adapter: mode 1 with the
                // two-column grid here, and mode 2 with a vertical list in the list listener.
                rv_timeline.setLayoutManager(new GridLayoutManager(getContext(), 2));
                TimeLineOptionRecyclerAdapter timeLineOptionRecyclerAdapter1 = new TimeLineOptionRecyclerAdapter(getContext(), home.getMyFolowingPosts(), 1);
                rv_timeline.setAdapter(timeLineOptionRecyclerAdapter1);
                setTimeLineScroll();

                grid_layout.setVisibility(View.GONE);
                rv_timeline.setVisibility(View.VISIBLE);
            }
        });
        imv_list_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickedButton(R.drawable.ic_grid_gray, R.drawable.ic_list_black, R.drawable.ic_text_gray);

                rv_timeline.setLayoutManager(new LinearLayoutManager(getContext()));
                TimeLineOptionRecyclerAdapter timeLineOptionRecyclerAdapter2 = new TimeLineOptionRecyclerAdapter(getContext(), home.getMyFolowingPosts(), 2);
                rv_timeline.setAdapter(timeLineOptionRecyclerAdapter2);
                setTimeLineScroll();
                grid_layout.setVisibility(View.GONE);
                rv_timeline.setVisibility(View.VISIBLE);
            }
        });
        imv_text_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickedButton(R.drawable.ic_grid_gray, R.drawable.ic_list_gray, R.drawable.ic_text_black);


                // Text mode rebuilds nothing; it only swaps which of grid_layout and rv_timeline
                // is visible.
                grid_layout.setVisibility(View.VISIBLE);
                rv_timeline.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Applied again after each adapter swap. setHasFixedSize tells RecyclerView that adapter
     * changes do not alter its own size, up to 20 off-screen item views are cached before
     * recycling, and the list is kept out of nested scrolling with its parent.
     */
    private void setTimeLineScroll() {

        rv_timeline.setHasFixedSize(true);
        rv_timeline.setDrawingCacheEnabled(true);
        rv_timeline.setItemViewCacheSize(20);
        rv_timeline.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rv_timeline.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(rv_timeline, false);
    }


    /**
     * Shrinks the picture to at most 640 by 480 pixels at quality 75 before upload. Any exception
     * during compression or while building the params ends the method, so no story is sent and
     * nothing is shown.
     */
    private void getImageFile(String file_path) {
        try {
            File imageFile = new Compressor(getContext())
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(new File(file_path));

            RequestParams params = new RequestParams();
            // Type "i" together with the compressed file under "photo" forms the upload body that
            // addStory sends.
            params.put("type", "i");
            params.put("photo", imageFile);

            addStory(params);
        } catch (Exception e) {
        }
    }


    /**
     * Shows a progress dialog for the upload and dismisses it on success and on both failure
     * paths. getContext() must be non-null here, or requireNonNull throws before anything is sent.
     */
    private void addStory(RequestParams params) {
        SweetAlertDialog pDialog = new SweetAlertDialog(Objects.requireNonNull(getContext()), SweetAlertDialog.PROGRESS_TYPE);
        DialogUtils.ShowLoadingSweetAlertDialog(getContext(), pDialog);

        String addStoryUrl = APIConstants.addStory;

        AsyncHttpClient client = new AsyncHttpClient();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, params);
        MyLog.debug("addStory", params.toString());
        client.post(getContext(), addStoryUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                pDialog.dismiss();
                MyLog.debug("addStory", response.toString());

                try {

                    String msg = response.getString("msg");

                    // On a true status the whole feed is fetched again, so the new story shows up
                    // in the stories row.
                    if (response.getBoolean("status") == true) {

                        getHome();

                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException e) {
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("addStory", throwable.toString() + "reeee");
                pDialog.dismiss();
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("addStory", throwable.toString() + "reeee");
                pDialog.dismiss();
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // When Back is released the hosting activity finishes, so Back on the home screen
                // leaves the activity instead of returning to an earlier fragment.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // handle back button's click listener
                        Objects.requireNonNull(getActivity()).finish();
                        return true;
                    } else
                        return false;
                } else
                    return false;

            }
        });
    }
}
