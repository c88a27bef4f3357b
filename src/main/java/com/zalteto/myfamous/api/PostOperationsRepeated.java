package com.zalteto.myfamous.api;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.adapters.WhosRecycleAdapter;
import com.zalteto.myfamous.interfaces.onPostOperationListener;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Post actions shared by the post screens: star, comment, who starred, and the author's profile.
 * A screen registers itself by constructing this class; it is told the post id after each star or
 * comment succeeds, so it can reload the post.
 */
public class PostOperationsRepeated {

    private static WeakReference<onPostOperationListener> listener;

    public PostOperationsRepeated(onPostOperationListener listener) {
        PostOperationsRepeated.listener = new WeakReference<>(listener);
    }

    /**
     * Adds the field's text as a comment on the post; the field is cleared once it is added.
     */
    public static void addComments(Context context, String postId, EditText commentField) {
        RequestParams params = new RequestParams();
        params.put("post_id", postId);
        params.put("body", commentField.getText().toString());
        send(context, APIConstants.addComments, "addComments", params, postId, commentField);
    }

    /**
     * Opens the user's profile in the main screen, which reads the id under "famous_id".
     */
    public static void openFamousProfile(Context context, String userId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("famous_id", userId);
        context.startActivity(intent);
    }

    /**
     * Stars the post, or takes the star back when it is already starred.
     */
    public static void starPost(Context context, String postId) {
        RequestParams params = new RequestParams();
        params.put("post_id", postId);
        send(context, APIConstants.starPost, "starPost", params, postId, null);
    }

    /**
     * Shows, under the title, the users of the given kind for refId (e.g. "stars_post": who
     * starred the post). Tapping a user's photo opens that profile.
     */
    public static void whosAreByType(Context context, String type, String title, String refId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("ref_id", refId);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(context, client, params);
        MyLog.debug("whosAreByType", params.toString());
        client.post(APIConstants.whosAreByType, params, new Handler(context, "whosAreByType") {
            @Override
            void onStatus(JSONObject response) throws JSONException {
                JSONArray jsonArray = response.getJSONArray("data");
                ArrayList<User> whosArrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    whosArrayList.add(GsonTransformer.transform(jsonArray.get(i).toString(), User.class));
                }
                showWhosDialog(context, title, whosArrayList);
            }
        });
    }

    private static void showWhosDialog(Context context, String title, ArrayList<User> whosArrayList) {
        Dialog popupViewWhos = new Dialog(context, R.style.DialogThemePurple);
        popupViewWhos.setContentView(R.layout.dialog_whos);
        popupViewWhos.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupViewWhos.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        popupViewWhos.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupViewWhos.show();

        ((TextView) popupViewWhos.findViewById(R.id.tv_title)).setText(title);
        RecyclerView rv_whos = popupViewWhos.findViewById(R.id.rv_whos);
        rv_whos.setLayoutManager(new LinearLayoutManager(context));
        rv_whos.setAdapter(new WhosRecycleAdapter(context, whosArrayList, new WhosRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(User whos) {
                popupViewWhos.dismiss();
                openFamousProfile(context, String.valueOf(whos.getId()));
            }
        }));
        popupViewWhos.findViewById(R.id.imv_back).setOnClickListener(v -> popupViewWhos.dismiss());
    }

    /**
     * Posts a post operation; on success the field, if any, is cleared and the listener is told
     * the post id.
     */
    private static void send(Context context, String url, String tag, RequestParams params, String postId, EditText field) {
        AsyncHttpClient client = new AsyncHttpClient();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(context, client, params);
        MyLog.debug(tag, params.toString());
        client.post(url, params, new Handler(context, tag) {
            @Override
            void onStatus(JSONObject response) {
                if (field != null) {
                    field.setText("");
                }
                onPostOperationListener current = listener != null ? listener.get() : null;
                if (current != null) {
                    current.onPostOperationSuccess(postId);
                }
            }
        });
    }

    /**
     * Reads a {status, msg, data} reply: status true goes to onStatus, false shows msg, and a
     * failed request shows the connection error.
     */
    private abstract static class Handler extends JsonHttpResponseHandler {
        private final Context context;
        private final String tag;

        Handler(Context context, String tag) {
            this.context = context;
            this.tag = tag;
        }

        abstract void onStatus(JSONObject response) throws JSONException;

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            MyLog.debug(tag, response.toString());
            try {
                if (response.getBoolean("status")) {
                    onStatus(response);
                } else {
                    DialogUtils.ShowSweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE, response.getString("msg"));
                }
            } catch (JSONException e) {
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            MyLog.debug(tag, throwable.toString());
            SettingsUtils.showInternetError(context, throwable);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            MyLog.debug(tag, throwable.toString());
            SettingsUtils.showInternetError(context, throwable);
        }
    }
}
