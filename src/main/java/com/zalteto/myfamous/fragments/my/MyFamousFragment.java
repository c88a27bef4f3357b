/*
 * Loads a list of users from the server for the selected country and shows it in a RecyclerView
 * whose rows can follow, add to Find Me, block or mute a user. The list loads at creation when
 * arguments are present, again after each successful follow, and again whenever a country event
 * arrives through EventBus. Each load builds a new adapter, and its row callbacks lead into the
 * request methods below. The country_id field is shared state: an event sets it, and every later
 * reload, including those after a follow, posts it. A back press selects the home tab and opens
 * the country filter screen.
 */
package com.zalteto.myfamous.fragments.my;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.adapters.my.MyFamousRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.fragments.CountryFilterFragment;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import cz.msebera.android.httpclient.Header;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class MyFamousFragment extends Fragment {
    /**
     * Read from the "type" argument, defaulting to 0; it picks the endpoint in getMyFamous and is
     * passed to each new adapter.
     */
    private int type;
    private RecyclerView rv_find_famous;
    /**
     * Replaced by a new instance on every successful list load, so it always holds the rows of the
     * latest response.
     */
    MyFamousRecycleAdapter adapter;
    /**
     * Starts empty, so loads made before any country event post an empty country_id.
     */
    private String country_id = "";

    private ApiInterface apiService;
    /**
     * Rebuilt from scratch by the Retrofit request methods before each call, so no keys carry over
     * between requests.
     */
    private HashMap<String, Object> params;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_famous, container, false);
        SettingsUtils.setMainBottomBar(getContext());
        MainActivity.linear_title.setVisibility(View.VISIBLE);
        MainActivity.relative_bottom.setVisibility(View.VISIBLE);
        // Of the seven toolbar icons, only the fourth is shown on this screen.
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_my_famous, true, "My Famous", R.color.color_my_famous);

        // Must be built before any row is clicked; mutedUser relies on it, and rows only exist
        // after a load started below.
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        // Global flags in Hawk storage that other screens read; this screen records itself as the
        // current one.
        Hawk.put("from_profile", false);
        Hawk.put("current_fragment","my_famous");
        rv_find_famous = view.findViewById(R.id.rv_find_famous);

        Bundle args = getArguments();
        // Without arguments no load starts here, but a later country event still calls
        // getMyFamous.
        if (args != null) {
            this.type = args.getInt("type", 0);
            getMyFamous();
        }

        return view;
    }

    private void getMyFamous() {
        // Type 0 uses the guest list and 1 or 2 the famous list; any other value keeps the general
        // user list.
        String URL = APIConstants.UserList;
        if (this.type == 0)
            URL = APIConstants.UserListGuest;
        else if (this.type == 1)
            URL = APIConstants.UserListFamous;
        else if (this.type == 2)
            URL = APIConstants.UserListFamous;

        // A new client is made for each call, and the only filter sent is country_id.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("country_id", country_id);
        // Adds the authentication header and shared params to client and params, so it has to run
        // before post.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, params);
        MyLog.debug("UserListFamous", "type:" + type + " ** " + URL);

        client.post(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("UserListFamous", response.toString());
                JSONObject json;
                // Both msg and status must be present; a missing key throws JSONException, which
                // the catch absorbs, leaving the current list and adapter unchanged.
                try {
                    json = response;
                    String msg = json.getString("msg");
                    boolean status = json.getBoolean("status");
                    if (status) {
                        JSONArray data = json.getJSONArray("data");
                        final ArrayList<MyFamous> famous = new ArrayList<>();

                        // Each array element is turned back into a string and parsed by Gson into
                        // a MyFamous, keeping the server's order.
                        for (int i = 0; i < data.length(); i++) {
                            MyFamous f = GsonTransformer.transform(data.get(i).toString(), MyFamous.class);
                            famous.add(f);
                        }
                        // The listener closes over this load's famous list, so the block and mute
                        // positions index into the rows of this same response.
                        adapter = new MyFamousRecycleAdapter(getContext(), famous, type, new MyFamousRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onFollowFamousClick(MyFamous famous) {
                                followUser(famous);
                            }

                            @Override
                            public void onFindMeClick(final MyFamous famous, int isFamous) {
                                addFindMe(famous, isFamous);
                            }
                             @Override
                            public void onBlockFamousClick(int position) {
                                 Log.e("onBlockFamousClick: ","onBlockFamousClick" );
                                // Blocking only sends the request and shows the server's message;
                                // the row stays until the next load.
                                sendBlock(famous.get(position).getUserId());
                            }

                            @Override
                            public void onMuteFamousClick(int position) {
                                // Muting goes through the Retrofit client instead of
                                // AsyncHttpClient, and the row stays in the list afterwards.
                                mutedUser(famous.get(position).getUserId(),position);
                            }
                        });

                        // This layout manager reports that it cannot scroll vertically, so the
                        // RecyclerView never scrolls its rows by itself.
                        rv_find_famous.setLayoutManager(new LinearLayoutManager(getContext()) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        rv_find_famous.setAdapter(adapter);
                    } else {
                        // When status is false, the server's msg is shown in an error dialog and
                        // the old list stays.
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                }
            }

            // Both failure overloads log the error and show the network error dialog, whatever
            // body type the failed response carried.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("UserListFamous", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("UserListFamous", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });
    }



    private void sendBlock(String user_id) {
        String URL = APIConstants.block_user;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Only the target user's id is sent; the authentication step below adds the rest.
        params.put("user_id", user_id);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getActivity(), client, params);
        MyLog.debug("sendBlock", params.toString());

        client.post(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("sendBlock", response.toString());
                JSONObject json;
                try {
                    json = response;
                    String msg = json.getString("msg");
                    boolean status = json.getBoolean("status");
                    if (status) {
                        // getActivity returns null once the fragment is detached, and the response
                        // can arrive after that, so the toast is skipped then.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                    }
                    else {
                        // A false status shows msg in an error dialog; nothing in the list changes
                        // either way.
                        DialogUtils.ShowSweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Block failures are logged under the "showPost" tag, not "sendBlock".
                MyLog.debug("showPost", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getActivity(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("showPost", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getActivity(), throwable);
            }
        });
    }

    private void blockedUser(String user_id, int position) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("blocked_user_id", user_id);
        apiService.blockedUser(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show();
                        adapter.removeItem(position);

                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String string = response.errorBody().string();
                        Log.d("onResponse: ", string);
                        ErrorModel errorModel = new Gson().fromJson(string, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(getContext(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String message = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException || t instanceof NoRouteToHostException) {

                }

            }
        });
    }

    /**
     * A token must already be stored in Hawk under "token", since its toString is called directly
     * before the request is built.
     */
    private void mutedUser(String user_id, int position) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("muted_user_id", user_id);
        apiService.mutedUser(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                // Retrofit gives a null body for non-2xx responses, so result is read only inside
                // the isSuccessful branch.
                ResultAPIModel result = response.body();
                if (response.isSuccessful()) {
                    // Both status outcomes show the server's msg; a false status is also written
                    // to the debug log.
                    if (result.status) {
                        Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show();

                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // The error body is parsed into an ErrorModel and its message shown; an
                        // unreadable or non-JSON body ends in the catch, which only prints the
                        // stack trace.
                        String string = response.errorBody().string();
                        Log.d("onResponse: ", string);
                        ErrorModel errorModel = new Gson().fromJson(string, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(getContext(), errorModel.message, Toast.LENGTH_SHORT).show();
                        String message = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                // Transport failures such as no network show the shared internet error dialog.
                SettingsUtils.showInternetError(getContext(), t);
                if (t instanceof UnknownHostException || t instanceof NoRouteToHostException) {

                }

            }
        });
    }

    /**
     * Sends a follow request for the row's user; on success the whole list reloads, which rebuilds
     * the adapter from the server's current data.
     */
    private void followUser(MyFamous famous) {
        String URL = APIConstants.followUser;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The user id goes out as following_id, and the authentication step adds the credentials.
        params.put("following_id", famous.getUserId());
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, params);
        MyLog.debug("followUser", params.toString());

        client.post(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("followUser", response.toString());
                JSONObject json;
                try {
                    json = response;
                    String msg = json.getString("msg");
                    boolean status = json.getBoolean("status");
                    if (status) {
                        // The reload uses the current type and country_id, so the list keeps its
                        // filter.
                        getMyFamous();
                    } else {
                        // A false status leaves the list as it is and shows msg in an error
                        // dialog.
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("followUser", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("followUser", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });
    }

    private void addFindMe(final MyFamous famous, int isFamous) {
        // Any isFamous value other than 2 or 4, such as 0 or 3, is sent as 400, the same code as
        // famous.
        String URL = APIConstants.addFindMe;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("adding_user_id", famous.getUserId());
        // The row's code goes out as the Find Me group the map reads: 1 famous (400), 2 family
        // (100), 4 friends (200).
        params.put("type", isFamous == 2 ? 100 : isFamous == 4 ? 200 : 400);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, params);
        MyLog.debug("addFindMe", params.toString());

        client.post(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("addFindMe", response.toString());
                JSONObject json;
                try {
                    json = response;
                    String msg = json.getString("msg");
                    boolean status = json.getBoolean("status");
                    if (status) {
                        JSONObject data = json.getJSONObject("data");
                        // The data object's inGroup, read after the call, picks the toast: nonzero
                        // shows "Added to find me" and 0 shows "Removed from find me".
                        int inGroup = data.getInt("inGroup");
                        if(inGroup != 0) {
                            Toast.makeText(getContext(), "Added to find me", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getContext(), "Removed from find me", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        // When status is false, the server's msg goes to an error dialog instead
                        // of a toast.
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("addFindMe", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("addFindMe", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });
    }

    /**
     * Registered only between onStart and onStop, like MyBrandFragment, so the country picked in
     * MainActivity reloads the list shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the register call in onStart; EventBus throws if a subscriber registers
        // twice, so each start needs this matching stop.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event title is the picked country's id; the list reloads for that country.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        country_id = event.getTitle();
        // The new country_id stays in the field, so later reloads after a follow keep using this
        // country.
        getMyFamous();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable in touch mode and hold focus to receive the back key;
        // requireNonNull fails at once if there is no view yet.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
                    // Only ACTION_UP is handled, so one press acts once; returning true consumes
                    // it, and the default back handling does not also run.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        // The home tab is selected in the bottom bar before the country filter
                        // screen replaces this one.
                        MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
                        backToCountry();
                        return true;
                    }
                    return false;
        });
    }

    private void backToCountry() {
        Fragment f = new CountryFilterFragment();
        Bundle bundle = new Bundle();
        // The country filter screen receives famous set to true in its arguments.
        bundle.putBoolean("famous", true);
        f.setArguments(bundle);
        FragmentUtils.replaceFragmentWithBackStack(getActivity(), f, R.id.content_main_frame);
    }
}
