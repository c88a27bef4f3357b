/*
 * Shows one row per MyStory with the user's name and photo in an AvatarView. Tapping a row opens
 * StoryViewActivity with the full list and the tapped index. The photo is loaded with Picasso,
 * which shows the logo drawable while loading. Item ids and view types equal the position, and the
 * same list object backs getItemCount, binding and the intent.
 */
package com.zalteto.myfamous.adapters.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.story.StoryViewActivity;
import com.zalteto.myfamous.models.MyStory;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.models.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import xyz.schwaab.avvylib.AvatarView;

public class StoryRecycleAdapter extends RecyclerView.Adapter<StoryRecycleAdapter.ViewHolder> {

    private Context context;
    /**
     * Read by getItemCount, onBindViewHolder and the row click handler; the handler sends the
     * whole list, not just the tapped item.
     */
    private final ArrayList<MyStory> myStoryList;


    public StoryRecycleAdapter(Context context, ArrayList<MyStory> myStoryList) {
        this.context = context;
        this.myStoryList = myStoryList;
        setHasStableIds(true);
    }


    @NonNull
    @Override
    public StoryRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_story_row, parent, false);
        return new StoryRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StoryRecycleAdapter.ViewHolder holder, final int position) {


        User user = myStoryList.get(position).getUser();
        myStoryList.get(position).getStories();

        holder.tv_name.setText(user.getUsername());

        // A null or empty photo skips the load entirely, so the avatar keeps whatever image it
        // already had and does not get the placeholder either.
        if (user.getPhoto() != null && !user.getPhoto().equals("")) {
            Picasso.with(context)
                    .load(user.getPhoto())
                    .placeholder(R.drawable.logo)
                    .into(holder.imv_story);
        }



        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              Intent mIntent = new Intent(context, StoryViewActivity.class);
                // Starting an activity from a context that is not an Activity requires the
                // new-task flag.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // index is this row's position in the list sent alongside it.
                mIntent.putExtra("index",position);
                // This uses the Serializable overload of putExtra, so MyStory and its contents
                // must be serializable, or starting the activity fails.
                mIntent.putExtra("story",myStoryList);
                context.startActivity(mIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myStoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_name;

        private final AvatarView imv_story;

        private final View mView;

        private ViewHolder(View view) {
            super(view);
            mView = view;

            tv_name=view.findViewById(R.id.tv_name);

            imv_story=view.findViewById(R.id.imv_story);
        }
    }


    /**
     * Shows dialog_view_stories as a full-screen dialog over a transparent window background;
     * requireNonNull makes a null context or window fail at once with a NullPointerException.
     */
    private void showStoriesDialog(String username,List<Story> stories) {


        final Dialog dialog = new Dialog(Objects.requireNonNull(context));
        dialog.setContentView(R.layout.dialog_view_stories);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();


   }



    @Override
    public long getItemId(int position) {
        // The position serves as the stable id declared in the constructor, so ids move when the
        // list changes order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row gets a distinct view type equal to its position, so holders are never shared
        // between positions.
        return position;
    }


}
