/*
 * Forwards Firebase Realtime Database child events to a FirebaseLocationListener. Only a changed
 * child whose key is "gps", in any letter case, is read as a UserLocation and passed on.
 * Additions, moves and cancellations are ignored, and removals are only logged.
 */
package com.zalteto.myfamous.tools.utils;

import android.content.Context;
import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.zalteto.myfamous.models.UserLocation;

import java.util.Objects;

public class FirebaseEventListenerHelper implements ChildEventListener {

    private final FirebaseLocationListener firebaseLocationListener;
    Context context;

    public FirebaseEventListenerHelper(Context context, FirebaseLocationListener firebaseRequestsListener) {
        this.firebaseLocationListener = firebaseRequestsListener;
        this.context = context;

    }



    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

        Log.e("onChildChanged: ", " / " + dataSnapshot);
        // A snapshot with a null key throws NullPointerException here instead of being skipped.
        if (Objects.requireNonNull(dataSnapshot.getKey()).equalsIgnoreCase("gps")) {
            Log.e("dataSnapshot: ", " / " + "gps");

            // getValue returns null when the child holds no data, and that null is passed on to
            // the listener unchanged.
            UserLocation request = dataSnapshot.getValue(UserLocation.class);
            firebaseLocationListener.onLocationUpdated(request);
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        Log.d("onChildRemoved", "onChildRemoved: " + snapshot);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
