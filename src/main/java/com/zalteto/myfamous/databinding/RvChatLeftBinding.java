/*
 * Binds a chat row whose layout root is itself the message bubble, so bind looks up no children.
 * bind checks the root for null and then uses that one BubbleTextView for both getRoot and tvMsg.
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

public final class RvChatLeftBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final BubbleTextView tvMsg;

  private RvChatLeftBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the bubble itself rather than parent.
    View root = inflater.inflate(R.layout.rv_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChatLeftBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BubbleTextView.
    BubbleTextView tvMsg = (BubbleTextView) rootView;

    return new RvChatLeftBinding((BubbleTextView) rootView, tvMsg);
  }
}
