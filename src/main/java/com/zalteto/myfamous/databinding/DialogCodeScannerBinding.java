/*
 * Binds the dialog_code_scanner layout to a close ImageView and a CodeScannerView from the budiyev
 * code scanner library, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which looks for imv_close and then scanner_view. It constructs the binding only if both
 * are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zalteto.myfamous.R;

public final class DialogCodeScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvClose;

  /**
   * The view with id scanner_view must be a CodeScannerView; any other class makes the cast in
   * bind fail with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final CodeScannerView scannerView;

  private DialogCodeScannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvClose,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so a null parent with attachToParent true fails
    // there; a non-null parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.dialog_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // If both views are absent, the block breaks at imv_close and scanner_view is never searched,
    // so only imv_close is reported.
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = (ImageView) rootView.findViewById(id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = (CodeScannerView) rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogCodeScannerBinding((LinearLayout) rootView, imvClose, scannerView);
    }
    // getResourceName renders the failed id as a package:id/entry name, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
