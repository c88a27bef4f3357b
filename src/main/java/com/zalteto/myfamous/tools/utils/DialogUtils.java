/*
 * Builds and shows dialogs that share one look. SweetAlertDialog alerts and a blocking loading
 * dialog both get their title restyled through a single on-show hook. Custom layouts are shown
 * full screen in a Dialog themed with AppSheetDialogTheme.
 */
package com.zalteto.myfamous.tools.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalteto.myfamous.R;

import java.util.Objects;

public class DialogUtils {

    // Shows a SweetAlertDialog of the given type with the given title and an OK button
    public static void ShowSweetAlertDialog(Context context, int SweetAlertType, String title) {
        // A null context makes the call a silent no-op, and no dialog appears.
        if (context != null) {

            SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertType);
            alertDialog.setTitleText(title);
            alertDialog.setConfirmText(context.getResources().getString(R.string.okey));

            SetSweetTextStyle(context, alertDialog);
            alertDialog.show();
        }
    }

    /**
     * The caller creates and keeps the dialog. Because it is made non-cancelable, back presses and
     * outside taps never close it, so the caller must dismiss it itself.
     */
    public static void ShowLoadingSweetAlertDialog(Context context, SweetAlertDialog loadingAlertDialog) {
        if (context != null) {
            loadingAlertDialog.setTitle(context.getResources().getString(R.string.please_wait));
            SetSweetTextStyle(context, loadingAlertDialog);
            loadingAlertDialog.setCancelable(false);
            loadingAlertDialog.show();
        }
    }

    /**
     * The styling runs in the show listener because the title view is only created when the dialog
     * is shown. A Dialog holds one OnShowListener, so this replaces any listener set earlier.
     */
    private static void SetSweetTextStyle(final Context context, SweetAlertDialog alertDialog) {
        alertDialog.setOnShowListener(dialogInterface -> {
            TextView tv = (TextView) ((SweetAlertDialog) dialogInterface).findViewById(R.id.title_text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTypeface(ResourcesCompat.getFont(context, R.font.cocon_next_arabic_light));
            tv.setGravity(Gravity.CENTER);
        });
    }

    /**
     * Shows the dialog at once and returns it so the caller can look up views in the layout. The
     * transparent background and MATCH_PARENT size let the layout fill the screen, and
     * ADJUST_RESIZE shrinks the window so input fields stay above the keyboard. A dialog with no
     * window throws NullPointerException.
     */
    public static Dialog setupCustomDialog(Context context, int layoutResourceID) {

        final Dialog customDialog;

        customDialog = new Dialog(context, R.style.AppSheetDialogTheme);
        customDialog.setContentView(layoutResourceID);
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customDialog.show();
        return customDialog;
    }
}
