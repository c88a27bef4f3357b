/*
 * Lists the signed-in user's chat threads from Firebase Realtime Database and opens a chat screen
 * for a tapped thread or for a user picked in a dialog. The user's key is "userid_" plus the Hawk
 * "token" value. onResume reads the thread keys under user-messages. For each key, a chain of
 * single reads fetches the other user's profile, the thread's last message id and that message,
 * and only then appends one Conversation row to the shared list. getUsers keeps userChatList in
 * step with the users node for the picker, and both a row tap and a picker choice go through
 * getAllMessages, which hands the thread's messages to ChatActivity.
 */
package com.zalteto.myfamous.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.ChatActivity;
import com.zalteto.myfamous.adapters.ConversationRecycleAdapter;
import com.zalteto.myfamous.adapters.UsersChatAdapter;
import com.zalteto.myfamous.models.ChatList;
import com.zalteto.myfamous.models.Conversation;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment implements ConversationRecycleAdapter.onClick {

    /**
     * Adapter over conversationList; it is told to refresh after each row that arrives
     * asynchronously.
     */
    private ConversationRecycleAdapter adapter;
    Button btn_add;

    /**
     * Rows are appended in the order their reads complete, which need not match the database
     * order.
     */
    private List<Conversation> conversationList;
    RecyclerView rv_conversation;
    private ProgressDialog progressDialog;
    private DatabaseReference mDatabase;
    private DatabaseReference reference;
    private List<String> stringList;
    /**
     * User-picker dialog; null until first opened, and closed by getAllMessages before a chat
     * starts.
     */
    private Dialog popupView;
    /**
     * Live copy of every entry under users, backing the picker dialog.
     */
    private List<User> userChatList;
    private UsersChatAdapter usersChatAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        // Reference to the database root; every read below builds its path from this one
        // reference.
        mDatabase = FirebaseDatabase.getInstance("https://YOUR_FIREBASE_PROJECT-default-rtdb.firebaseio.com/").getReference();
        SettingsUtils.setMainBottomBar(getContext());
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE,
                View.GONE, View.GONE, View.GONE, View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_chat, true, "Chats", R.color.color_chats);


        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait ..");
        progressDialog.setCancelable(false);
        Log.e("Adi#1", "onCreateView: ");

        stringList = new ArrayList<>();
        conversationList = new ArrayList<>();
        userChatList = new ArrayList<>();

        rv_conversation = view.findViewById(R.id.rv_conversation);
        btn_add = view.findViewById(R.id.btn_add);

        adapter = new ConversationRecycleAdapter(getActivity(), conversationList, this);
        rv_conversation.setAdapter(adapter);
        // This layout manager refuses vertical scrolling, so the RecyclerView never scrolls its
        // own rows.
        rv_conversation.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        Log.e("onCreateView: ","userid_" + Hawk.get("token").toString());

        btn_add.setOnClickListener(v -> {
            showUsersDialog();
        });

        // The persistent users listener is registered once per view creation, so the picker can
        // show users by the time the add button is tapped.
        getUsers();


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same key format as the stored chat records: "userid_" plus the saved token.
        String user_id = "userid_" + Hawk.get("token").toString();

        // One single read per resume rebuilds the thread list from the data at that moment.
        mDatabase.child("user-messages").child(user_id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // show and dismiss wrap only the loop that starts the nested reads; those calls
                // return before their data arrives, so the dialog closes before the rows appear.
                progressDialog.show();
                // Clearing before the nested reads refill the list keeps rows from doubling on
                // each resume.
                conversationList.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    String key = snapshot.getKey();
                    // Each child key under the user's entry is the other participant's id, which
                    // is also that user's key under users.
                    getOtherUserData(user_id, key);
                }
                progressDialog.dismiss();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("The read failed: " + databaseError.getCode());

            }
        });

    }

    /**
     * Uses a persistent listener, so userChatList is cleared and refilled on every change under
     * users, not just once.
     */
    private void getUsers() {

        mDatabase.child("users").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                userChatList.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    User userChat = dataSnapshot.getValue(User.class);
                    userChatList.add(userChat);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("The read failed: " + databaseError.getCode());

            }
        });

    }


    /**
     * Builds one Conversation for the pair user_id and des_id through two nested single reads:
     * first the other user's profile, then the keys of their shared thread.
     */
    private void getOtherUserData(String user_id, String des_id) {

        Log.e("getOtherUserData: ", des_id);
        mDatabase.child("users").child(des_id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                User userChat = snapshot.getValue(User.class);

                Conversation conversation = new Conversation();
                conversation.setPhoto(userChat.getPhoto());
                conversation.setName(userChat.getUsername());
                // from is the signed-in user and to is the other participant; getAllMessages later
                // reads the thread at user-messages/from/to.
                conversation.setFrom(user_id);
                conversation.setTo(des_id);
                mDatabase.child("user-messages").child(user_id).child(des_id).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The last child key is the id of the latest message
                        String msgId = null;
                        // The client returns children ordered by key by default, so the loop ends
                        // holding the greatest key.
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            msgId = dataSnapshot.getKey();

                        }
                        fetchMessagesWithMsgId(msgId, conversation);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("The read failed: " + databaseError.getCode());

            }
        });

    }

    /**
     * Completes a row: reads the message once, copies its text and formatted date into the
     * conversation, and appends it to the list.
     */
    private void fetchMessagesWithMsgId(String msgId, Conversation conversation) {

        Log.e("fetchMessagesWith ", msgId);

        // The message is read once, so each thread adds one row per refill of the list.
        mDatabase.child("messages").child(msgId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                    ChatList chatList = snapshot.getValue(ChatList.class);
                    conversation.setText(chatList.getText());
                    conversation.setDate(getDate(chatList.getTimestamp()));
                    conversationList.add(conversation);
                    // A full refresh follows each append, because rows arrive one at a time and in
                    // any order.
                    adapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("The read failed: " + databaseError.getCode());

            }
        });

    }

    /**
     * Treats timestamp as seconds since the epoch and scales it to milliseconds; for example, 60
     * becomes 60000 ms, one minute after the epoch, shown as day-month-year in the device's time
     * zone.
     */
    private String getDate(long timestamp) {

        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timestamp * 1000L);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same back-key setup as the other fragments, but here back returns to HomeFragment.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentUtils.replaceFragment(getActivity(), new HomeFragment(), R.id.content_main_frame);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickItem(int position) {
        // position indexes conversationList directly, so the adapter must show rows in list order.
        getAllMessages(conversationList.get(position));

    }

    /**
     * Reads the whole thread at user-messages/from/to and starts ChatActivity with it, along with
     * the other user's id, name and photo as extras.
     */
    private void getAllMessages(Conversation conversation) {
        // The thread is read once, so ChatActivity starts a single time per tap.
        mDatabase.child("user-messages").child(conversation.getFrom()).child(conversation.getTo()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                stringList.clear();
                // The thread value is cast to a map keyed by message key; the Firebase client
                // returns null for a path with no data, so a first conversation passes a null
                // extra.
                HashMap<String, String> msgs = (HashMap<String, String>) dataSnapshot.getValue();
                // Closes the picker first when the chat was started from it.
                if (popupView != null) {
                    if (popupView.isShowing()) {
                        popupView.dismiss();
                    }
                }
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("msgs", msgs);
                Log.e("onDataChange: ", conversation.getTo());
                intent.putExtra("toId", conversation.getTo());
                intent.putExtra("name", conversation.getName());
                intent.putExtra("photo", conversation.getPhoto());

                // CLEAR_TOP brings an already running ChatActivity to the top of its task, closing
                // the screens above it, rather than stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("The read failed: " + databaseError.getCode());

            }
        });

    }

    /**
     * Opens a full-screen dialog that reuses the blocked-accounts layout with a new title and
     * lists userChatList. Picking a user builds a Conversation for the pair and opens it through
     * getAllMessages.
     */
    private void showUsersDialog() {
        popupView = new Dialog(getContext());
        popupView.setContentView(R.layout.dialog_setting_bloked_accounts);
        // A transparent window background lets the layout draw its own background edge to edge.
        popupView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.show();


        TextView tv_title = (TextView) popupView.findViewById(R.id.tv_title);
        tv_title.setText("Choose user to chat with");


        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.blocked_list);

        usersChatAdapter = new UsersChatAdapter(getActivity(), userChatList, new UsersChatAdapter.onClick() {
            @Override
            public void onClickUser(int position) {
                Conversation conversation = new Conversation();
                // Both keys take the "userid_" prefix; the sender is the logged-in user.
                conversation.setFrom("userid_" + Hawk.get("token").toString());
                conversation.setTo("userid_"+userChatList.get(position).getId());
                conversation.setName(userChatList.get(position).getUsername());
                conversation.setPhoto(userChatList.get(position).getPhoto());
                getAllMessages(conversation);
            }
        });
        recyclerView.setAdapter(usersChatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shows userChatList as loaded so far; the users listener refills that same
        // list object.
        usersChatAdapter.notifyDataSetChanged();


        View back = popupView.findViewById(R.id.imv_back);

        /*adding functionality to the cancel button of the popup.*/
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog leaves popupView set, so the check in getAllMessages finds it
                // no longer showing.
                popupView.dismiss();
            }
        });


    }


}
