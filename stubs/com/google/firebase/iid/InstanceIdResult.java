// Stand-in for firebase-iid's InstanceIdResult: the push token that FirebaseInstanceId hands out.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
