/*
 * Binds a chat row whose top-level view is the message bubble itself, so bind needs no child
 * lookups. It rejects a null root and then uses the one BubbleTextView as both the root and tvMsg.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.library.bubbleview.BubbleTextView;
import com.zalteto.myfamous.R;

public final class RvChatRightBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  /**
   * Points to the same view as rootView, not a child of it.
   */
  @NonNull
  public final BubbleTextView tvMsg;

  private RvChatRightBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the bubble gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the bubble and not parent.
    View root = inflater.inflate(R.layout.rv_chat_right, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChatRightBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check stops a binding with null views from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    BubbleTextView tvMsg = (BubbleTextView) rootView;

    return new RvChatRightBinding((BubbleTextView) rootView, tvMsg);
  }
}
