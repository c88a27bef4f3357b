/*
 * Binds the fragment_my_greeting layout, a ScrollView root holding one required RecyclerView;
 * inflate passes the new root to bind, which either returns the binding or throws if rv_greeting
 * is absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentMyGreetingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvGreeting;

  private FragmentMyGreetingBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvGreeting) {
    this.rootView = rootView;
    this.rvGreeting = rvGreeting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent, which the ScrollView
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_my_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGreetingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_greeting;
      RecyclerView rvGreeting = rootView.findViewById(id);
      if (rvGreeting == null) {
        break missingId;
      }

      return new FragmentMyGreetingBinding((ScrollView) rootView, rvGreeting);
    }
    // Reached only when rv_greeting is missing; its resource name is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
