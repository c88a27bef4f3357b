/*
 * Wraps the rv_my_greeting layout, whose root is itself a RoundedImageView, and exposes that view
 * as a typed field. Both inflate overloads lead into bind, which casts the root. Because the root
 * is the only view, rootView and imvGreeting refer to the same object.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zalteto.myfamous.R;

/**
 * A view binding for the {@link android.widget.ImageView} in the
 * {@code rv_my_greeting.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvMyGreetingBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView imvGreeting;

  private RvMyGreetingBinding(@NonNull RoundedImageView rootView, @NonNull
      RoundedImageView imvGreeting) {
    this.rootView = rootView;
    this.imvGreeting = imvGreeting;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent but
    // still return the inflated root rather than parent. The optional addView then attaches it, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.rv_my_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyGreetingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundedImageView fails at this cast with a ClassCastException.
    RoundedImageView imvGreeting = (RoundedImageView) rootView;

    return new RvMyGreetingBinding((RoundedImageView) rootView, imvGreeting);
  }
}
