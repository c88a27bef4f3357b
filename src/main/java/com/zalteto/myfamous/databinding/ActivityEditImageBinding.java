/*
 * Turns the activity_edit_image layout into one object with a typed field for each named child
 * view. inflate builds the view tree and hands its root to bind. bind looks up each id under that
 * root and passes every result to the private constructor. Any absent id, or a root that is not a
 * ConstraintLayout, makes bind throw before an instance exists, so callers get a complete binding
 * or an exception.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes the same cast root view for this field and for the
   * public rootView field, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Public alias of the root. bind sets it from the same view as rootView_, so a change made
   * through either reference affects the one layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final TextView txtCurrentTool;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private ActivityEditImageBinding(@NonNull ConstraintLayout rootView_, @NonNull Guideline guideline,
      @NonNull ImageView imgCamera, @NonNull ImageView imgClose, @NonNull ImageView imgGallery,
      @NonNull ImageView imgRedo, @NonNull ImageView imgSave, @NonNull ImageView imgUndo,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView,
      @NonNull TextView txtCurrentTool) {
    this.rootView_ = rootView_;
    this.guideline = guideline;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
    this.imgRedo = imgRedo;
    this.imgSave = imgSave;
    this.imgUndo = imgUndo;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.txtCurrentTool = txtCurrentTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root gets no layout parameters from a
    // container and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout parameters from
    // parent but still return the layout root rather than parent. addView then attaches it only on
    // request. When attachToParent is true, parent must be non-null because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. id always holds the identifier of the lookup that failed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageView imgRedo = rootView.findViewById(id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = rootView.findViewById(id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root is cast here, after the photoEditorView lookup and before the RecyclerView
      // lookups. If the layout root is not a ConstraintLayout, this throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = rootView.findViewById(id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = rootView.findViewById(id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = rootView.findViewById(id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups found a view.
      return new ActivityEditImageBinding((ConstraintLayout) rootView, guideline, imgCamera,
          imgClose, imgGallery, imgRedo, imgSave, imgUndo, photoEditorView, rootView2,
          rvConstraintTools, rvFilterView, txtCurrentTool);
    }
    // getResourceName turns the integer id into its package:type/entry name. For example, a layout
    // lacking only txtCurrentTool is reported with a name ending in id/txtCurrentTool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
