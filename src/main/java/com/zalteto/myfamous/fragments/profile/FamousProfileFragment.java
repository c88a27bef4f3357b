/*
 * Shows another user's profile and lets the viewer switch how that user's posts are laid out.
 * onCreateView binds the views into fields, sets up the toolbar and bottom bar, and reads the
 * "famous_id" and "type" arguments. It then starts an asynchronous profile request. On success,
 * addVisit sends a second, independent request, and setProfileData fills the fields that
 * onCreateView bound. That includes wiring the social buttons, the stories row, three timeline
 * modes and the count labels. A key listener set in onActivityCreated sends the back key to the
 * home screen instead of the normal back behaviour.
 */
package com.zalteto.myfamous.fragments.profile;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.PostDetailsActivity;
import com.zalteto.myfamous.adapters.profile.ProfileStoryRecycleAdapter;
import com.zalteto.myfamous.adapters.profile.ProfileTimeLineOptionRecyclerAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.fragments.CountryFilterFragment;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.famous_profile.FamousProfile;
import com.zalteto.myfamous.models.profile.MyPost;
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

import java.lang.reflect.Type;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The view fields are bound once in onCreateView and read later by the network callbacks and click
 * listeners. The loaded FamousProfile is never stored in a field; it lives only in the lambdas
 * that setProfileData creates.
 */
public class FamousProfileFragment extends Fragment {
    private View view;
    private TextView tv_bio, tv_name, tv_toolbar_title, tv_followers_num, tv_following_num, tv_famous;
    private RecyclerView rv_story, rv_timeline;
    private LinearLayout grid_layout;
    private View margin_view;
    private ImageView imv_user, imv_grid_timeline, imv_list_timeline, imv_text_timeline;
    /**
     * Holds the fifteen image slots of the mosaic layout. Post i is always shown in
     * gridImageIDs[i], so the mosaic can show at most fifteen posts.
     */
    private int[] gridImageIDs = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6,
            R.id.image7, R.id.image8, R.id.image9, R.id.image10, R.id.image11, R.id.image12, R.id.image13,
            R.id.image14, R.id.image15};

    /**
     * Does setup that needs no server data, then fires the profile request whose callback fills in
     * the rest. Any click wiring that depends on the profile happens later, in setProfileData.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_famous_profile, container, false);
        SettingsUtils.setMainBottomBar(getContext());
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                View.VISIBLE, View.GONE);
        // The stored "from_profile" flag picks the toolbar style: the my-profile background and
        // color when it is true, purple when it is false or absent.
        if (Hawk.contains("from_profile") && Hawk.get("from_profile", false))
            SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_my_profile, true,
                    "MyFamous", R.color.color_my_profile);
        else
            SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_purple, true,
                    "MyFamous", R.color.purple);
        // The title view is looked up in the host activity, not in this fragment's layout, so the
        // activity's layout must contain it.
        tv_toolbar_title = getActivity().findViewById(R.id.tv_toolbar_title);
        imv_user = view.findViewById(R.id.imv_user);
        tv_name = view.findViewById(R.id.tv_name);
        tv_bio = view.findViewById(R.id.tv_bio);
        imv_grid_timeline = view.findViewById(R.id.imv_grid_timeline);
        imv_list_timeline = view.findViewById(R.id.imv_list_timeline);
        imv_text_timeline = view.findViewById(R.id.imv_text_timeline);
        rv_story = view.findViewById(R.id.rv_story);
        rv_timeline = view.findViewById(R.id.rv_timeline);
        grid_layout = view.findViewById(R.id.grid_layout);
        margin_view = view.findViewById(R.id.margin_view);
        tv_followers_num = view.findViewById(R.id.tv_followers_num);
        tv_following_num = view.findViewById(R.id.tv_following_num);
        tv_famous = view.findViewById(R.id.tv_famous);
        // With no arguments, no request is sent and the star icon is left as it was, so the layout
        // stays empty.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            getFamousProfile(bundle.getString("famous_id"));
            // A type of 1 shows an orange star and 2 shows a blue one. Any other value, including
            // the default 0 when the key is missing, hides the star on the activity's static icon.
            int type = bundle.getInt("type", 0);
            if (type == 1)
                MainActivity.imv_star.setImageResource(R.drawable.ic_star_orange);
            else if (type == 2)
                MainActivity.imv_star.setImageResource(R.drawable.ic_star_blue);
            else
                MainActivity.imv_star.setVisibility(View.GONE);
        }

        // Tapping the MyFamous count opens CountryFilterFragment with "famous" set to true, in
        // place of the current content.
        tv_famous.setOnClickListener(v -> {
            Fragment fragment = new CountryFilterFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("famous", true);
            fragment.setArguments(bundle1);
            FragmentUtils.replaceFragment(getContext(), fragment, R.id.content_main_frame);

        });


        return view;
    }

    /**
     * The annotation applies to openSocialAccountIntent, because a blank line does not detach an
     * annotation from the declaration that follows it.
     */
    @SuppressLint("SetTextI18n")

    private void openSocialAccountIntent(String url) {
        // Opens the link with an ACTION_VIEW intent. When no installed app can handle it, the
        // ActivityNotFoundException is caught and a toast is shown instead of a crash.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets all three mode icons in one call so that the selected mode can be given its black icon
     * and the other two their gray ones.
     */
    private void setClickedButton(int gridIcon, int listIcon, int textIcon) {
        imv_grid_timeline.setImageResource(gridIcon);
        imv_list_timeline.setImageResource(listIcon);
        imv_text_timeline.setImageResource(textIcon);
    }


    /**
     * Authentication data is added to the client and params by AppRepeatedRequest first, then the
     * profile's user_id is appended. The POST runs asynchronously, and the handler below updates
     * views directly when it answers.
     */
    private void getFamousProfile(String famous_id) {
        String url = APIConstants.famousProfile;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, requestParams);
        requestParams.put("user_id", famous_id);

        MyLog.debug("famousProfile", url);
        MyLog.debug("famousProfile", requestParams.toString());

        client.post(url, requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("famousProfile", response.toString());
                try {
                    // msg is read before status. A response without msg ends in the catch, and
                    // then the profile is not shown and an error dialog appears instead.
                    String msg = response.getString("msg");
                    // When status is true, "data" is converted to a FamousProfile. The visit is
                    // recorded and then the views are filled. When status is false, the server's
                    // msg is shown in an error dialog.
                    if (response.getBoolean("status")) {
                        FamousProfile responseMessage =
                                GsonTransformer.transform(response.getString("data"), FamousProfile.class);
                        addVisit(famous_id);
                        setProfileData(responseMessage);
                    } else DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                } catch (JSONException e) {
                    MyLog.debug("famousProfile", e.toString());
                    DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, e.getMessage());
                }
            }

            // loopj calls this overload when the error body is plain text. It and the JSON-body
            // overload below both just log and pass the throwable to showInternetError.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("famousProfile", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorObject) {
                super.onFailure(statusCode, headers, t, errorObject);
                MyLog.debug("famousProfile", t.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), t);
            }
        });
    }

    /**
     * Reports that this profile was viewed, using Retrofit with the stored token, the app id and
     * the visited user's id. A token must be stored in Hawk, since toString is called on it
     * directly. The result only ever produces a toast and never changes what the profile shows.
     */
    private void addVisit(String userId) {
        ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);

        Map<String, Object> params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("user_id_profile", userId);
        api.addVisit(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                // Retrofit gives a null body for non-2xx responses. This value is therefore only
                // dereferenced in the success branch.
                ResultAPIModel classRoomModel = response.body();
                if (!response.isSuccessful()) {
                    String errorMsg = null;
                    // The error body is parsed as an ErrorModel and its message is toasted. Any
                    // read or parse failure is caught and only printed.
                    try {
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Gson gson = new Gson();
                        Type type = new TypeToken<ErrorModel>() {
                        }.getType();
                        ErrorModel errorResponse = gson.fromJson(errorBody, type);
                        Toast.makeText(getContext(), errorResponse.message, Toast.LENGTH_SHORT).show();
                        errorMsg = errorResponse.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // The HTTP call succeeded, but the server flagged a logical failure. Its msg
                    // is logged and toasted.
                    if (!classRoomModel.status) {
                        Log.d("onResponse: ", classRoomModel.msg);
                        Toast.makeText(getContext(), classRoomModel.msg, Toast.LENGTH_SHORT).show();

                    }
                }
            }

            // A transport failure is only printed to the stack trace, and the user sees nothing.
            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                }
            }
        });

    }

    /**
     * Fills every profile view from one FamousProfile. It depends on onCreateView having bound the
     * view fields and assumes the user, counts and post lists are non-null.
     */
    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    private void setProfileData(FamousProfile myProfile) {
        String name = myProfile.getUser().getUsername();
        // Upper-cases only the first letter, so "sara" becomes "Sara". An empty username would
        // make substring(0, 1) throw.
        name = name.substring(0, 1).toUpperCase() + name.substring(1);
        tv_toolbar_title.setText(name);
        tv_name.setText(name);
        tv_bio.setText(myProfile.getUser().getBio());
        // The photo is loaded only for a non-null, non-empty URL, with the logo as placeholder.
        // Otherwise imv_user keeps whatever the layout gives it.
        if (myProfile.getUser().getPhoto() != null && !myProfile.getUser().getPhoto().equals(""))
            Picasso.with(getContext()).load(myProfile.getUser().getPhoto()).placeholder(R.drawable.logo).into(imv_user);
        // Each button captures myProfile, so a tap opens whichever URL that profile object returns
        // at that moment.
        view.findViewById(R.id.btn_facebook).setOnClickListener(v -> openSocialAccountIntent(myProfile.getFacebookUrl()));
        view.findViewById(R.id.btn_instagram).setOnClickListener(v -> openSocialAccountIntent(myProfile.getInstgramUrl()));
        view.findViewById(R.id.btn_twitter).setOnClickListener(v -> openSocialAccountIntent(myProfile.getTwitterUrl()));

        // Stories are shown in a single horizontal, non-reversed row.
        rv_story.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ProfileStoryRecycleAdapter profileStoryRecycleAdapter = new ProfileStoryRecycleAdapter(getContext(),
                myProfile.getMyStories());
        rv_story.setAdapter(profileStoryRecycleAdapter);

        // The timeline starts in the same state the grid button produces: two columns with adapter
        // mode 1. The mode icons are not set here, so they keep the layout's drawables until a
        // button is tapped.
        rv_timeline.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ProfileTimeLineOptionRecyclerAdapter profileTimeLineOptionRecyclerAdapter = new ProfileTimeLineOptionRecyclerAdapter(getContext(),
                myProfile.getMyPosts(), 1);
        rv_timeline.setAdapter(profileTimeLineOptionRecyclerAdapter);

        // The mosaic is filled once up front. The text button later only toggles its visibility
        // and never rebuilds it.
        setGridAdapter(myProfile.getMyPosts());

        // Grid and list modes each install a fresh layout manager and adapter. They differ only in
        // the manager (two-column grid or vertical list) and the adapter mode (1 or 2). Both hide
        // the mosaic and show the recycler.
        imv_grid_timeline.setOnClickListener(v -> {
            setClickedButton(R.drawable.ic_grid_black, R.drawable.ic_list_gray, R.drawable.ic_text_gray);
            rv_timeline.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ProfileTimeLineOptionRecyclerAdapter adapter = new ProfileTimeLineOptionRecyclerAdapter(getContext(),
                    myProfile.getMyPosts(), 1);
            rv_timeline.setAdapter(adapter);

            grid_layout.setVisibility(View.GONE);
            margin_view.setVisibility(View.GONE);
            rv_timeline.setVisibility(View.VISIBLE);
        });
        imv_list_timeline.setOnClickListener(v -> {
            setClickedButton(R.drawable.ic_grid_gray, R.drawable.ic_list_black, R.drawable.ic_text_gray);
            rv_timeline.setLayoutManager(new LinearLayoutManager(getContext()));
            ProfileTimeLineOptionRecyclerAdapter adapter = new ProfileTimeLineOptionRecyclerAdapter(getContext(),
                    myProfile.getMyPosts(), 2);
            rv_timeline.setAdapter(adapter);

            grid_layout.setVisibility(View.GONE);
            margin_view.setVisibility(View.GONE);
            rv_timeline.setVisibility(View.VISIBLE);
        });
        // Text mode rebuilds nothing. It just shows the prefilled mosaic and its margin and hides
        // the recycler.
        imv_text_timeline.setOnClickListener(v -> {
            setClickedButton(R.drawable.ic_grid_gray, R.drawable.ic_list_gray, R.drawable.ic_text_black);
            grid_layout.setVisibility(View.VISIBLE);
            margin_view.setVisibility(View.VISIBLE);
            rv_timeline.setVisibility(View.GONE);
        });
        // The count is followed by a newline and a label, and only the digits are bolded. For
        // example, "120" gives "120\nFollowers" with bold over indices 0 to 3. The 1f size span
        // leaves the size unchanged.
        SpannableString followers = new SpannableString(myProfile.getCounts().getFollowers() + "\nFollowers");
        StyleSpan bold_span = new StyleSpan(Typeface.BOLD);
        followers.setSpan(new RelativeSizeSpan(1f), 0, myProfile.getCounts().getFollowers().length(), 0);
        followers.setSpan(bold_span, 0, myProfile.getCounts().getFollowers().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_followers_num.setText(followers);

        SpannableString following = new SpannableString(myProfile.getCounts().getFollowing() + "\nFollowing");
        StyleSpan bold_span2 = new StyleSpan(Typeface.BOLD);
        following.setSpan(new RelativeSizeSpan(1f), 0, myProfile.getCounts().getFollowing().length(), 0);
        following.setSpan(bold_span2, 0, myProfile.getCounts().getFollowing().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_following_num.setText(following);

        // The font and purple color cover everything after the count, that is the newline plus
        // "MyFamous". For "7" the text is "7\nMyFamous" and both spans run from 1 to 10.
        Typeface myTypeFace = ResourcesCompat.getFont(getContext(), R.font.cooper_black_regular);
        SpannableString myfamous = new SpannableString(myProfile.getCounts().getMyfamous() + "\nMyFamous");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.purple));
        myfamous.setSpan(new RelativeSizeSpan(1f), 0, myProfile.getCounts().getMyfamous().length(), 0);
        myfamous.setSpan(new CustomTypefaceSpan("", myTypeFace), myProfile.getCounts().getMyfamous().length(), myfamous.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        myfamous.setSpan(foregroundColorSpan, myProfile.getCounts().getMyfamous().length(), myfamous.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_famous.setText(myfamous);

    }

    /**
     * The first loop fills min(size, 15) slots, and positions 0 and 9 get the large size. For
     * example, with three posts and a first screen-size value of 1080, slot 0 gets 241, slots 1
     * and 2 get 120, and slots 3 to 14 are hidden by the second loop.
     */
    private void setGridAdapter(List<MyPost> myFolowingPostList) {

        for (int i = 0; i < myFolowingPostList.size() && i <= 14; i++) {
            MyPost myPost = myFolowingPostList.get(i);
            ImageView imageView = view.findViewById(gridImageIDs[i]);
            SettingsUtils.setPicassoImage(getContext(), myPost.getPhoto(), imageView);
            if (SettingsUtils.getDeviceScreenSize(getActivity())[0] <= 1080) {
                if (i == 0 || i == 9)
                    SettingsUtils.setImageViewSize(getContext(), imageView, 241);
                else
                    SettingsUtils.setImageViewSize(getContext(), imageView, 120);
            } else {
                if (i == 0 || i == 9)
                    SettingsUtils.setImageViewSize(getContext(), imageView, 271);
                else
                    SettingsUtils.setImageViewSize(getContext(), imageView, 135);
            }
            // A final copy of i is taken because the lambda can only capture effectively final
            // locals. The tap opens PostDetailsActivity for that post's id.
            final int finalI = i;
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PostDetailsActivity.class);
                intent.putExtra("post_id", myFolowingPostList.get(finalI).getId());
                startActivity(intent);
            });
        }
        // Hides every slot from the post count up to 14. With fifteen or more posts it runs zero
        // times, and slots hidden here are never made visible again.
        for (int j = myFolowingPostList.size(); j < 15; j++) {
            ImageView imageView = view.findViewById(gridImageIDs[j]);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The root view must be focusable in touch mode and focused, or it would never receive key
     * events.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the release of the back key. It selects the home tab, replaces the
                // content with HomeFragment on the back stack, and returns true so the activity
                // does not also handle it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(), new HomeFragment(),
                            R.id.content_main_frame);
                    return true;
                }
                return false;
            }
        });
    }
}
