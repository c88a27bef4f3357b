package com.zalteto.myfamous.api;

import android.content.Context;
import android.widget.EditText;

import com.zalteto.myfamous.interfaces.onPostOperationListener;

public class PostOperationsRepeated {

    private static onPostOperationListener listener;

    public PostOperationsRepeated(onPostOperationListener listener) {
        PostOperationsRepeated.listener = listener;
    }

    public static void addComments(Context context, String postId, EditText commentField) {
    }

    public static void openFamousProfile(Context context, String userId) {
    }

    public static void starPost(Context context, String postId) {
    }

    public static void whosAreByType(Context context, String type, String title, String refId) {
    }
}
