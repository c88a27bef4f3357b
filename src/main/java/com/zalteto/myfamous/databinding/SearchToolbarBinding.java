/*
 * Wraps the search_toolbar layout, whose root is itself the Toolbar exposed as searchtoolbar, so
 * getRoot and searchtoolbar return the same object.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

@SuppressWarnings("unused")
public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar searchtoolbar;

  private SearchToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar searchtoolbar) {
    this.rootView = rootView;
    this.searchtoolbar = searchtoolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the Toolbar root itself, which bind
    // needs. addView then attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a named message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast replaces any lookup, so a root of another type throws ClassCastException here.
    Toolbar searchtoolbar = (Toolbar) rootView;

    return new SearchToolbarBinding((Toolbar) rootView, searchtoolbar);
  }
}
