/*
 * Loads the users of one country from the server and shows them in two vertical lists: all of them
 * in rv_add_friends and only the first in rv_added_me. The request is sent once from onCreate with
 * authentication set up by AppRepeatedRequest. Each element of the JSON reply is turned into a
 * MyFamous by GsonTransformer before both adapters are built. A network failure shows a connection
 * error and a false status shows the server's message. Leaving by either back control returns to
 * MainActivity.
 */
package com.zalteto.myfamous.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.AddFriendsRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class AddFriendActivity extends AppCompatActivity {
    RecyclerView rv_add_friends, rv_added_me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);

        rv_added_me = findViewById(R.id.rv_added_me);
        rv_add_friends = findViewById(R.id.rv_add_friends);

        // Runs before the RecyclerViews have layout managers. Each one gets its manager and
        // adapter only when a successful reply arrives, so both lists stay empty until then.
        getMyFamous();

        findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity and then finishes, exactly as onBackPressed does.
                startActivity(new Intent(AddFriendActivity.this, MainActivity.class));
                finish();
            }
        });
    }



    private void getMyFamous() {
        String getNewsFeedsUrl = APIConstants.UserListByCountry;

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Authentication is set up before country_id is added, and both end up in the same params
        // sent with the post.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(this, client, params);

        // The country id is fixed to "1" for every request from this screen.
        params.put("country_id", "1");

        MyLog.debug("UserListByCountry", getNewsFeedsUrl);
        client.post(getNewsFeedsUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("UserListByCountry", response.toString());
                try {
                    // msg is read before status, so a reply without a msg field throws here and
                    // nothing is shown, even when status is true.
                    String msg = response.getString("msg");
                    if (response.getBoolean("status")) {

                        JSONArray array = response.getJSONArray("data");
                        ArrayList<MyFamous> myFamousArrayList = new ArrayList<>();
                        ArrayList<MyFamous> addedMMEMyFamousArrayList = new ArrayList<>();


                        for (int i = 0; i < array.length(); i++) {
                            // Each element is turned back into a JSON string and parsed by Gson
                            // into a MyFamous.
                            MyFamous myFamous = GsonTransformer.transform(array.get(i).toString(), MyFamous.class);
                            myFamousArrayList.add(myFamous);

                        }

                        // The "added me" list shows only the first user
                        if (!myFamousArrayList.isEmpty()) {
                            addedMMEMyFamousArrayList.add(myFamousArrayList.get(0));
                        }
                        // The full list backs rv_add_friends.
                        AddFriendsRecycleAdapter addedMmeadapter = new AddFriendsRecycleAdapter(AddFriendActivity.this, myFamousArrayList);
                        rv_add_friends.setLayoutManager(new LinearLayoutManager(AddFriendActivity.this));
                        rv_add_friends.setAdapter(addedMmeadapter);


                        // rv_added_me gets the one-element list, or an empty list when data held
                        // no users.
                        AddFriendsRecycleAdapter adapter = new AddFriendsRecycleAdapter(AddFriendActivity.this, addedMMEMyFamousArrayList);
                        rv_added_me.setLayoutManager(new LinearLayoutManager(AddFriendActivity.this));
                        rv_added_me.setAdapter(adapter);

                    } else {
                        DialogUtils.ShowSweetAlertDialog(AddFriendActivity.this, SweetAlertDialog.ERROR_TYPE, msg);

                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // This overload runs when the error body is not JSON, and the next one runs when
                // it is. Both log the error and show the same connection error through
                // SettingsUtils.
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("UserListByCountry", throwable.toString() + "reeee");

                SettingsUtils.showInternetError(AddFriendActivity.this, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("UserListByCountry", throwable.toString() + "reeee");

                SettingsUtils.showInternetError(AddFriendActivity.this, throwable);
            }
        });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleUtils.onAttach before the activity uses it, so the
        // activity's resources come from the returned context.
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(AddFriendActivity.this, MainActivity.class));
        finish();

    }
}
