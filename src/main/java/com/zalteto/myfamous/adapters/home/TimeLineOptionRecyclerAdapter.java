/*
 * Binds a list of followed-user posts into a RecyclerView in one of four row styles, chosen once
 * at construction: a grid card, a full list card with likes, comments, share and star controls, a
 * text row, or an image-only tile. For types 1 to 4 the constructor's type drives both
 * getItemViewType and the switch in onBindViewHolder, so the holder created for a row matches the
 * casts used to fill it. Binding reads each item's user and post, loads images through
 * SettingsUtils, and wires clicks that open the poster's profile fragment, the post details
 * screen, the likers list, a share chooser or a star request.
 */
package com.zalteto.myfamous.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.PostDetailsActivity;
import com.zalteto.myfamous.api.PostOperationsRepeated;
import com.zalteto.myfamous.fragments.profile.FamousProfileFragment;
import com.zalteto.myfamous.models.MyFolowingPost;
import com.zalteto.myfamous.models.profile.MyPost;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import java.util.List;

import xyz.schwaab.avvylib.AvatarView;

public class TimeLineOptionRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Row style from 1 to 4, set only in the constructor and never reassigned. Any other value
     * yields view type -1, for which onCreateViewHolder inflates no layout.
     */
    private int type = 0;
    /**
     * Used for display density, image loading, starting activities and the fragment replacement
     * done on avatar clicks.
     */
    private Context mContext;
    /**
     * Stored by reference. getItemCount and onBindViewHolder read it directly, so later edits the
     * caller makes to the list show up here once the adapter is notified.
     */
    private List<MyFolowingPost> dataSet;

    public TimeLineOptionRecyclerAdapter(Context mContext, List<MyFolowingPost> dataSet, int type) {
        this.dataSet = dataSet;
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int view_type) {
        View view;
        switch (view_type) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_timeline_grid_row, viewGroup, false);
                return new TimeLineOptionRecyclerAdapter.GridTypeViewHolder(view);
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_timeline_list_row, viewGroup, false);
                return new TimeLineOptionRecyclerAdapter.ListTypeViewHolder(view);
            case 3:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_timeline_text_row, viewGroup, false);
                return new TimeLineOptionRecyclerAdapter.TextTypeViewHolder(view);

            case 4:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_timeline_text_row2, viewGroup, false);
                return new TimeLineOptionRecyclerAdapter.SpannedGridTypeViewHolder(view);

            default:
                return null;
        }
    }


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


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder view_holder, int position) {
        MyFolowingPost followingPost = dataSet.get(position);
        User user = followingPost.getUser();
        MyPost post = followingPost.getPost();

        // Rows missing either the user or the post get no binding at all.
        if (user != null && post != null) {

            switch (type) {
                case 1:
                    // Items at odd positions get an 8dp right and bottom margin
                    if (position % 2 != 0) {
                        float density = mContext.getResources().getDisplayMetrics().density;
                        ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).mView.getLayoutParams();
                        // Converts 8dp to pixels, rounding to the nearest pixel. With density 2.0
                        // this is 8*2+0.5 = 16.5, truncated to 16; with density 1.5 it is 12.5,
                        // giving 12.
                        int margin = (int) (8 * density + 0.5f);
                        layoutParam.setMargins(0, 0, margin, margin);
                        ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).mView.requestLayout();
                    } else {
                        // Even positions reset the margins to zero because holders are recycled.
                        // Without this, a holder first bound at an odd position would keep its 8dp
                        // margin when rebound at an even one.
                        ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).mView.getLayoutParams();
                        layoutParam.setMargins(0, 0, 0, 0);
                        ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).mView.requestLayout();
                    }
                    ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).tv_user.setText(user.getUsername());
                    ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).tv_timeline_content.setText(post.getBody());

                    // The avatar is loaded only when a photo URL is present. Unlike the post
                    // image, it is not cleared otherwise.
                    if (user.getPhoto() != null && !user.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, user.getPhoto(), ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).imv_user);
                    }

                    // Clearing the image when the post has no photo stops a recycled holder from
                    // showing the previous post's picture.
                    if (post.getPhoto() != null && !post.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, post.getPhoto(), ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).imv_timeline);
                    } else {
                        ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).imv_timeline.setImageDrawable(null);
                    }

                    ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).imv_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the poster's profile by replacing the main content frame with
                            // a FamousProfileFragment. Its arguments carry the user id as a string
                            // under famous_id, along with type 0.
                            FamousProfileFragment fragment = new FamousProfileFragment();
                            Bundle args = new Bundle();
                            args.putString("famous_id", String.valueOf(user.getId()));
                            args.putInt("type", 0);
                            fragment.setArguments(args);
                            FragmentUtils.replaceFragment(mContext, fragment, R.id.content_main_frame);

                        }
                    });

                    ((TimeLineOptionRecyclerAdapter.GridTypeViewHolder) view_holder).mView.setOnClickListener(new View.OnClickListener() {
                        // Tapping the card outside the avatar opens the details screen for this
                        // post. The listener is replaced on every bind, so a recycled card points
                        // at its current post.
                        @Override
                        public void onClick(View view) {
                            showPost(post.getId());
                        }
                    });

                    // A post type of exactly "v" marks a video and shows the overlay icon. Any
                    // other type hides it. post.getType() must not be null here, since equals is
                    // called on it.
                    if (post.getType().equals("v")) {
                        ((GridTypeViewHolder) view_holder).imv_video.setVisibility(View.VISIBLE);
                    } else {
                        ((GridTypeViewHolder) view_holder).imv_video.setVisibility(View.GONE);
                    }


                    break;
                // The list row adds the date, like and comment counts, plus share and star
                // controls. The counts go into fixed English text: for example, 3 stars gives "3
                // Likes" and 5 comments gives "View all 5 comments".
                case 2:

                    ((ListTypeViewHolder) view_holder).tv_user.setText(user.getUsername());
                    ((ListTypeViewHolder) view_holder).tv_timeline_content.setText(post.getBody());
                    ((ListTypeViewHolder) view_holder).tv_timeline_date.setText(post.getDate());
                    ((ListTypeViewHolder) view_holder).tv_like_num.setText(post.getStarsCount() + " Likes");
                    ((ListTypeViewHolder) view_holder).tv_comment_num.setText("View all " + post.getCommentsCount() + " comments");

                    if (user.getPhoto() != null && !user.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, user.getPhoto(), ((ListTypeViewHolder) view_holder).imv_user);
                    }

                    if (post.getPhoto() != null && !post.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, post.getPhoto(), ((ListTypeViewHolder) view_holder).imv_timeline);
                    } else {
                        ((ListTypeViewHolder) view_holder).imv_timeline.setImageDrawable(null);
                    }

                    ((ListTypeViewHolder) view_holder).imv_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FamousProfileFragment fragment = new FamousProfileFragment();
                            Bundle args = new Bundle();
                            args.putString("famous_id", String.valueOf(user.getId()));
                            args.putInt("type", 0);
                            fragment.setArguments(args);
                            FragmentUtils.replaceFragment(mContext, fragment, R.id.content_main_frame);
                        }
                    });

                    // A zero like count hides the counter, and any other count makes it visible
                    // again. Both branches are needed because a recycled holder may carry the
                    // other state.
                    if (post.getStarsCount() == 0) {
                        ((ListTypeViewHolder) view_holder).tv_like_num.setVisibility(View.GONE);
                    } else {
                        ((ListTypeViewHolder) view_holder).tv_like_num.setVisibility(View.VISIBLE);
                    }


                    ((ListTypeViewHolder) view_holder).tv_like_num.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the list of users who starred this post, passing the
                            // stars_post category, the label Likes and the post id.
                            PostOperationsRepeated.whosAreByType(mContext, "stars_post", "Likes", post.getId());
                        }
                    });

                    ((ListTypeViewHolder) view_holder).imv_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shares plain text through an ACTION_SEND intent rather than
                            // targeting a particular app.
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // The shared text is the post's photo URL, or the post body when
                            // there is no photo, followed by a fixed signature line.
                            intent.putExtra(Intent.EXTRA_TEXT, (post.getPhoto() != null ? post.getPhoto() : post.getBody()) +
                                "\nFrom MyFamous");
                            // createChooser wraps the send intent, so the user picks the receiving
                            // app each time, under the title Share.
                            mContext.startActivity(Intent.createChooser(intent, "Share"));
                        }
                    });

                    ((ListTypeViewHolder) view_holder).star_button.setLiked(post.getIsStar());
                    // The star state is set from the post on every bind, and then the listener is
                    // replaced. This way a recycled button reflects the current post and sends
                    // requests for its id.
                    setLikeButtonClick(((ListTypeViewHolder) view_holder).star_button, post.getId());

                    ((ListTypeViewHolder) view_holder).mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPost(post.getId());
                        }
                    });

                    if (post.getType().equals("v")) {
                        ((ListTypeViewHolder) view_holder).imv_video.setVisibility(View.VISIBLE);
                    } else {
                        ((ListTypeViewHolder) view_holder).imv_video.setVisibility(View.GONE);
                    }


                    break;
                // The text row shows the user, body, date and post image, and opens the same
                // profile and details screens as the grid row. It has no video icon or like
                // controls.
                case 3:
                    ((TextTypeViewHolder) view_holder).tv_user.setText(user.getUsername());
                    ((TextTypeViewHolder) view_holder).tv_time_line_content.setText(post.getBody());
                    ((TextTypeViewHolder) view_holder).tv_timeline_date.setText(post.getDate());

                    if (user.getPhoto() != null && !user.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, user.getPhoto(), ((TextTypeViewHolder) view_holder).imv_user);
                    }
                    if (post.getPhoto() != null && !post.getPhoto().equals("")) {
                        SettingsUtils.setPicassoImage(mContext, post.getPhoto(), ((TextTypeViewHolder) view_holder).imv_timeline);
                    } else {
                        ((TextTypeViewHolder) view_holder).imv_timeline.setImageDrawable(null);
                    }

                    ((TextTypeViewHolder) view_holder).imv_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            FamousProfileFragment fragment = new FamousProfileFragment();
                            Bundle args = new Bundle();
                            args.putString("famous_id", String.valueOf(user.getId()));
                            args.putInt("type", 0);
                            fragment.setArguments(args);
                            FragmentUtils.replaceFragment(mContext, fragment, R.id.content_main_frame);

                        }
                    });

                    ((TextTypeViewHolder) view_holder).mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPost(post.getId());
                        }
                    });


                    break;

                // The image-only tile binds just the post photo and sets no click listeners, so
                // tapping it does nothing from this adapter.
                case 4:
                    if(post.getPhoto()!=null && !post.getPhoto().equals("")){
                        SettingsUtils.setPicassoImage(mContext, post.getPhoto(), ((TimeLineOptionRecyclerAdapter.SpannedGridTypeViewHolder) view_holder).imv_timeline);
                    } else {
                        ((TimeLineOptionRecyclerAdapter.SpannedGridTypeViewHolder) view_holder).imv_timeline.setImageDrawable(null);
                    }
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts every item, including those left unbound in onBindViewHolder because the user or
        // post is missing.
        return dataSet.size();
    }

    /**
     * Starts PostDetailsActivity with the post id under the post_id extra. The grid, list and text
     * rows all use it for their whole-card clicks.
     */
    private void showPost(String id) {
        Intent i = new Intent(mContext, PostDetailsActivity.class);
        i.putExtra("post_id", id);
        mContext.startActivity(i);
    }

    /**
     * Both liked and unLiked send the same starPost call for the post id, so the request itself
     * does not say which way the button moved.
     */
    private void setLikeButtonClick(LikeButton like_button, final String post_id) {
        like_button.setOnLikeListener(new OnLikeListener() {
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
     * Holds the grid row's views. They are found once when the holder is created, so each bind
     * avoids repeated lookups.
     */
    public static class GridTypeViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final TextView tv_user;
        private final TextView tv_timeline_content;
        private final ImageView imv_timeline;
        private final AvatarView imv_user;
        private final ImageView imv_video;

        GridTypeViewHolder(View view) {
            super(view);
            mView = view;
            imv_timeline = (ImageView) view.findViewById(R.id.imv_timeline);
            imv_user = (AvatarView) view.findViewById(R.id.imv_user);
            imv_video = (ImageView) view.findViewById(R.id.imv_video);
            tv_user = (TextView) view.findViewById(R.id.tv_user);
            tv_timeline_content = (TextView) view.findViewById(R.id.tv_timeline_content);
        }
    }

    /**
     * Holder for view type 4. It keeps only the post image from rv_timeline_text_row2.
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
     * Holds the list row's views, including the share icon and the star LikeButton that
     * onBindViewHolder wires up.
     */
    public static class ListTypeViewHolder extends RecyclerView.ViewHolder {

        private final View mView;

        private final TextView tv_user;
        private final TextView tv_timeline_content;
        private final TextView tv_timeline_date;
        private final TextView tv_like_num;
        private final TextView tv_comment_num;

        private final AvatarView imv_user;
        private final ImageView imv_timeline;
        private final ImageView imv_video;
        private final ImageView imv_share;
        private final LikeButton star_button;


        ListTypeViewHolder(View view) {
            super(view);
            mView = view;

            imv_timeline = (ImageView) view.findViewById(R.id.imv_timeline);
            imv_user = (AvatarView) view.findViewById(R.id.imv_user);
            tv_user = (TextView) view.findViewById(R.id.tv_user);
            tv_timeline_content = (TextView) view.findViewById(R.id.tv_timeline_content);
            tv_timeline_date = (TextView) view.findViewById(R.id.tv_timeline_date);
            tv_like_num = (TextView) view.findViewById(R.id.tv_like_num);
            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            star_button = (LikeButton) view.findViewById(R.id.star_button);
            imv_video = (ImageView) view.findViewById(R.id.imv_video);
            imv_share = (ImageView) view.findViewById(R.id.imv_share);
        }
    }

    /**
     * Holder for the text row. Its avatar is a plain ImageView, unlike the AvatarView used by the
     * grid and list holders.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final ImageView imv_user;
        private final ImageView imv_timeline;
        private final TextView tv_user;
        private final TextView tv_time_line_content;
        private final TextView tv_timeline_date;

        TextTypeViewHolder(View view) {
            super(view);
            imv_user = (ImageView) view.findViewById(R.id.imv_user);
            mView = view;
            imv_timeline = (ImageView) view.findViewById(R.id.imv_timeline);
            tv_user = (TextView) view.findViewById(R.id.tv_user);
            tv_time_line_content = (TextView) view.findViewById(R.id.tv_timeline_content);
            tv_timeline_date = (TextView) view.findViewById(R.id.tv_timeline_date);

        }
    }
}
