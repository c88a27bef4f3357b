/*
 * Binds a list of comments to rows, each showing the comment body, the author's username and the
 * author's photo. Row views are looked up once in ViewHolder and filled per position in
 * onBindViewHolder. The photo is loaded with Picasso, with the logo as placeholder. Tapping the
 * photo passes the author's id, as a string, and the adapter's context to
 * PostOperationsRepeated.openFamousProfile.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.api.PostOperationsRepeated;
import com.zalteto.myfamous.models.post_details.Comment;
import com.zalteto.myfamous.models.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommentRecycleAdapter extends RecyclerView.Adapter<CommentRecycleAdapter.ViewHolder> {
    private Context context;
    private final List<Comment> commentList;

    public CommentRecycleAdapter(Context context, List<Comment> commentList) {
        this.context = context;
        this.commentList = commentList;
        // Stable ids are turned on, and getItemId supplies the row position as each item's id.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_comment_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_comment.setText(commentList.get(position).getBody());
        final User userObj=commentList.get(position).getUserObj();
        holder.tv_user.setText(userObj.getUsername());
        // Picasso is called only for a photo that is neither null nor empty; otherwise the image
        // view keeps what the layout gives it.
        if(userObj.getPhoto()!=null && !userObj.getPhoto().equals("")) {
            Picasso.with(context).load(userObj.getPhoto()).placeholder(R.drawable.logo).into(holder.imv_user);
        }
        // The listener captures this row's user, so a tap on the photo opens that commenter's
        // profile rather than one read later from the list.
        holder.imv_user.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              PostOperationsRepeated.openFamousProfile(context,String.valueOf(userObj.getId()));
                                          }
                                      });


    }


    @Override
    public int getItemCount() {
        return commentList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position reports its own view type, so onCreateViewHolder runs per position and a
     * holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_user, tv_comment;
        private final ImageView imv_user;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            tv_user = (TextView) view.findViewById(R.id.tv_user);
            tv_comment = (TextView) view.findViewById(R.id.tv_comment);
            imv_user = (ImageView) view.findViewById(R.id.imv_user);
        }
    }
}
