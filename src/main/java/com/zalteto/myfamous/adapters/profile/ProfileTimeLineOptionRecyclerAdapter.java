/*
 * Shows a list of the user's own posts in a RecyclerView, in one of four layouts picked by the
 * integer type given to the constructor: an image grid, a full list row with likes, comments and
 * sharing, a text row, or an image-only spanned grid. Every row reports the same view type, so
 * onCreateViewHolder always builds the holder that matches the chosen layout and onBindViewHolder
 * casts to it. Tapping a row in the first three layouts opens the post's detail screen. A long
 * press asks for confirmation and then calls deletePost, which posts to the server and, on a true
 * status, calls removeAt to drop the row from the shared list.
 */
package com.zalteto.myfamous.adapters.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.PostDetailsActivity;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.api.PostOperationsRepeated;
import com.zalteto.myfamous.models.profile.MyPost;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over the caller's own list of posts, so removals made here also change that list.
 */
public class ProfileTimeLineOptionRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * The same List object passed to the constructor, not a copy; removeAt mutates it directly.
     */
    private List<MyPost> dataSet;
    private Context mContext;
    private Dialog popupView;
    /**
     * Layout selector, 1 to 4, fixed for the adapter's lifetime; any other value gives every row
     * the view type -1.
     */
    private int type;


    /**
     * The context is used to inflate resources, to start activities and to show dialogs, so it
     * must be able to do all three.
     */
    public ProfileTimeLineOptionRecyclerAdapter(Context context, List<MyPost> data, int type) {
        this.dataSet = data;
        this.mContext = context;
        this.type = type;
    }

    /**
     * Maps each view type to its layout and holder class; a type outside 1 to 4 returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 4:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rv_profile_timeline_text_row2, parent, false);
                return new SpannedGridTypeViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rv_timeline_text_row, parent, false);
                return new TextTypeViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rv_profile_timeline_list_row, parent, false);
                return new ListTypeViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rv_profile_timeline_grid_row, parent, false);
                return new GridTypeViewHolder(view);
            default:
                return null;
        }
    }

    /**
     * Ignores position and returns the adapter-wide type, so all rows share one holder class; e.g.
     * type 2 gives view type 2 for every position and every row gets a ListTypeViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return -1;
        }
    }

    /**
     * Binds the post at listPosition into the holder, casting it to the class picked by the same
     * type, so the cast matches what onCreateViewHolder built. Click handlers capture listPosition
     * and the post at bind time, which is why removeAt rebinds the rows after a removal.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        final MyPost object = dataSet.get(listPosition);
        // A null entry in the list binds nothing for that row.
        if (object != null) {
            switch (type) {
                case 1:
                    // Only odd positions get an 8dp right and bottom margin. Even positions have
                    // their margins cleared.
                    if (listPosition % 2 != 0) {
                        // Screen density, the pixel-per-dp factor used to turn the 8dp margin into
                        // pixels.
                        final float scale = mContext.getResources().getDisplayMetrics().density;
                        // RecyclerView supplies its children with RecyclerView.LayoutParams, a
                        // MarginLayoutParams subclass, so this cast holds for rows inside the
                        // list.
                        ViewGroup.MarginLayoutParams p =
                                (ViewGroup.MarginLayoutParams) ((GridTypeViewHolder) holder)
                                        .mView.getLayoutParams();
                        // Rounds 8dp to the nearest pixel: at density 2.0 this is 8 * 2.0 + 0.5 =
                        // 16.5, truncated to 16; at density 1.5 it is 12.5, giving 12.
                        int pixels = (int) (8 * scale + 0.5f);
                        p.setMargins(0, 0, pixels, pixels);
                        ((GridTypeViewHolder) holder).mView
                                .requestLayout();
                    } else {
                        // Holders are recycled between positions, so a holder last used at an odd
                        // position would keep its 8dp margins unless they are set back to zero
                        // here.
                        ViewGroup.MarginLayoutParams p =
                                (ViewGroup.MarginLayoutParams) ((GridTypeViewHolder) holder)
                                        .mView.getLayoutParams();
                        p.setMargins(0, 0, 0, 0);
                        ((GridTypeViewHolder) holder).mView
                                .requestLayout();
                    }
                    ((GridTypeViewHolder) holder).tv_timeline_content.setText(object.getBody());
                    // A null or empty photo clears the image instead of loading one.
                    if (object.getPhoto() != null && !object.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, object.getPhoto(),
                                ((GridTypeViewHolder) holder).imv_timeline);
                    } else {
                        ((GridTypeViewHolder) holder).imv_timeline.setImageDrawable(null);
                    }
                    // Type "v" marks a video post and shows the play overlay. Other types hide
                    // it.
                    if (object.getType().equals("v"))
                        ((GridTypeViewHolder) holder).imv_video.setVisibility(View.VISIBLE);
                    else
                        ((GridTypeViewHolder) holder).imv_video.setVisibility(View.GONE);

                    ((GridTypeViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the detail screen for this post's id.
                            showPost(object.getId());
                        }

                    });
                    ((GridTypeViewHolder) holder).mView.setOnLongClickListener(new View.OnLongClickListener() {
                        // Long press offers deletion behind a warning dialog with yes and no
                        // buttons, the same flow in the grid, list and text layouts.
                        @Override
                        public boolean onLongClick(View v) {
                            SweetAlertDialog sure_delete_dialog = new SweetAlertDialog(mContext,
                                    SweetAlertDialog.WARNING_TYPE);
                            sure_delete_dialog.setTitleText(mContext.getResources().getString(R.string.sure_delete_post));
                            sure_delete_dialog.setConfirmText(mContext.getResources().getString(R.string.yes));
                            sure_delete_dialog.setCancelText(mContext.getResources().getString(R.string.no));
                            sure_delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Passes the position captured at bind time, which removeAt
                                    // later uses as the list index to remove.
                                    deletePost(listPosition, object.getId());
                                    sure_delete_dialog.dismiss();
                                }
                            });
                            sure_delete_dialog.show();
                            // Returning false leaves the long press unconsumed by this listener.
                            return false;
                        }
                    });
                    break;

                // Full list row: body, date, like and comment counts, video overlay, image, share
                // and like buttons.
                case 2:
                    ((ListTypeViewHolder) holder).tv_timeline_content.setText(object.getBody());
                    ((ListTypeViewHolder) holder).tv_timeline_date.setText(object.getDate());
                    ((ListTypeViewHolder) holder).tv_like_num.setText(object.getStarsCount() + " Likes");
                    ((ListTypeViewHolder) holder).tv_comment_num.setText("View all " + object.getCommentsCount() + " comments");
                    if(object.getType().equals("v"))
                        ((ListTypeViewHolder) holder).imv_video.setVisibility(View.VISIBLE);
                    else
                        ((ListTypeViewHolder) holder).imv_video.setVisibility(View.GONE);
                    if (object.getPhoto() != null && !object.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, object.getPhoto(),
                                ((ListTypeViewHolder) holder).imv_timeline);
                    } else {
                        ((ListTypeViewHolder) holder).imv_timeline.setImageDrawable(null);
                    }
                    // A zero count hides the likes label; any other count shows it again, which a
                    // recycled holder needs after showing a zero-like post.
                    if(object.getStarsCount() == 0)
                        ((ListTypeViewHolder) holder).tv_like_num.setVisibility(View.GONE);
                    else
                        ((ListTypeViewHolder) holder).tv_like_num.setVisibility(View.VISIBLE);


                    ((ListTypeViewHolder) holder).tv_like_num.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the likes label lists who starred this post, passing the
                            // "stars_post" kind and the "Likes" title.
                            PostOperationsRepeated.whosAreByType(mContext, "stars_post", "Likes", object.getId());
                        }
                    });
                    ((ListTypeViewHolder) holder).imv_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                // The shared text is the photo URL, or the post body when there
                                // is no photo, followed by a fixed signature line.
                                sendIntent.putExtra(Intent.EXTRA_TEXT, (object.getPhoto() != null ? object.getPhoto() : object.getBody()) + "\n" + "From MyFamous");
                                sendIntent.setType("text/plain");
                            // Wraps the send intent in a system chooser titled "Share" so the user
                            // picks the receiving app.
                            mContext.startActivity(Intent.createChooser(sendIntent, "Share"));
                        }
                    });
                    ((ListTypeViewHolder) holder).star_button.setLiked(object.getIsStar());
                    // Replaces the button's listener on each bind so a recycled button acts on the
                    // post now bound, not the earlier one.
                    setLikeButtonClick(((ListTypeViewHolder) holder).star_button, object.getId());

                    ((ListTypeViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPost(object.getId());
                        }

                    });
                    ((ListTypeViewHolder) holder).mView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            SweetAlertDialog sure_delete_dialog = new SweetAlertDialog(mContext,
                                    SweetAlertDialog.WARNING_TYPE);
                            sure_delete_dialog.setTitleText(mContext.getResources().getString(R.string.sure_delete_post));
                            sure_delete_dialog.setConfirmText(mContext.getResources().getString(R.string.yes));
                            sure_delete_dialog.setCancelText(mContext.getResources().getString(R.string.no));
                            sure_delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    deletePost(listPosition, object.getId());
                                    sure_delete_dialog.dismiss();
                                }
                            });
                            sure_delete_dialog.show();
                            return false;
                        }
                    });
                    break;
                // Text row: body, date and optional image, with the same tap-to-open and
                // long-press-to-delete handling as the other layouts.
                case 3:
                    ((TextTypeViewHolder) holder).tv_time_line_content.setText(object.getBody());
                    ((TextTypeViewHolder) holder).tv_timeline_date.setText(object.getDate());
                    if (object.getPhoto() != null && !object.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, object.getPhoto(),
                                ((TextTypeViewHolder) holder).imv_timeline);
                    } else {
                        ((TextTypeViewHolder) holder).imv_timeline.setImageDrawable(null);
                    }
                    ((TextTypeViewHolder) holder).mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPost(object.getId());
                        }

                    });
                    ((TextTypeViewHolder) holder).mView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            SweetAlertDialog sure_delete_dialog = new SweetAlertDialog(mContext,
                                    SweetAlertDialog.WARNING_TYPE);
                            sure_delete_dialog.setTitleText(mContext.getResources().getString(R.string.sure_delete_post));
                            sure_delete_dialog.setConfirmText(mContext.getResources().getString(R.string.yes));
                            sure_delete_dialog.setCancelText(mContext.getResources().getString(R.string.no));
                            sure_delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    deletePost(listPosition, object.getId());
                                    sure_delete_dialog.dismiss();
                                }
                            });
                            sure_delete_dialog.show();
                            return false;
                        }
                    });
                    break;
                // Spanned grid cell shows only the image; no click or long-press listeners are set
                // here.
                case 4:
                    if (object.getPhoto() != null && !object.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, object.getPhoto(),
                                ((SpannedGridTypeViewHolder) holder).imv_timeline);
                    } else {
                        ((SpannedGridTypeViewHolder) holder).imv_timeline.setImageDrawable(null);
                    }
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so it drops by one after each removeAt.
        return dataSet.size();
    }

    /**
     * Starts the detail screen with the post id under the "post_id" extra.
     */
    private void showPost(String post_id) {
        Intent intent = new Intent(mContext, PostDetailsActivity.class);
        intent.putExtra("post_id", post_id);
        mContext.startActivity(intent);
    }

    /**
     * Liking and unliking both send the same starPost request for the post; the button's own state
     * is what changes on screen.
     */
    private void setLikeButtonClick(LikeButton star_button, final String post_id) {
        star_button.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {

                PostOperationsRepeated.starPost(mContext, post_id);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                PostOperationsRepeated.starPost(mContext, post_id);
            }
        });
    }

    /**
     * Holder for the full list row, caching each child view found by id once when the holder is
     * created.
     */
    public static class ListTypeViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_timeline_content;
        private final TextView tv_like_num;
        private final TextView tv_timeline_date;
        private final TextView tv_comment_num;
        private final LikeButton star_button;
        private final ImageView imv_timeline;
        private final ImageView imv_video;
        private final ImageView imv_share;

        ListTypeViewHolder(View view) {
            super(view);
            mView = view;
            imv_timeline = (ImageView) view.findViewById(R.id.imv_timeline);
            imv_share = (ImageView) view.findViewById(R.id.imv_share);
            tv_timeline_content = (TextView) view.findViewById(R.id.tv_timeline_content);
            tv_timeline_date = (TextView) view.findViewById(R.id.tv_timeline_date);
            tv_like_num = (TextView) view.findViewById(R.id.tv_like_num);
            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            star_button = (LikeButton) view.findViewById(R.id.star_button);
            imv_video = (ImageView) view.findViewById(R.id.imv_video);
        }
    }

    /**
     * Holder for the text row; the view references are looked up once per holder.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final ImageView imv_timeline;
        private final ImageView imv_user;
        private final TextView tv_time_line_content;
        private final TextView tv_timeline_date;
        private final TextView tv_user;

        TextTypeViewHolder(View view) {
            super(view);
            mView = view;
            imv_user = (ImageView) view.findViewById(R.id.imv_user);
            imv_timeline = (ImageView) view.findViewById(R.id.imv_timeline);
            tv_user = (TextView) view.findViewById(R.id.tv_user);
            tv_time_line_content = (TextView) view.findViewById(R.id.tv_timeline_content);
            tv_timeline_date = (TextView) view.findViewById(R.id.tv_timeline_date);
        }
    }

    /**
     * Holder for the spanned grid cell, holding only the root view and the image.
     */
    public static class SpannedGridTypeViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        ImageView imv_timeline;

        SpannedGridTypeViewHolder(View view) {
            super(view);
            mView = view;
            imv_timeline = (ImageView) view.findViewById(R.id.imv_timeline);
        }
    }

    /**
     * Holder for the grid cell: root view for margins and clicks, body text, image and video
     * overlay.
     */
    public static class GridTypeViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_timeline_content;
        private final ImageView imv_timeline;
        private final ImageView imv_video;

        GridTypeViewHolder(View view) {
            super(view);
            mView = view;
            imv_timeline = (ImageView) view.findViewById(R.id.imv_timeline);
            tv_timeline_content = (TextView) view.findViewById(R.id.tv_timeline_content);
            imv_video = (ImageView) view.findViewById(R.id.imv_video);
        }
    }
    /**
     * Sends the post id to the delete endpoint asynchronously; the row is removed only when the
     * server answers with a JSON object whose status is true.
     */
    private void deletePost(final int listPosition, String post_id) {
        String url = APIConstants.deletePost;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("post_id", post_id);
        // Hands both the client and the parameters to the shared helper before the request is
        // sent, so any authentication it adds goes out with this post.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(mContext, client, params);
        MyLog.debug("deletePost", params.toString());
        // The response handler runs after the request completes, by which time listPosition may no
        // longer point at the same post if the list changed in between.
        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("deletePost", response.toString());
                try {
                    // msg is read before status, so a response missing msg throws here and is
                    // ignored even when status is true.
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");
                    // A true status removes the row; a false status shows the server's msg in an
                    // error dialog and leaves the list unchanged.
                    if (status)
                        removeAt(listPosition);
                    else
                        DialogUtils.ShowSweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE, msg);
                } catch (JSONException e) {
                }
            }

            // Failure whose body arrived as plain text; it is logged and reported through the
            // shared network error helper.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                MyLog.debug("deletePost", t.toString() + "reeee");
                SettingsUtils.showInternetError(mContext, t);
            }

            // Failure whose body parsed as JSON; it is handled the same way as the text-body case.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
                super.onFailure(statusCode, headers, t, response);
                MyLog.debug("deletePost", t.toString() + "reeee");
                SettingsUtils.showInternetError(mContext, t);
            }
        });

    }


    /**
     * Removes the post from the shared list and tells the adapter, so the row animates out.
     */
    private void removeAt(int position) {
        dataSet.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position on, so their click handlers capture updated
        // positions; e.g. removing index 2 from five posts leaves four, and the rows now at index
        // 2 and 3 are bound again with their new indices.
        notifyItemRangeChanged(position, dataSet.size());
    }


}
