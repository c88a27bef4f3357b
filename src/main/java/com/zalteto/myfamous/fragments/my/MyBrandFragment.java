/*
 * Lists the user's brands in a RecyclerView and lets the user search them, toggle find-me, and
 * open a brand's store or website. onCreateView sets up the toolbar and search box, then starts
 * the first load. On a successful reply, getMyBrands and searchٍBrands each replace myBrandList
 * and rebuild the adapter through setUpAdapter. The click callbacks read myBrandList by position,
 * so they depend on the adapter having been built from that same list. EventBus messages arrive
 * only between onStart and onStop and reload the list using the event title as "country_id". A
 * successful find-me toggle also reloads the list.
 */
package com.zalteto.myfamous.fragments.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.store.StoreProfileActivity;
import com.zalteto.myfamous.adapters.my.MyBrandRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.databinding.FragmentMyBrandBinding;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.models.MyBrand;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import cz.msebera.android.httpclient.Header;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Acts as the adapter's click listener, so row taps, website taps and find-me taps all come back
 * to this fragment.
 */
public class MyBrandFragment extends Fragment implements MyBrandRecycleAdapter.OnItemClickListener {

    /**
     * Stays null until the first successful load or search. The click handlers index into it by
     * adapter position.
     */
    private List<MyBrand> myBrandList;
    /**
     * Replaced with a new instance on every successful load or search, never updated in place.
     */
    private MyBrandRecycleAdapter adapter;
    /**
     * Created in onCreateView before the first getMyBrands call. Both request methods use it.
     */
    private ApiInterface apiService;
    private FragmentMyBrandBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyBrandBinding.inflate(inflater, container, false);

        SettingsUtils.setMainBottomBar(getContext());
        // These are static views on MainActivity, so this fragment changes the activity's title
        // and bottom areas directly.
        MainActivity.linear_title.setVisibility(View.VISIBLE);
        MainActivity.relative_bottom.setVisibility(View.VISIBLE);

        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        // Only the fourth toolbar icon is shown, matching the My Bank screen.
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_my_brands, true, "My Brand", R.color.color_my_brand);

        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        // Records in Hawk that this screen is current, under "current_fragment".
        Hawk.put("current_fragment", "my_brands");
        // The list is given a layout manager that refuses vertical scrolling, so the RecyclerView
        // itself never scrolls vertically.
        binding.rvBrands.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Only the key-down of Enter runs a search and consumes the event. Every other key returns
        // false so normal typing still reaches the text box.
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                searchٍBrands(binding.etSearch.getText().toString());
                return true;
            }
            return false;
        });
        // The first load sends an empty "country_id". An EventBus message can later reload with a
        // different value.
        getMyBrands("");
        return binding.getRoot();
    }

    /**
     * The parameter is sent as "country_id", whatever its name. A token must already be stored
     * under "token" in Hawk, because toString is called on it directly.
     */
    public void getMyBrands(String user_id) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("token", Hawk.get("token").toString());
        fields.put("api_data", APIConstants.AppID);
        fields.put("country_id", user_id);

        Call<ResultAPIModel<List<MyBrand>>> resultsCall = apiService.brandList(fields);

        // enqueue runs the call off the main thread, and Retrofit on Android delivers the callback
        // on the main thread, so views can be touched here.
        resultsCall.enqueue(new Callback<ResultAPIModel<List<MyBrand>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<MyBrand>>> call, Response<ResultAPIModel<List<MyBrand>>> response) {
                // body() is read before checking success. On a failed HTTP status the reply text
                // is read from errorBody instead and parsed as ErrorModel.
                ResultAPIModel<List<MyBrand>> data = response.body();
                if (response.isSuccessful()) {
                    if (data.status) {
                        // The data is turned back into JSON only so it can be logged.
                        String results = new Gson().toJson(data.data);
                        Log.e("onResponse: ", results);

                        // A fresh list is built and handed to a fresh adapter, keeping myBrandList
                        // and the adapter's rows in the same order for the position-based clicks.
                        myBrandList = new ArrayList<>();
                        myBrandList.addAll(data.data);
                        setUpAdapter();
                    } else {
                        Log.d("onResponse: ", data.msg);
                        // The fragment may already be detached when the reply arrives, so a toast
                        // is shown only while a context exists.
                        if (getContext() != null) Toast.makeText(getContext(), data.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String jsonObject = response.errorBody().string();
                        Log.d("onResponse: ", jsonObject);
                        ErrorModel data2 = new Gson().fromJson(jsonObject, new TypeToken<ErrorModel>() {
                        }.getType());
                        if (getContext() != null) Toast.makeText(getContext(), data2.message, Toast.LENGTH_SHORT).show();
                        String msg_body = data2.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<MyBrand>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                }
            }
        });
    }

    /**
     * Sends the typed text with a fixed "filter" of "4". An empty string is sent as is.
     */
    public void searchٍBrands(String key) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("token", Hawk.get("token").toString());
        fields.put("api_data", APIConstants.AppID);
        fields.put("filter", "4");
        fields.put("text", key);

        Call<ResultAPIModel<List<MyBrand>>> resultsCall = apiService.searchٍBrands(fields);

        resultsCall.enqueue(new Callback<ResultAPIModel<List<MyBrand>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<MyBrand>>> call, Response<ResultAPIModel<List<MyBrand>>> response) {
                ResultAPIModel<List<MyBrand>> data = response.body();
                if (response.isSuccessful()) {
                    if (data.status) {
                        String results = new Gson().toJson(data.data);
                        Log.e("onResponse: ", results);

                        // The list is still null when the initial load has not succeeded
                        if (myBrandList != null) {
                            myBrandList.clear();
                        }

                        // Whether or not a list existed before, a new list and a new adapter
                        // replace the old ones, just as getMyBrands does.
                        myBrandList = new ArrayList<>();
                        myBrandList.addAll(data.data);
                        setUpAdapter();
                    } else {
                        Log.d("onResponse: ", data.msg);
                        if (getContext() != null) Toast.makeText(getContext(), data.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String jsonObject = response.errorBody().string();
                        Log.d("onResponse: ", jsonObject);
                        ErrorModel data2 = new Gson().fromJson(jsonObject, new TypeToken<ErrorModel>() {
                        }.getType());
                        if (getContext() != null) Toast.makeText(getContext(), data2.message, Toast.LENGTH_SHORT).show();
                        String msg_body = data2.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<MyBrand>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                }
            }
        });
    }

    /**
     * Binds the current myBrandList to a new adapter, with this fragment as the listener.
     */
    private void setUpAdapter() {
        adapter = new MyBrandRecycleAdapter(getContext(), myBrandList, this);
        binding.rvBrands.setAdapter(adapter);
    }

    /**
     * Toggles find-me for the brand's user in the brands group, 300. isFindMe is not sent, so the
     * server's "inGroup" reply decides which toast is shown.
     */
    private void addFindMe(MyBrand myUser, boolean isFindMe) {
        String url = APIConstants.addFindMe;

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Only the brand's user id and the group type are posted.
        params.put("adding_user_id", myUser.getUserId());
        params.put("type", 300);
        // Authentication is added to both the client and the params before posting.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, params);
        MyLog.debug("addFindMe", params.toString());
        client.post(url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("addFindMe", response.toString());
                try {
                    String message = response.getString("msg");
                    // "msg" is read before "status", so a reply missing "msg" ends in the catch
                    // below and shows nothing.
                    if (response.getBoolean("status")) {
                        // After a successful toggle, the list is reloaded with an empty
                        // "country_id" so each row shows the new find-me state. Any EventBus
                        // filter used earlier is not kept.
                        getMyBrands("");
                        JSONObject object = response.getJSONObject("data");
                        // For example, "inGroup" of 1 gives "Added to find me" and 0 gives
                        // "Removed from find me".
                        if (object.getInt("inGroup") != 0) {
                            if (getContext() != null) Toast.makeText(getContext(), "Added to find me", Toast.LENGTH_SHORT).show();
                        } else {
                            if (getContext() != null) Toast.makeText(getContext(), "Removed from find me", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, message);
                    }
                } catch (JSONException e) {
                }
            }

            // JsonHttpResponseHandler calls this overload when the error body is not JSON and the
            // next one when it is. Both log the error and show the same internet-error message.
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

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistering in onStop, so a started fragment is
        // registered exactly once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where getMyBrands can later update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.e("onMessageEvent: ", event.getTitle());

        String x = event.getTitle();
        // The event title becomes the "country_id" of a full reload, not a search.
        getMyBrands(x);
    }

    @Override
    public void onFindMeClick(MyBrand myUser, boolean isFindMe) {
        addFindMe(myUser, isFindMe);
    }

    @Override
    public void onItemClick(int position) {
        // Only brands whose value is "yes" open the store profile. For any other value, a row tap
        // does nothing.
        if (myBrandList.get(position).getBrandHaveMneu().equals("yes")) {
            // The store id is stored in Hawk before the activity starts, and is also passed as the
            // "id" extra.
            Hawk.put("store_id", myBrandList.get(position).getUserId());

            Intent intent = new Intent(getContext(), StoreProfileActivity.class);
            intent.putExtra("name", myBrandList.get(position).getUsername());
            intent.putExtra("id", myBrandList.get(position).getUserId());
            startActivity(intent);
        }
    }

    /**
     * "no" opens the brand website through a browser chooser. Any other value opens the store
     * profile, storing "store_id" as the row tap does, for the order screens.
     */
    @Override
    public void onWebsiteClick(int position) {
        if (myBrandList.get(position).getBrandHaveMneu().equals("no")) {
            // The website string is parsed as a URI with no checking.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myBrandList.get(position).getBrandWebsite()));
            startActivity(Intent.createChooser(browserIntent, getResources().getString(R.string.choose_browser)));
        } else {
            Hawk.put("store_id", myBrandList.get(position).getUserId());
            Intent intent = new Intent(getContext(), StoreProfileActivity.class);
            intent.putExtra("name", myBrandList.get(position).getUsername());
            intent.putExtra("id", myBrandList.get(position).getUserId());
            startActivity(intent);
        }

    }
}
