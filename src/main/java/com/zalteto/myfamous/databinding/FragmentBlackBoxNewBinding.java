/*
 * Binds fragment_black_box_new, a LinearLayout root holding eight Buttons, two TextViews used as
 * buttons, a LinearLayout named frame_my_trip and a RecyclerView. Either inflate overload creates
 * the tree and passes it to bind. bind looks up all twelve children one after another in a single
 * labelled block, and the first lookup that returns null ends the block. The constructor then
 * assigns every field once, so each reference belongs to the tree that was bound. The binding sets
 * no listeners or adapters; it only holds the references.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentBlackBoxNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBooks;

  /**
   * This field is a TextView, not a Button like its neighbours, so code using it must not expect a
   * Button type.
   */
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnMovies;

  @NonNull
  public final Button btnMusic;

  /**
   * Like btnChat, this field is declared as a TextView.
   */
  @NonNull
  public final TextView btnMyBox;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnStartTrip;

  @NonNull
  public final Button btnTvShows;

  @NonNull
  public final Button btnWeb;

  /**
   * This field is a LinearLayout that is exposed whole, so callers can show, hide or fill it as a
   * group.
   */
  @NonNull
  public final LinearLayout frameMyTrip;

  @NonNull
  public final RecyclerView lastBoxesRecycle;

  private FragmentBlackBoxNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnBooks,
      @NonNull TextView btnChat, @NonNull Button btnCheckIn, @NonNull Button btnMovies,
      @NonNull Button btnMusic, @NonNull TextView btnMyBox, @NonNull Button btnPhoto,
      @NonNull Button btnStartTrip, @NonNull Button btnTvShows, @NonNull Button btnWeb,
      @NonNull LinearLayout frameMyTrip, @NonNull RecyclerView lastBoxesRecycle) {
    this.rootView = rootView;
    this.btnBooks = btnBooks;
    this.btnChat = btnChat;
    this.btnCheckIn = btnCheckIn;
    this.btnMovies = btnMovies;
    this.btnMusic = btnMusic;
    this.btnMyBox = btnMyBox;
    this.btnPhoto = btnPhoto;
    this.btnStartTrip = btnStartTrip;
    this.btnTvShows = btnTvShows;
    this.btnWeb = btnWeb;
    this.frameMyTrip = frameMyTrip;
    this.lastBoxesRecycle = lastBoxesRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackBoxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params, but attaching is a separate step below;
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_black_box_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackBoxNewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception below always names the view whose lookup
    // just failed.
    int id;
    missingId: {
      id = R.id.btn_books;
      Button btnBooks = (Button) rootView.findViewById(id);
      if (btnBooks == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      // btn_chat is cast to TextView. Because Button extends TextView, a Button in the layout
      // would also pass here, while the Button casts elsewhere reject a plain TextView.
      TextView btnChat = (TextView) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      Button btnCheckIn = (Button) rootView.findViewById(id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btn_movies;
      Button btnMovies = (Button) rootView.findViewById(id);
      if (btnMovies == null) {
        break missingId;
      }

      id = R.id.btn_music;
      Button btnMusic = (Button) rootView.findViewById(id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_my_box;
      TextView btnMyBox = (TextView) rootView.findViewById(id);
      if (btnMyBox == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      Button btnPhoto = (Button) rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_start_trip;
      Button btnStartTrip = (Button) rootView.findViewById(id);
      if (btnStartTrip == null) {
        break missingId;
      }

      id = R.id.btn_tv_shows;
      Button btnTvShows = (Button) rootView.findViewById(id);
      if (btnTvShows == null) {
        break missingId;
      }

      id = R.id.btn_web;
      Button btnWeb = (Button) rootView.findViewById(id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.frame_my_trip;
      // The cast requires frame_my_trip to be a LinearLayout itself; a LinearLayout nested inside
      // it would not satisfy the cast.
      LinearLayout frameMyTrip = (LinearLayout) rootView.findViewById(id);
      if (frameMyTrip == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above. It must match the layout
      // exactly.
      id = R.id.lastBoxesRecycle;
      RecyclerView lastBoxesRecycle = (RecyclerView) rootView.findViewById(id);
      if (lastBoxesRecycle == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and every one is non-null at this point because
      // each null case has already left the block.
      return new FragmentBlackBoxNewBinding((LinearLayout) rootView, btnBooks, btnChat, btnCheckIn,
          btnMovies, btnMusic, btnMyBox, btnPhoto, btnStartTrip, btnTvShows, btnWeb, frameMyTrip,
          lastBoxesRecycle);
    }
    // This is reached only after a break. For example, a layout lacking btn_web but having the
    // earlier ten children reports btn_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
