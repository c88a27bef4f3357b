/*
 * Wraps an inflated reside_menu layout and holds typed references to its background and shadow
 * images, the left and right menu containers with their scroll views, and ten text entries. Both
 * inflate overloads build the view tree from R.layout.reside_menu and pass its root to bind. bind
 * resolves every child by ID once and hands them to the private constructor, and after that the
 * fields never change. A caller may instead call bind directly on a tree it inflated itself, as
 * long as the root is a RelativeLayout containing all the required IDs.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ResideMenuBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor, so each refers to the
   * same view object for the life of this binding.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout layoutLeftMenu;

  @NonNull
  public final LinearLayout layoutRightMenu;

  @NonNull
  public final ScrollView svLeftMenu;

  @NonNull
  public final ScrollView svRightMenu;

  @NonNull
  public final TextView tvBlackBox;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvConversation;

  @NonNull
  public final TextView tvFindFamous;

  @NonNull
  public final TextView tvFindMe;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMyBrand;

  @NonNull
  public final TextView tvMyVacc;

  @NonNull
  public final TextView tvProfile2;

  @NonNull
  public final TextView tvSettings;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever left null.
   */
  private ResideMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivShadow, @NonNull LinearLayout layoutLeftMenu,
      @NonNull LinearLayout layoutRightMenu, @NonNull ScrollView svLeftMenu,
      @NonNull ScrollView svRightMenu, @NonNull TextView tvBlackBox, @NonNull TextView tvCheckIn,
      @NonNull TextView tvConversation, @NonNull TextView tvFindFamous, @NonNull TextView tvFindMe,
      @NonNull TextView tvHome, @NonNull TextView tvMyBrand, @NonNull TextView tvMyVacc,
      @NonNull TextView tvProfile2, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivShadow = ivShadow;
    this.layoutLeftMenu = layoutLeftMenu;
    this.layoutRightMenu = layoutRightMenu;
    this.svLeftMenu = svLeftMenu;
    this.svRightMenu = svRightMenu;
    this.tvBlackBox = tvBlackBox;
    this.tvCheckIn = tvCheckIn;
    this.tvConversation = tvConversation;
    this.tvFindFamous = tvFindFamous;
    this.tvFindMe = tvFindMe;
    this.tvHome = tvHome;
    this.tvMyBrand = tvMyBrand;
    this.tvMyVacc = tvMyVacc;
    this.tvProfile2 = tvProfile2;
    this.tvSettings = tvSettings;
  }

  /**
   * Returns the same root instance that was passed to bind; this is the view the caller displays
   * or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * from which to build layout parameters.
   */
  @NonNull
  public static ResideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.reside_menu, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly. For
    // example, inflate(inflater, container, true) adds the new root as container's last child and
    // returns a binding whose getRoot() is that child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of a reside_menu tree. Each found child is cast to its field's
   * type and the root to RelativeLayout, so a mismatched layout fails with ClassCastException
   * rather than the missing-ID error.
   */
  @NonNull
  public static ResideMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below. At that point id still holds the ID that failed.
    missingId: {
      // Lookups run in field order, so if both tv_home and tv_settings are absent, only tv_home is
      // named in the exception.
      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = (ImageView) rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.layout_left_menu;
      LinearLayout layoutLeftMenu = (LinearLayout) rootView.findViewById(id);
      if (layoutLeftMenu == null) {
        break missingId;
      }

      id = R.id.layout_right_menu;
      LinearLayout layoutRightMenu = (LinearLayout) rootView.findViewById(id);
      if (layoutRightMenu == null) {
        break missingId;
      }

      id = R.id.sv_left_menu;
      ScrollView svLeftMenu = (ScrollView) rootView.findViewById(id);
      if (svLeftMenu == null) {
        break missingId;
      }

      id = R.id.sv_right_menu;
      ScrollView svRightMenu = (ScrollView) rootView.findViewById(id);
      if (svRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_black_box;
      TextView tvBlackBox = (TextView) rootView.findViewById(id);
      if (tvBlackBox == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = (TextView) rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_conversation;
      TextView tvConversation = (TextView) rootView.findViewById(id);
      if (tvConversation == null) {
        break missingId;
      }

      id = R.id.tv_find_famous;
      TextView tvFindFamous = (TextView) rootView.findViewById(id);
      if (tvFindFamous == null) {
        break missingId;
      }

      id = R.id.tv_find_me;
      TextView tvFindMe = (TextView) rootView.findViewById(id);
      if (tvFindMe == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my_brand;
      TextView tvMyBrand = (TextView) rootView.findViewById(id);
      if (tvMyBrand == null) {
        break missingId;
      }

      id = R.id.tv_my_vacc;
      TextView tvMyVacc = (TextView) rootView.findViewById(id);
      if (tvMyVacc == null) {
        break missingId;
      }

      id = R.id.tv_profile2;
      TextView tvProfile2 = (TextView) rootView.findViewById(id);
      if (tvProfile2 == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = (TextView) rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; the root is cast here, after the
      // children have been checked.
      return new ResideMenuBinding((RelativeLayout) rootView, ivBackground, ivShadow, layoutLeftMenu,
          layoutRightMenu, svLeftMenu, svRightMenu, tvBlackBox, tvCheckIn, tvConversation,
          tvFindFamous, tvFindMe, tvHome, tvMyBrand, tvMyVacc, tvProfile2, tvSettings);
    }
    // getResourceName turns the numeric ID into its full resource name of package, type and entry,
    // which makes the message readable. This line is reached only through a break, so id is always
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate either gets a
    // complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
