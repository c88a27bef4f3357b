/*
 * Shows a list of followed famous users as rows with photo, name, follower count and a follow
 * toggle, and drives a chain of full-screen dialogs for per-user actions. Binding wires each row's
 * buttons to closures that capture that row's MyFamous. The options dialog leads to add or remove
 * dialogs, and for user type "3" on to a friend/family chooser. The adapter never edits a user or
 * its group membership itself. Every action, including follow, mute, block and the find-me group
 * codes 1, 2 and 4, is handed to the OnItemClickListener, which must update the data and refresh
 * the list.
 */
package com.zalteto.myfamous.adapters.my;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.fragments.profile.FamousProfileFragment;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class MyFamousRecycleAdapter extends RecyclerView.Adapter<MyFamousRecycleAdapter.ViewHolder> {
    private Context context;
    private final List<MyFamous> famousList;
    /**
     * Not used for display here; it is copied into the "type" argument of each
     * FamousProfileFragment opened from a row photo.
     */
    private int type = 0;
    /**
     * Shared by both friend/family chooser dialogs. In the add chooser, saving without tapping a
     * choice uses whatever the last chooser left, which is false (friends) at first. The remove
     * chooser starts it from the current membership.
     */
    private boolean isFamily = false;
    /**
     * Receives every user action from rows and dialogs, so the constructor argument must not be
     * null or the first tap throws.
     */
    private OnItemClickListener itemClickListener;
    public MyFamousRecycleAdapter(Context context, List<MyFamous> famousList, int type, OnItemClickListener itemClickListener) {
        this.context = context;
        this.famousList = famousList;
        this.type =type;
        this.itemClickListener=itemClickListener;
        // Together with getItemId returning the position, a row's stable id is simply its current
        // index.
        this.setHasStableIds(true);
    }

    @Override
    public MyFamousRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_my_famous_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFamousRecycleAdapter.ViewHolder holder, int position) {
        // Final so the click listeners created below capture the user bound at this position.
        final MyFamous famous = famousList.get(position);
        holder.tv_famous_name.setText(famous.getUsername());
        holder.tv_followers_num.setText(famous.getFollowers() + " Followers");
        // Skips the Picasso load when there is no photo URL, so null and empty strings never reach
        // load().
        if (famous.getPhoto() != null && !famous.getPhoto().equals("")) {
            Picasso.with(context).load(famous.getPhoto()).placeholder(R.drawable.logo).into(holder.imv_famous);
        }
        // Only the value 1 counts as followed. Any other value, such as 0, gets the blue "Follow"
        // style.
        if (famous.getFollowingByYou()==1){
            holder.tv_follow.setText("Following");
            holder.tv_follow.setTextColor(Color.BLACK);
            holder.tv_follow.setBackgroundResource(R.drawable.stork_round_rect_black_12d);

        }else{
            holder.tv_follow.setText("Follow");
            // Restores the layout's original text colours captured in the ViewHolder, undoing the
            // black set for the "Following" state.
            holder.tv_follow.setTextColor(holder.followTextColors);
            holder.tv_follow.setBackgroundResource(R.drawable.round_rect_blue_12d);
        }
        // Profile navigation is only wired when the adapter's context is MainActivity, whose
        // content_main_frame container receives the fragment.
        if (context instanceof MainActivity) {
            holder.imv_famous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FamousProfileFragment currentFrag = new FamousProfileFragment();
                    Bundle bundle = new Bundle();
                    // The id is sent as a string, e.g. userId 42 becomes "42".
                    bundle.putString("famous_id", String.valueOf(famous.getUserId()));
                    bundle.putInt("type", type);
                    currentFrag.setArguments(bundle);
                    FragmentUtils.replaceFragment(context, currentFrag, R.id.content_main_frame);
                }
            });
        }
        holder.tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is not toggled here. The listener must change the user's
                // followingByYou value and rebind the row for the style to change.
                itemClickListener.onFollowFamousClick(famous);
            }
        });
        holder.imv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes the row's adapter position at tap time. Mute and block callbacks get the
               // index this row has when its options are opened.
               showUserOptionDialog(famous, holder.getAdapterPosition());
            }
        });
        // The star is always hidden in this list.
        holder.imv_star.setVisibility(View.GONE);
    }

    /**
     * Removes from the same list object passed to the constructor, so the caller's list shrinks
     * too. The position must be in range or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        famousList.remove(position);
        notifyItemRemoved(position);
    }
    @Override
    public int getItemCount() {
        return famousList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so after removeItem the rows below the removed index take on new
        // ids.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView recycles a holder only for the
        // same position. onCreateViewHolder ignores the value and inflates one layout.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final ImageView imv_famous;
        private final TextView tv_famous_name, tv_followers_num, tv_follow;
        private final ImageView imv_star, imv_option;
        /**
         * Captured before any binding changes the text colour, so it holds the layout's own
         * "Follow" colours.
         */
        private final ColorStateList followTextColors;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            imv_famous = view.findViewById(R.id.imv_famous);
            tv_famous_name = view.findViewById(R.id.tv_famous_name);
            tv_followers_num = view.findViewById(R.id.tv_followers_num);
            tv_follow = view.findViewById(R.id.tv_follow);
            followTextColors = tv_follow.getTextColors();
            imv_star = view.findViewById(R.id.imv_star);
            imv_option = view.findViewById(R.id.imv_option);
        }
    }
    /**
     * Opens the first-level options dialog for one user. "Add" and "Remove" dismiss it and open
     * the next dialog. Mute and block pass the position given here, not the user object.
     */
    private void showUserOptionDialog(final MyFamous famous, int position) {
        final Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_user_options);
        // Throws NullPointerException if the dialog has no window. The transparent background lets
        // the layout's own shape show, and MATCH_PARENT makes the dialog cover the screen.
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();
        ImageView imageView = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        tv_name.setText(famous.getUsername());
        if (famous.getPhoto() != null) {
            Picasso.with(context).load(famous.getPhoto()).placeholder(R.drawable.logo).into(imageView);
        }
        popupView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();

                // Dismissed first so only the add dialog remains on screen.
                showAddUserOptionDialog(famous);
            }
        });
        popupView.findViewById(R.id.tv_mute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
                // The position was read when the options button was tapped, so the listener gets
                // that index even if the list changes while the dialog is open.
                itemClickListener.onMuteFamousClick(position);
            }
        });
        popupView.findViewById(R.id.tv_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
                itemClickListener.onBlockFamousClick(position);
            }
        });
        popupView.findViewById(R.id.btn_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
                showRemoveUserOptionDialog(famous);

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

    /**
     * Add flow. For user type "3" the find-me tap opens the friend/family chooser. For any other
     * type it asks the listener to add the user to group 1, unless the group string already has
     * "1".
     */
    private void showAddUserOptionDialog(final MyFamous famous) {
        final Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_add_user_options);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();

        ImageView imageView = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        tv_name.setText(famous.getUsername());
        if (famous.getPhoto() != null) {
            Picasso.with(context).load(famous.getPhoto()).placeholder(R.drawable.logo).into(imageView);
        }
        popupView.findViewById(R.id.tv_add_find_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on getUserType(), so a null user type throws here.
                if (famous.getUserType().equals("3")){
                    showAddUserFindMeOptionDialog(famous);
                }else{
                    // contains is a substring test on the group string. For example, "1,4" and
                    // "14" both count as already in group 1 and only show the toast.
                    if (!famous.getFindMeGroupType().contains("1")){
                        itemClickListener.onFindMeClick(famous,1);
                    }else{
                        Toast.makeText(context, "already added", Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs after either branch. This closes only the add dialog, while the chooser
                // opened for type "3" is a separate Dialog and stays up.
                popupView.dismiss();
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
    /**
     * Remove flow, mirroring the add flow. For a non-"3" user it calls onFindMeClick with the same
     * code 1 that adding uses, so the listener must tell add from remove by the user's current
     * membership.
     */
    private void showRemoveUserOptionDialog(final MyFamous famous) {
        final Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_remove_user_options2);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();

        ImageView imageView = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        tv_name.setText(famous.getUsername());
        if (famous.getPhoto() != null) {
            Picasso.with(context).load(famous.getPhoto()).placeholder(R.drawable.logo).into(imageView);

        }
        popupView.findViewById(R.id.tv_remove_find_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (famous.getUserType().equals("3")){
                    showRemoveUserFindMeOptionDialog(famous);
                }else{
                    // Reports code 1 only when the group string holds "1". Otherwise it only shows
                    // a toast.
                    if (famous.getFindMeGroupType().contains("1")){
                        itemClickListener.onFindMeClick(famous,1);
                    }else{
                        Toast.makeText(context, "remove from find me", Toast.LENGTH_SHORT).show();
                    }
                }
                popupView.dismiss();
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

    /**
     * Chooser for adding a type "3" user. Friends map to code 4 and family to code 2. No option is
     * marked at open, and isFamily keeps its last value until a choice is tapped.
     */
    private void showAddUserFindMeOptionDialog(final MyFamous famous) {
        final Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_add_user_find_me_options);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();

        ImageView imageView = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        tv_name.setText(famous.getUsername());
        if (famous.getPhoto() != null) {
            Picasso.with(context).load(famous.getPhoto()).placeholder(R.drawable.logo).into(imageView);
        }
        View viewMyFriend=popupView.findViewById(R.id.view_my_friend);
        View viewMyFamily=popupView.findViewById(R.id.view_my_family);
        ImageView imv_friend_check=popupView.findViewById(R.id.imv_friend_check);
        ImageView imv_family_check=popupView.findViewById(R.id.imv_family_check);
        TextView tv_friends=popupView.findViewById(R.id.tv_friends);
        TextView tv_family=popupView.findViewById(R.id.tv_family);
        viewMyFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the choice in the shared isFamily field and swaps the check marks and
                // label colours so only friends looks selected.
                isFamily=false;
                imv_friend_check.setVisibility(View.VISIBLE);
                imv_family_check.setVisibility(View.GONE);
                tv_friends.setTextColor(context.getResources().getColor(R.color.color_my_friends));
                tv_family.setTextColor(context.getResources().getColor(R.color.gray));
            }
        });
        viewMyFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFamily=true;
                imv_friend_check.setVisibility(View.GONE);
                imv_family_check.setVisibility(View.VISIBLE);
                tv_friends.setTextColor(context.getResources().getColor(R.color.gray));
                tv_family.setTextColor(context.getResources().getColor(R.color.color_my_family));

            }
        });

        popupView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: group string "4", friends chosen gives the toast. Group string "2",
                // friends chosen calls onFindMeClick(famous, 4).
                if (isFamily) {
                    if (!famous.getFindMeGroupType().contains("2")) {
                        itemClickListener.onFindMeClick(famous,2);
                    } else {
                        Toast.makeText(context, "already added", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    if (!famous.getFindMeGroupType().contains("4")) {
                        itemClickListener.onFindMeClick(famous,4);
                    } else {
                        Toast.makeText(context, "already added", Toast.LENGTH_SHORT).show();
                    }
                }

                // Dismissed after both the listener call and the toast path.
                popupView.dismiss();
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
    /**
     * Chooser for removing a type "3" user from friends (code 4) or family (code 2). Check marks
     * and isFamily start from the current group string.
     */
    private void showRemoveUserFindMeOptionDialog(final MyFamous famous) {
        final Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_remove_user_find_me_options);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();

        ImageView imageView = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        tv_name.setText(famous.getUsername());
        if (famous.getPhoto() != null) {
            Picasso.with(context).load(famous.getPhoto()).placeholder(R.drawable.logo).into(imageView);
        }
        View viewMyFriend=popupView.findViewById(R.id.view_my_friend);
        View viewMyFamily=popupView.findViewById(R.id.view_my_family);
        ImageView imv_friend_check=popupView.findViewById(R.id.imv_friend_check);
        ImageView imv_family_check=popupView.findViewById(R.id.imv_family_check);
        TextView tv_friends=popupView.findViewById(R.id.tv_friends);
        TextView tv_family=popupView.findViewById(R.id.tv_family);
        // These are two separate ifs, so a user in both groups opens with both check marks
        // visible.
        if(famous.getFindMeGroupType().contains("4")){
            imv_friend_check.setVisibility(View.VISIBLE);
        }if(famous.getFindMeGroupType().contains("2")){
            imv_family_check.setVisibility(View.VISIBLE);
        }
        // "2" alone gives true (family). "4" alone, both, or neither gives false (friends). So
        // saving without a tap removes from friends when both are present.
        isFamily = famous.getFindMeGroupType().contains("2") && !famous.getFindMeGroupType().contains("4");
        viewMyFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFamily=false;
                imv_friend_check.setVisibility(View.VISIBLE);
                imv_family_check.setVisibility(View.GONE);
                tv_friends.setTextColor(context.getResources().getColor(R.color.color_my_friends));
                tv_family.setTextColor(context.getResources().getColor(R.color.gray));
            }
        });
        viewMyFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFamily=true;
                imv_friend_check.setVisibility(View.GONE);
                imv_family_check.setVisibility(View.VISIBLE);
                tv_friends.setTextColor(context.getResources().getColor(R.color.gray));
                tv_family.setTextColor(context.getResources().getColor(R.color.color_my_family));

            }
        });

        popupView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is only called for a group the user is actually in. Otherwise only
                // a toast is shown.
                if (isFamily) {
                    if (famous.getFindMeGroupType().contains("2")) {
                        itemClickListener.onFindMeClick(famous,2);
                    } else {
                        Toast.makeText(context, "removed from find me", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (famous.getFindMeGroupType().contains("4")) {
                        itemClickListener.onFindMeClick(famous,4);

                    } else {
                        Toast.makeText(context, "removed from find me", Toast.LENGTH_SHORT).show();
                    }
                }

                popupView.dismiss();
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
    /**
     * Every find-me group code reported by this adapter is 1, 2 or 4. The mute and block positions
     * are adapter indexes taken when the options dialog opened.
     */
    public interface OnItemClickListener {
        void onFollowFamousClick(MyFamous famous);
        void onMuteFamousClick(int position);
        void onBlockFamousClick(int position);
        void onFindMeClick(MyFamous famous,int type);
    }
}
