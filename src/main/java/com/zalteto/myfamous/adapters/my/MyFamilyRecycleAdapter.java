/*
 * Shows users from a caller-owned list with a name, a photo and, unless the adapter was built with
 * type 1, a chat label. Tapping chat builds a Conversation from the current user's id and the
 * row's user. It then reads that pair's user-messages node once from Firebase Realtime Database
 * and starts ChatActivity with the messages and the other user's id, name and photo. The option
 * icon opens a dialog whose only controls close it. A separate chain (getUserMessages, then
 * getOtherUserData, then fetchMessagesWithMsgId) fills conversationList asynchronously with each
 * partner's last message text and date.
 */
package com.zalteto.myfamous.adapters.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.ChatActivity;
import com.zalteto.myfamous.models.ChatList;
import com.zalteto.myfamous.models.Conversation;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.models.User;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MyFamilyRecycleAdapter extends RecyclerView.Adapter<MyFamilyRecycleAdapter.ViewHolder> {

    private Context context;
    private final List<MyFamous> famousList;
    private DatabaseReference mDatabase;
    /**
     * Filled by fetchMessagesWithMsgId. getUserMessages clears it before starting a new round of
     * reads.
     */
    private List<Conversation> conversationList;

    /**
     * A value of 1 hides the chat label on every row; any other value shows it.
     */
    private int type = 0;

    public MyFamilyRecycleAdapter(int type, Context context, List<MyFamous> famousList) {
        this.context = context;
        this.famousList = famousList;
        this.type = type;
        setHasStableIds(true);
        conversationList = new ArrayList<Conversation>();
        // This is the database root; every read in the class is a child path under it.
        mDatabase = FirebaseDatabase.getInstance("https://YOUR_FIREBASE_PROJECT-default-rtdb.firebaseio.com/").getReference();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.rv_my_family_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tv_famous_name.setText(famousList.get(position).getUsername());

        if (famousList.get(position).getPhoto() != null && !famousList.get(position).getPhoto().equals("")) {
            Picasso.with(context).load(famousList.get(position).getPhoto()).placeholder(R.drawable.logo).into(holder.imv_famous);
        }

        holder.tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The token is read from Hawk at click time, so a stored token "42" gives
                // "userid_42". A token must already be stored, because toString is called on the
                // result.
                String user_id = "userid_" + Hawk.get("token").toString();

                Conversation conversation = new Conversation();
                conversation.setFrom(user_id);
                // The handler uses the position captured at bind time to read the other user's id,
                // name and photo from famousList.
                conversation.setTo("userid_" + famousList.get(position).getUserId());
                conversation.setName(famousList.get(position).getUsername());
                conversation.setPhoto(famousList.get(position).getPhoto());

                getAllMessages(conversation);
            }
        });

        holder.imv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showRemoveUserOptionDialog();
            }
        });

        // Both branches set visibility explicitly, so a bound holder always matches the current
        // type.
        if (type == 1) {
            holder.tv_chat.setVisibility(View.GONE);
        } else {
            holder.tv_chat.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return famousList.size();
    }

    /**
     * Opens the add-user layout full screen. Only cancel and dismiss are wired, and both just
     * close it.
     */
    private void showAddUserOptionDialog() {

        Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_add_user_options);

        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();


        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });
    }

    /**
     * Uses the same pattern for the remove-user layout. It takes no arguments, so the dialog is
     * not tied to the tapped row's user.
     */
    private void showRemoveUserOptionDialog() {

        Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_remove_user_options);

        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();


        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });
    }


    /**
     * Starts the conversation chain by reading the current user's user-messages node once. For
     * each child key it calls getOtherUserData, so three children trigger three independent reads.
     * Clearing first rebuilds the list, but entries arrive later, in whatever order those reads
     * complete.
     */
    private void getUserMessages() {
        String user_id = "userid_" + Hawk.get("token").toString();

        mDatabase.child("user-messages").child(user_id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                conversationList.clear();
                for (DataSnapshot post : snapshot.getChildren()) {

                    String des_id = post.getKey();
                    getOtherUserData(user_id, des_id);

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // getting a DatabaseError
                System.out.println("The read failed: " + databaseError.getCode());
            }
        });
    }

    /**
     * For one partner, reads the profile at users/des_id and builds a Conversation with photo,
     * name and both ids. It then reads user-messages/user_id/des_id once to find a message key.
     */
    private void getOtherUserData(String user_id, String des_id) {

        Log.e("getOtherUserData: ", des_id);
        mDatabase.child("users").child(des_id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // getValue maps the snapshot onto User, and the calls below expect the profile
                // node to exist.
                User userChat = dataSnapshot.getValue(User.class);

                Conversation conversation = new Conversation();
                conversation.setPhoto(userChat.getPhoto());
                conversation.setName(userChat.getUsername());
                conversation.setFrom(user_id);
                conversation.setTo(des_id);

                // This nested read starts only after the profile has arrived, so the Conversation
                // passed on already carries the partner's name and photo.
                mDatabase.child("user-messages").child(user_id).child(des_id).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot msgId) {

                        String tempMsgID = null;

                        // keeps the key of the last message child
                        for (DataSnapshot post11 : msgId.getChildren()) {
                            tempMsgID = post11.getKey();
                        }

                        // For children "a", "b", "c" this passes "c"; for a node with no children
                        // it passes null.
                        fetchMessagesWithMsgId(tempMsgID, conversation);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // getting a DatabaseError
                System.out.println("The read failed: " + databaseError.getCode());
            }
        });

    }


    /**
     * Reads messages/msgID and copies its text and formatted date into the given Conversation
     * before adding it to conversationList. addValueEventListener keeps the listener attached, so
     * each later change to that message runs this again and adds the same Conversation object once
     * more.
     */
    private void fetchMessagesWithMsgId(String msgID, Conversation con) {

        Log.e("fetchMessagesWith ", msgID);
        mDatabase.child("messages").child(msgID).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                ChatList chatList = snapshot.getValue(ChatList.class);

                con.setText(chatList.getText());

                con.setDate(getDate(chatList.getTimestamp()));

                conversationList.add(con);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // getting a DatabaseError
                System.out.println("The read failed: " + databaseError.getCode());
            }
        });
    }

    /**
     * The listener reads this conversation node once, so ChatActivity starts a single time per
     * call.
     */
    private void getAllMessages(Conversation conversation) {

        mDatabase.child("user-messages").child(conversation.getFrom()).child(conversation.getTo()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // For a node with children Firebase returns a map, which is cast to string values
                // here. When the pair has no messages yet the value is null, and the "msgs" extra
                // is null too.
                HashMap<String, String> value = (HashMap<String, String>) snapshot.getValue();


                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("msgs", value);
                Log.e("onDataChange: ", conversation.getTo());
                intent.putExtra("toId", conversation.getTo());
                intent.putExtra("name", conversation.getName());
                intent.putExtra("photo", conversation.getPhoto());
                // NEW_TASK allows starting from whatever context the adapter holds. CLEAR_TOP
                // closes activities above an existing ChatActivity in its task instead of stacking
                // another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // getting a DatabaseError
                System.out.println("The read failed: " + databaseError.getCode());
            }
        });
    }


    // timestamp is in seconds
    private String getDate(long timeStamp) {

        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // timeStamp is a long, so the product cannot overflow an int. For example, 86400 becomes
        // 86400000 ms, one day after the epoch, and formats as 02-01-1970 when the default time
        // zone is UTC.
        cal.setTimeInMillis(timeStamp * 1000);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id required by setHasStableIds(true).
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each index is its own view type, so holders are shared only between binds of the same
        // position.
        return position;
    }

    /**
     * Resolves the row's views once per holder, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView, view_line;
        private final ImageView imv_famous, imv_option;
        private final TextView tv_famous_name, tv_famous_tag, tv_chat;

        private ViewHolder(View view) {
            super(view);
            this.mView = view;
            imv_famous = view.findViewById(R.id.imv_famous);
            tv_famous_name = view.findViewById(R.id.tv_famous_name);
            tv_famous_tag = view.findViewById(R.id.tv_famous_tag);
            tv_chat = view.findViewById(R.id.tv_chat);
            imv_option = view.findViewById(R.id.imv_option);
            view_line = view.findViewById(R.id.view_line);
        }
    }

}
