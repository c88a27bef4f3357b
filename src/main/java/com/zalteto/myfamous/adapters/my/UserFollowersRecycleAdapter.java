/*
 * Shows a list of MyFamous users as rows with photo, name, follower count and a follow label, and
 * lets the user put a row's user into a friends or family group over HTTP. Binding a row stores
 * its item in the shared myFamous field, and tapping the row's option icon stores it again and
 * opens an options dialog. That dialog's add button opens a second dialog, kept in the popupView
 * field, where picking friends or family calls addFindMe. addFindMe posts the chosen type with
 * myFamous's user id and, on a positive reply, dismisses the dialog held in popupView, so it
 * relies on both fields having been set by those earlier steps.
 */
package com.zalteto.myfamous.adapters.my;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFollowersRecycleAdapter extends RecyclerView.Adapter<UserFollowersRecycleAdapter.ViewHolder> {

    private final List<MyFamous> famousList;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Row item the option dialogs act on; it is written on every bind and on every option tap, and
     * addFindMe reads its user id as adding_user_id.
     */
    MyFamous myFamous;
    public UserFollowersRecycleAdapter(Context context, List<MyFamous> famousList, OnItemClickListener itemClickListener) {
        this.context = context;
        this.famousList = famousList;
        this.itemClickListener = itemClickListener;
        // Stable ids come from getItemId, which returns the adapter position, so an item's id is
        // simply its current index.
        setHasStableIds(true);
    }

    @Override
    public UserFollowersRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_my_famous_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Binding any row overwrites the shared field, so after scrolling it holds whichever row
        // was bound last, not the one the user meant; the option click below sets it again for
        // that reason.
        myFamous = famousList.get(position);
        holder.tv_famous_name.setText(famousList.get(position).getUsername());
        holder.tv_followers_num.setText(famousList.get(position).getFollowers() + " Followers");
        // Only a non-null, non-empty photo URL is loaded, with the logo as placeholder while it
        // arrives; otherwise the image view is left as it is.
        if(famousList.get(position).getPhoto() != null && !famousList.get(position).getPhoto().equals("")){
            Picasso.with(context).load(famousList.get(position).getPhoto())
                    .placeholder(R.drawable.logo).into(holder.imv_famous);
        }
        // A followingByYou value of exactly 1 shows the black-outlined Requested label; any other
        // value, 0 included, shows the blue Follow label.
        if (famousList.get(position).getFollowingByYou() == 1){
            holder.tv_follow.setText("Requested");holder.tv_follow.setTextColor(Color.BLACK);holder.tv_follow.setBackgroundResource(R.drawable.stork_round_rect_black_12d);
        }else{
            holder.tv_follow.setText("Follow");holder.tv_follow.setBackgroundResource(R.drawable.round_rect_blue_12d);
        }
        // The photo forwards its item to the listener only when the adapter's context is a
        // MainActivity; in any other context no photo click handler is set here.
        if (context instanceof MainActivity){
            holder.imv_famous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when this row was bound.
                    itemClickListener.onItemClick(famousList.get(position));
                }
            });
        }

        holder.imv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the options act on the row that was tapped
                myFamous = famousList.get(position);
                showUserOptionDialog();
            }
        });

        // The star icon is hidden on every row of this list.
        holder.imv_star.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return famousList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only hands a recycled holder to
        // the same position it was created for.
        return position;
    }

    /**
     * Looks up the row views from rv_my_famous_row once per holder so binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final ImageView imv_famous;
        private final ImageView imv_star;
        private final ImageView imv_option;
        private final TextView tv_famous_name;
        private final TextView tv_followers_num;
        private final TextView tv_follow;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            imv_famous = (ImageView) mView.findViewById(R.id.imv_famous);
            tv_famous_name = (TextView) mView.findViewById(R.id.tv_famous_name);
            tv_followers_num = (TextView) mView.findViewById(R.id.tv_followers_num);
            tv_follow = (TextView) mView.findViewById(R.id.tv_follow);
            imv_star = (ImageView) mView.findViewById(R.id.imv_star);
            imv_option = (ImageView) mView.findViewById(R.id.imv_option);
        }
    }

    /**
     * Called with the bound row's item when its photo is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MyFamous myFamous);
    }

    /**
     * Holds the add-options dialog so addFindMe's response handler can dismiss it;
     * showUserOptionDialog builds its own local dialog and leaves this field untouched.
     */
    private Dialog popupView;

    private void showUserOptionDialog() {
        // This local variable shadows the popupView field, so the listeners below close this
        // dialog only.
        Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_user_options);
        // A transparent window background with full-window layout lets the dialog layout draw its
        // own backdrop over the whole screen.
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(popupView.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();

        popupView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first dialog closes before the second opens, so only one options dialog is
                // on screen at a time.
                popupView.dismiss();
                showAddUserOptionDialog();
            }
        });
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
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
    private void showAddUserOptionDialog() {
        // Stored in the field, not a local, because addFindMe's async reply dismisses this dialog
        // after the user picks a group.
        popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_add_user_options);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(popupView.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();

        final LinearLayout linear_main = (LinearLayout)popupView.findViewById(R.id.linear_main);
        final LinearLayout linear_second = (LinearLayout)popupView.findViewById(R.id.linear_second);
        final TextView tvMyFriends = popupView.findViewById(R.id.tv_my_frinds);
        final TextView tvMyFamily = popupView.findViewById(R.id.tv_my_family);

        // Find-me swaps the main pane for the second pane holding the friends and family choices,
        // inside the same dialog.
        popupView.findViewById(R.id.tv_add_find_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_main.setVisibility(View.GONE);
                linear_second.setVisibility(View.VISIBLE);
            }
        });
        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel steps back from the second pane to the main pane first, and closes the
                // dialog only when the main pane is already showing.
                if (linear_second.getVisibility() == View.VISIBLE){
                    linear_second.setVisibility(View.GONE);
                    linear_main.setVisibility(View.VISIBLE);
                }else {
                    popupView.dismiss();
                }
            }
        });
        tvMyFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFindMe(200); //200 for my friends
            }
        });
        tvMyFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFindMe(100); //100 for my Family
            }
        });
        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Posts the group type and the current myFamous user id to the addFindMe endpoint, with
     * authentication added by AppRepeatedRequest before sending; the reply arrives asynchronously
     * on the handler below.
     */
    private void addFindMe(int type){

        String URL = APIConstants.addFindMe;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", type);
        requestParams.put("adding_user_id", myFamous.getUserId());
        AppRepeatedRequest.setUpAuthenticationRequestHeader(context, client, requestParams);
        MyLog.debug("addFindMe", requestParams.toString());
        client.post(URL, requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("addFindMe", response.toString());
                // A missing msg, status, data or inGroup key throws JSONException, which is
                // swallowed, so the dialog then stays open with no message shown.
                try {

                    String msg = response.getString("msg");

                    if (response.getBoolean("status")) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        // The reply's inGroup decides the toast: any nonzero value shows the added
                        // message, 0 shows the removed message, and the dialog closes in both
                        // cases.
                        if (jsonObject.getInt("inGroup") != 0) {
                            popupView.dismiss();
                            Toast.makeText(context, "Added to find me",Toast.LENGTH_SHORT).show();
                        }else{
                            popupView.dismiss();
                            Toast.makeText(context, "Removed from find me",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        // When status is false the dialog stays open and the server's msg is shown
                        // in an error alert.
                        DialogUtils.ShowSweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("addFindMe", t.toString() + "reeee");
                // Both failure overloads log the error and show the shared internet error, leaving
                // the dialog open so the user can retry.
                SettingsUtils.showInternetError(context, t);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                MyLog.debug("addFindMe", t.toString() + "reeee");
                SettingsUtils.showInternetError(context, t);
            }
        });
    }

}
