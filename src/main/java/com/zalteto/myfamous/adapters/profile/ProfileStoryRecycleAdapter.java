/*
 * Shows the user's own stories as avatar thumbnails. A tap opens ProfileStoryViewActivity at that
 * story's index with the whole list, and a long press asks for confirmation before deleting.
 * deleteStory shows a progress dialog, posts the story id with authentication, and on a positive
 * reply calls removeAt, which drops the item and notifies the adapter. The list given to the
 * constructor is kept by reference, so a removal also changes the caller's list.
 */
package com.zalteto.myfamous.adapters.profile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.story.ProfileStoryViewActivity;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.schwaab.avvylib.AvatarView;

public class ProfileStoryRecycleAdapter extends RecyclerView.Adapter<ProfileStoryRecycleAdapter.ViewHolder> {

    private final ArrayList<Story> storyList;
    private Context context;

    public ProfileStoryRecycleAdapter(Context context, ArrayList<Story> myStories) {
        this.context = context;
        this.storyList = myStories;
        // Stable ids stay off, since getItemId returns the position.
        setHasStableIds(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_profile_story_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only a non-null, non-empty story URL is loaded into the avatar, with the logo as
        // placeholder.
        if (storyList.get(position).getUrl() != null && !storyList.get(position).getUrl().equals("")) {
            Picasso.with(context).load(storyList.get(position).getUrl())
                    .placeholder(R.drawable.logo).into(holder.imv_story);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileStoryViewActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // position is captured at bind time; removeAt rebinds later rows so their captured
                // index follows the shifted list.
                intent.putExtra("index",position);
                // The whole list goes along with the index so the viewer can move between stories.
                // It travels as a Serializable ArrayList, so every Story in it must serialize
                // too.
                intent.putExtra("story", storyList);
                context.startActivity(intent);
            }
        });
        holder.mView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the confirm button is given a listener, so deletion happens only after the
                // user explicitly agrees.
                final SweetAlertDialog sure_delete_dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                sure_delete_dialog.setTitleText(context.getResources().getString(R.string.sure_delete_story));
                sure_delete_dialog.setConfirmText(context.getResources().getString(R.string.yes));
                sure_delete_dialog.setCancelText(context.getResources().getString(R.string.no));
                sure_delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The id goes to the server, while the position is kept for removing the
                        // row locally once the server confirms.
                        deleteStory(position, storyList.get(position).getId());
                        sure_delete_dialog.dismiss();
                    }});
                sure_delete_dialog.show();
                // Returning true consumes the long press so the click listener does not also open
                // the viewer.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return storyList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so holders are reused only for the position they
        // were created for.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final AvatarView imv_story;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            imv_story = (AvatarView) mView.findViewById(R.id.imv_story);
        }
    }

    private void deleteStory(final int position, String story_id) {
        // Throws a NullPointerException at once if the adapter was built without a context, before
        // any dialog or request is made.
        Objects.requireNonNull(context);
        final SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        DialogUtils.ShowLoadingSweetAlertDialog(context, pDialog);
        String URL = APIConstants.deleteStory;
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams requestParams = new RequestParams();
        requestParams.put("story_id", story_id);
        AppRepeatedRequest.setUpAuthenticationRequestHeader(context, client, requestParams);

        MyLog.debug("deleteStory", requestParams.toString());

        client.post(URL, requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                pDialog.dismiss();
                MyLog.debug("deleteStory", response.toString());
                // If the reply lacks msg or status, the JSONException is swallowed and the story
                // stays in the list.
                try {

                    String msg = response.getString("msg");

                    // The row is removed only when the server reports success; otherwise the list
                    // is unchanged and the server's msg is shown.
                    if (response.getBoolean("status")) {
                        removeAt(position);
                    }else{
                        DialogUtils.ShowSweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("deleteStory", t.toString() + "reeee");
                // Both failure overloads close the progress dialog before showing the internet
                // error, so it never stays on screen.
                pDialog.dismiss();
                SettingsUtils.showInternetError(context, t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                MyLog.debug("deleteStory", t.toString() + "reeee");
                pDialog.dismiss();
                SettingsUtils.showInternetError(context, t);
            }
        });
    }

    /**
     * Example: with 5 stories, removing index 2 leaves 4, and notifyItemRangeChanged(2, 4) rebinds
     * the rows from index 2 onward so their listeners capture their new positions.
     */
    private void removeAt(int position) {
        storyList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, storyList.size());
    }

}
