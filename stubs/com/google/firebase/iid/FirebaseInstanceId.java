// Stand-in for Firebase Instance ID (firebase-iid): the real one gets the device's push token from
// Google's servers, which can't be reached here. This one makes a random token once per install
// and keeps it in the app's Hawk storage (opened by the Application before any screen asks).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String TOKEN_KEY = "firebase_instance_id_token";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        if (!Hawk.contains(TOKEN_KEY)) {
            Hawk.put(TOKEN_KEY, UUID.randomUUID().toString());
        }
        String token = Hawk.get(TOKEN_KEY);
        InstanceIdResult result = () -> token;
        return Tasks.forResult(result);
    }
}
