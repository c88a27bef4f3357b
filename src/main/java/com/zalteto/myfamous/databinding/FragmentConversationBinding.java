/*
 * Holds typed references to the views of the fragment_conversation layout: the btn_add button, the
 * rv_conversation list and the view_line view under a ScrollView root. inflate builds the tree and
 * hands it to bind; bind can also be used alone on an existing tree. bind resolves the three ids
 * in order and throws with the name of the first missing one, so a returned instance always has
 * all fields set.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final View viewLine;

  private FragmentConversationBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView rvConversation, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvConversation = rvConversation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching, when asked for, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // id follows each lookup, so after a break it holds the failing id, for example
    // rv_conversation when btnAdd was found but rvConversation was not.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_conversation;
      RecyclerView rvConversation = (RecyclerView) rootView.findViewById(id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is kept as a plain View, so no cast is needed and only its absence can fail
      // here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentConversationBinding((ScrollView) rootView, btnAdd, rvConversation, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's resource name, e.g. one ending in :id/btn_add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
