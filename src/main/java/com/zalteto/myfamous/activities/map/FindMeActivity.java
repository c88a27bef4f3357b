/*
 * Lists the users of one group. The intent's "from" extra picks the toolbar style and a group id,
 * getUsersListInGroupID fetches that group over HTTP, and the reply's data array is parsed into
 * MyFamous objects shown in rv_my_family through a MyFamilyRecycleAdapter. The request is
 * asynchronous, so the list stays empty until the success callback sets the layout manager and
 * adapter. Failures and unparsable replies go to SettingsUtils.showInternetError, and a status of
 * false shows the server's msg in an error dialog.
 */
package com.zalteto.myfamous.activities.map;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.my.MyFamilyRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class FindMeActivity extends AppCompatActivity {

    /**
     * This is filled only from the network callback, and it has no adapter until a successful
     * reply arrives.
     */
    private RecyclerView rv_my_family;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsUtils.setGradientStatsBar(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_me);

        SettingsUtils.changeStatusBarIconsColor(this, false);

        rv_my_family = findViewById(R.id.rv_my_family);
        rv_my_family.setNestedScrollingEnabled(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String from = extras.getString("from");
            if (from != null) {
                // Each case sets the toolbar and then requests a group; for example "my_brands"
                // sends group_id=300 with adapter type 1, while the other three cases pass type 0.
                // A missing or unrecognised value loads nothing and leaves the toolbar as laid
                // out.
                switch (from) {
                    case "my_family":
                        setToolBarColor(R.drawable.background_toolbar_my_family, "My Family", R.color.color_my_family);
                        getUsersListInGroupID(100, 0);
                        break;

                    case "my_friends":
                        setToolBarColor(R.drawable.background_toolbar_my_friends, "My Friends", R.color.color_my_friends);
                        getUsersListInGroupID(200, 0);
                        break;

                    case "my_brands":
                        setToolBarColor(R.drawable.background_toolbar_my_brands, "My Brands", R.color.color_my_brand);
                        getUsersListInGroupID(300, 1);
                        break;

                    case "my_famous":
                        setToolBarColor(R.drawable.background_toolbar_my_famous, "MyFamous", R.color.color_my_famous);
                        getUsersListInGroupID(400, 0);
                        break;
                }
            }

        }

        findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * resId is the drawable for the title bar background and color is a color resource for the
     * title text, resolved here through getResources.
     */
    private void setToolBarColor(int resId, String title, int color) {

        View linear_title = findViewById(R.id.linear_title);
        TextView tv_title = findViewById(R.id.tv_toolbar_title);
        tv_title.setText(title);
        tv_title.setTextColor(getResources().getColor(color));
        linear_title.setBackgroundResource(resId);
    }

    /**
     * The token is read from Hawk and must be present, because toString is called on it directly.
     * type is not sent to the server and only reaches the adapter; for group 100 the query ends
     * with &group_id=100.
     */
    private void getUsersListInGroupID(int groupID, final int type) {

        String url = APIConstants.getUsersListInGroupID + "?api_data=YOUR_API_DATA" +
                "&token=" + Hawk.get("token").toString() +
                "&group_id=" + groupID;

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(url, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                MyLog.debug("adi###22", responseBody.toString());

                // msg is read before status. A response without a string "msg" therefore goes to
                // the JSONException catch even when status is true, and it then reports the error
                // through showInternetError.
                try {
                    String msg = responseBody.getString("msg");
                    boolean bStatus = responseBody.getBoolean("status");
                    if (bStatus == true) {

                        // Each element is turned back into JSON text with toString and mapped by
                        // GsonTransformer; an empty array still installs an adapter with an empty
                        // list.
                        JSONArray data = responseBody.getJSONArray("data");
                        ArrayList<MyFamous> myFamousList = new ArrayList<>();
                        MyFamous myFamous = null;
                        for (int i = 0; i < data.length(); i++) {
                            Object obj = data.get(i);
                            myFamous = GsonTransformer.transform(obj.toString(), MyFamous.class);
                            myFamousList.add(myFamous);
                        }


                        // A new adapter and layout manager are installed on every successful reply
                        // instead of updating an existing adapter.
                        MyFamilyRecycleAdapter myFamilyRecycleAdapter = new MyFamilyRecycleAdapter(type, FindMeActivity.this, myFamousList);
                        rv_my_family.setLayoutManager(new LinearLayoutManager(FindMeActivity.this));
                        rv_my_family.setAdapter(myFamilyRecycleAdapter);

                    } else {
                        DialogUtils.ShowSweetAlertDialog(FindMeActivity.this, SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException e) {
                    // Parsing errors are shown with the same internet error as transport failures,
                    // so the user sees no difference between them.
                    MyLog.debug("addFindMe", e.toString());
                    SettingsUtils.showInternetError(FindMeActivity.this, e);
                }
            }

            // This overload handles failures whose body is plain text, and the next one handles
            // failures with a JSON body; both log and report through showInternetError.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("addFindMe", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(FindMeActivity.this, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, e, errorResponse);
                MyLog.debug("addFindMe", e.toString() + "reeee");
                SettingsUtils.showInternetError(FindMeActivity.this, e);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
