/*
 * Shows a list of muted users, each row with a name, an avatar loaded by Picasso and a fixed
 * "UnMute" label, backed by the list the caller passes in. A tap on a row's unblock area reports
 * that row's current position through the onClick callback. The caller can then call removeItem,
 * which deletes from that same list and animates the row away.
 */
package com.zalteto.myfamous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.models.MutedUsersList;
import com.squareup.picasso.Picasso;

import java.util.List;

import xyz.schwaab.avvylib.AvatarView;

public class MutedUsersAdapter extends RecyclerView.Adapter<MutedUsersAdapter.ViewHolder>
{
  /**
   * Held by reference, not copied, so removeItem changes the caller's list as well.
   */
  private final List <MutedUsersList> blockedUsersLists;
  private      onClick            click;
  private Context                 context;
  
  public MutedUsersAdapter (Context context, List<MutedUsersList> blockedUsersLists, onClick click) {
    this.context = context;
    this.blockedUsersLists = blockedUsersLists;
    this.click = click;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.rv_blocked_users, parent, false);
    return new ViewHolder (itemView);
  }
  
  /**
   * Receives the adapter position of the tapped row, which removeItem accepts as long as no other
   * change to the list has come in between.
   */
  public interface onClick {
    void onClickItem (int i);
  }
  
  @Override
  public void onBindViewHolder (@NonNull ViewHolder holder, final int position) {
    final MutedUsersList mutedUsersList = blockedUsersLists.get (position);
        
    holder.tv_name.setText (mutedUsersList.getMuted_user_name ());
    holder.tv_cancel.setText ("UnMute");

    Picasso.with(context)
         .load(mutedUsersList.getMuted_user_photo())
         .placeholder(R.drawable.logo)
         .into(holder.img_user);

    holder.linear_unblock.setOnClickListener (view -> {
      // The position is read at click time because removals shift later rows without rebinding
      // them, so the position captured at bind time could point at the wrong item. Example: after
      // row 1 is removed, the row bound as 3 now sits at 2.
      int currentPosition = holder.getAdapterPosition ();
      if (currentPosition != RecyclerView.NO_POSITION) {
        click.onClickItem (currentPosition);
      }
    });
    
  }
  
  public void removeItem(int position){
    // position must be within 0 to size-1, or List.remove throws IndexOutOfBoundsException.
    blockedUsersLists.remove(position);
    notifyItemRemoved(position);
  }
  
  @Override
  public int getItemCount () {
    return blockedUsersLists.size ();
  }
  
  class ViewHolder extends RecyclerView.ViewHolder
  {
    private final TextView  tv_name;
    private       LinearLayout linear_unblock;
    private final TextView  tv_cancel;
    private final AvatarView img_user;
    private final View   mView;
    
    private ViewHolder (View itemView) {
      super (itemView);
            
      mView = itemView;
      tv_name = mView.findViewById(R.id.tv_name);
      linear_unblock = mView.findViewById(R.id.linear_unblock);
      tv_cancel = mView.findViewById(R.id.tv_cancel);
      img_user = mView.findViewById(R.id.img_user);
    }
    
  }
  
}
