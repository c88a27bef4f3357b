/*
 * Runs a one-to-one chat on Firebase Realtime Database between the current user and another user
 * named by the launching intent. Messages live under "messages/<key>", and each user's index of a
 * conversation lives under "user-messages/<user>/<other>" as key-to-1 entries. On open, the
 * activity reads every message key passed in "msgs" and then listens on this user's index for keys
 * added later. Sending a message writes it, indexes it for both users and reads it back. All three
 * paths append to one list, which is re-sorted and redrawn each time, and the index listener is
 * removed in onDestroy.
 */
package com.zalteto.myfamous.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.RealChatAdapter;
import com.zalteto.myfamous.models.ChatList;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatActivity extends AppCompatActivity {
    EditText et_message;
    CircularImageView circularImageView;
    /**
     * Message keys passed in by the caller; only the keys are used. When it is null, the index
     * listener loads every indexed message except this user's own.
     */
    HashMap<String, Object> hashMap;
    /**
     * The same list object the adapter draws, so every callback that appends to it and calls
     * notifyDataSetChanged updates the screen.
     */
    List<ChatList> chatList;
    RecyclerView recyclerView;
    RealChatAdapter realChatAdapter;
    private DatabaseReference mDatabase;
    private String toId;
    private String userId;
    ChildEventListener childEventListener;
    ChildEventListener newMsgListener;
    private String name;
    private String photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsUtils.changeStatusBarIconsColor(ChatActivity.this, false);
        mDatabase = FirebaseDatabase.getInstance("https://YOUR_FIREBASE_PROJECT-default-rtdb.firebaseio.com/").getReference();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // An unchecked cast: the "msgs" extra must be a HashMap, or this line throws
        // ClassCastException.
        hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("msgs");
        toId = getIntent().getStringExtra("toId");
        name = getIntent().getStringExtra("name");
        photo = getIntent().getStringExtra("photo");
        // The current user's id is the stored token with "userid_" in front of it. It is the key
        // under user-messages and the fromId written on sent messages.
        userId = "userid_" + Hawk.get("token").toString();
        Log.e("onCreate: ", toId);
        TextView tv_name = findViewById(R.id.tv_name);
        circularImageView = findViewById(R.id.image_profile);
        tv_name.setText(name);
        // With no photo, Picasso is not called and the view keeps the image from the layout.
        if (photo != null && !photo.equals("")) {
            Picasso.with(this)
                    .load(photo)
                    .placeholder(R.drawable.logo)
                    .into(circularImageView);
        }
        LinearLayout linearLayout1 = findViewById(R.id.chat_frame);
        recyclerView = findViewById(R.id.msgs_recycle);
        chatList = new ArrayList<>();

        realChatAdapter = new RealChatAdapter(this, chatList, userId);
        recyclerView.setAdapter(realChatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        MyLog.debug("screenHeight", height + "");
        // Example: a screen 2340 pixels high gets chat_background_large, and one 1920 pixels high
        // gets chat_background.
        if (height > 2000) {
            linearLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.chat_background_large));
        } else {
            linearLayout1.setBackground(ContextCompat.getDrawable(this, R.drawable.chat_background));
        }

        getMessages();
        et_message = findViewById(R.id.et_message);
        et_message.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the send action is consumed; any other action returns false and gets the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!et_message.getText().toString().isEmpty()) {
                        writeNewMsg(userId, toId, et_message.getText().toString());
                    } else {
                        et_message.setError("Please write your message");
                    }
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.img_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!et_message.getText().toString().isEmpty()) {
                    writeNewMsg(userId, toId, et_message.getText().toString());
                } else {
                    et_message.setError("Please write your message");
                }
            }
        });

        findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Reads each known message key once, then each key the other user adds to the chat while it
     * is open. Each callback appends the snapshot, re-sorts with ChatList's natural order and
     * redraws the whole list.
     */
    private void getMessages() {
        if (hashMap != null) {

            List<String> arrayList = new ArrayList<>(hashMap.keySet());
            Log.e("getMessages: ", arrayList.size() + "");
            for (int i = 0; i < arrayList.size(); i++) {
                // Each read finishes on its own schedule, in any order, which is why every
                // callback re-sorts the list.
                mDatabase.child("messages").child(arrayList.get(i)).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {

                        ChatList chatList1 = snapshot.getValue(ChatList.class);
                        if (chatList1 == null) {
                            return;
                        }
                        Log.e("onDataChange: ", chatList1.getText());
                        chatList.add(chatList1);
                        Collections.sort(chatList);
                        realChatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.e("onCancelled: ", error.getMessage());
                    }
                });

            }


        }

        // onChildAdded fires once for every key already in the index and then once for each new
        // key, so keys already loaded from hashMap must be skipped to avoid adding them twice.
        newMsgListener = mDatabase.child("user-messages").child(userId).child(toId).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Keys known at launch were read above.
                if (hashMap != null && hashMap.containsKey(snapshot.getKey())) {
                    return;
                }
                mDatabase.child("messages").child(snapshot.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        ChatList chatList1 = snapshot.getValue(ChatList.class);
                        // writeNewMsg shows the user's own messages.
                        if (chatList1 == null || userId.equals(chatList1.getFromId())) {
                            return;
                        }
                        chatList.add(chatList1);
                        Collections.sort(chatList);
                        realChatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.e("onCancelled: ", error.getMessage());
                    }
                });
            }

            // Changes, removals and moves in the index are ignored, so the displayed list only
            // grows.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    public void writeNewMsg(String userId, String otherId, String msg) {
        // The timestamp is in whole seconds: for example, 123456 ms becomes 123.
        Long tsLong = System.currentTimeMillis() / 1000;
        ChatList chatList = new ChatList(userId, msg, tsLong, otherId);
        // push() creates a new unique child key on the client; nothing is stored there until
        // setValue runs.
        DatabaseReference newRef = mDatabase.child("messages").push();
        // The single read of the still-empty location only provides a callback that carries the
        // key, since snapshot.getKey() equals newRef.getKey().
        newRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // setValue is not awaited, and the index writes and read-back below start right
                // after it. The read-back still finds the message because the client applies its
                // own writes locally before the server confirms them.
                newRef.setValue(chatList);
                Log.e("onDataChange: ", snapshot.getKey());
                Map<String, Object> stringObjectMap = new HashMap<>();
                // The same key-to-1 map is merged into both users' indexes, so each side's index
                // listener sees the new key. updateChildren leaves the keys already there in
                // place.
                stringObjectMap.put(snapshot.getKey(), 1);
                mDatabase.child("user-messages").child(userId).child(otherId).updateChildren(stringObjectMap);
                mDatabase.child("user-messages").child(otherId).child(userId).updateChildren(stringObjectMap);
                et_message.setText("");

                // getMessages leaves the user's own new messages out, so each message sent here is
                // read once to display it.
                mDatabase.child("messages").child(snapshot.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {

                        ChatList chatList1 = snapshot.getValue(ChatList.class);
                        if (chatList1 == null) {
                            return;
                        }
                        Log.e("onDataChange: ", chatList1.getText());
                        ChatActivity.this.chatList.add(chatList1);
                        Collections.sort(ChatActivity.this.chatList);
                        realChatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.e("onCancelled: ", error.getMessage());
                    }
                });

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // If the read is cancelled, nothing is written and the text stays in the field.
                Toast.makeText(ChatActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    // Builds a listener that records each added message under user-messages
    private void onMsgAdded(String userId, String otherId) {
        // For each added child, this writes the child's key mapped to 1 under a new push key
        // beneath user-messages/<user>/<other>.
        childEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                HashMap<String, Object> messagesMap = new HashMap<>();
                messagesMap.put(snapshot.getKey(), 1);
                Log.d("onChildAdded:", snapshot.getKey());
                mDatabase.child("user-messages").child(userId).child(otherId).push().setValue(messagesMap);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener from the same path it was added to. Without this, the listener
        // would keep firing and appending to this list after the activity is destroyed.
        mDatabase.child("user-messages").child(userId).child(toId).removeEventListener(newMsgListener);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleUtils.onAttach so the chat screen's resources come
        // from the returned context.
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }
}
