/*
 * Shows the My Family screen. It sets up the toolbar with every icon hidden, then fetches a user
 * list for "country_id" "1" over AsyncHttpClient and fills a RecyclerView with it. getMyFamous
 * builds the layout manager and adapter only when the reply arrives, so the list stays empty until
 * then and after any error. onActivityCreated makes the root view take focus so its key listener
 * can catch Back and return to the home screen.
 */
package com.zalteto.myfamous.fragments.my;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.adapters.my.MyFamilyRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class MyFamilyFragment extends Fragment {

    /**
     * Found in onCreateView before getMyFamous runs. The reply handler fills it.
     */
    private RecyclerView rv_my_family;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_family, container, false);

        SettingsUtils.setMainBottomBar(getContext());
        MainActivity.linear_title.setVisibility(View.VISIBLE);
        MainActivity.relative_bottom.setVisibility(View.VISIBLE);

        // All seven toolbar icon slots are hidden on this screen.
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_my_family, true, "My Family", R.color.color_my_family);

        rv_my_family = view.findViewById(R.id.rv_my_family);

        // The fetch starts each time the view is created, so returning to this screen fetches
        // again.
        getMyFamous();
        return view;
    }

    /**
     * Posts a fixed "country_id" of "1" with authentication added. A status-true reply is turned
     * into MyFamous objects and shown. A status-false reply shows its "msg" in an error dialog.
     */
    private void getMyFamous() {
        String url = APIConstants.UserListByCountry;

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Authentication is applied to the client and params first. "country_id" is added
        // afterwards to the same params.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, params);
        params.put("country_id", "1");
        MyLog.debug("UserListByCountry", url);
        client.post(url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("UserListByCountry", response.toString());
                try {
                    // "msg" is read before "status", so a reply without it goes to the catch
                    // block.
                    String message = response.getString("msg");
                    if (response.getBoolean("status")) {
                        JSONArray object = response.getJSONArray("data");
                        ArrayList<MyFamous> list = new ArrayList<>();
                        // Each array element is turned back into a JSON string and mapped to
                        // MyFamous one by one. An empty array gives an empty list.
                        for (int i = 0; i < object.length(); i++) {
                            list.add(GsonTransformer.transform(object.get(i).toString(), MyFamous.class));
                        }
                        // The layout manager is set together with the adapter here, so nothing is
                        // laid out before a successful reply.
                        MyFamilyRecycleAdapter adapter = new MyFamilyRecycleAdapter(0, getContext(), list);
                        rv_my_family.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_my_family.setAdapter(adapter);
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, message);
                    }
                } catch (JSONException e) {
                    MyLog.debug("UserListByCountry", e.toString());
                    SettingsUtils.showInternetError(getContext(), e);
                }
            }

            // This overload handles a non-JSON error body and the next one a JSON error body. Both
            // log the error and show the internet-error message.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("UserListByCountry", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("UserListByCountry", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });
    }

    /**
     * The key listener only receives keys while the root view holds focus, so the view is made
     * focusable in touch mode and asked for focus first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting on the key-up of Back only, and returning true, keeps the key from also
                // reaching the normal back handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // The home item is selected in the bottom bar before the fragment swap, so the
                    // bar matches the screen that replaces this one.
                    MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(), new HomeFragment(), R.id.content_main_frame);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
