/*
 * Renders followed users as rows showing the username, the first story's image and the user's
 * photo, with both images loaded by Picasso. Tapping a row opens FriendStoryViewActivity with the
 * whole list and the tapped index. Tapping the avatar instead replaces content_main_frame with
 * FamousProfileFragment for that user. Ids and view types equal the position.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.story.FriendStoryViewActivity;
import com.zalteto.myfamous.fragments.profile.FamousProfileFragment;
import com.zalteto.myfamous.models.MyFollowingStory;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FriendRecycleAdapter extends RecyclerView.Adapter<FriendRecycleAdapter.ViewHolder> {

    private Context context;
    /**
     * The same list object is passed whole to FriendStoryViewActivity by every row's click
     * handler.
     */
    private final ArrayList<MyFollowingStory> myFollowingStoryList;


    public FriendRecycleAdapter(Context context, ArrayList<MyFollowingStory> myFollowingStoryList) {
        this.context = context;
        this.myFollowingStoryList = myFollowingStoryList;

        setHasStableIds(true);
    }


    @NonNull
    @Override
    public FriendRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_home_friend_row, parent, false);
        return new FriendRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FriendRecycleAdapter.ViewHolder holder, final int position) {


        final User user = myFollowingStoryList.get(position).getUser();
        List<Story> stories = myFollowingStoryList.get(position).getStories();

        holder.tv_name.setText(user.getUsername());

        // Only the first story supplies the thumbnail; an empty story list, or a null or empty
        // url, leaves imv_story unchanged.
        if (stories.size()>0) {
            if (stories.get(0).getUrl() != null && !stories.get(0).getUrl().equals("")) {
                Picasso.with(context)
                        .load(stories.get(0).getUrl())
                        .into(holder.imv_story);
            }
        }


        // A null or empty photo skips the load, so imv_user keeps its current image.
        if (user.getPhoto() != null && !user.getPhoto().equals("")) {
            Picasso.with(context)
                    .load(user.getPhoto())
                    .into(holder.imv_user);
        }


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent mIntent = new Intent(context, FriendStoryViewActivity.class);
                // Starting an activity from a context that is not an Activity requires the
                // new-task flag.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("index",position);
                // An ArrayList resolves to the Serializable overload of putExtra, so
                // MyFollowingStory and everything it holds must be serializable, or starting the
                // activity fails.
                mIntent.putExtra("story",myFollowingStoryList);
                context.startActivity(mIntent);
            }
        });







        // The avatar has its own listener, so a tap on it opens the profile instead of the row's
        // story viewer.
        holder.imv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FamousProfileFragment fragment= new FamousProfileFragment();

                Bundle bundle = new Bundle();
                // The user id goes in as a string under famous_id, together with type 0.
                bundle.putString("famous_id", String.valueOf(user.getId()));
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);

                // Replace rather than add, so the fragment currently in content_main_frame is
                // removed.
                FragmentUtils.replaceFragment(context,
                        fragment,
                        R.id.content_main_frame);



            }
        });

    }



    @Override
    public int getItemCount() {
        return myFollowingStoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_name;

        private final ImageView imv_story;
        private final ImageView imv_user;

        private final View mView;

        private ViewHolder(View view) {
            super(view);
            mView = view;

            tv_name=view.findViewById(R.id.tv_name);

            imv_story=view.findViewById(R.id.imv_story);
            imv_user=view.findViewById(R.id.imv_user);
        }
    }


    @Override
    public long getItemId(int position) {
        // The position serves as the stable id declared in the constructor.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever rebound for its own row.
        return position;
    }


}
