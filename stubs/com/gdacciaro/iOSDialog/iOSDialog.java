/*
 * Stand-in for the iOSDialog library, which no registry here serves: a real Android alert dialog
 * with a title, a subtitle and one positive button.
 */
package com.gdacciaro.iOSDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class iOSDialog {

    private final AlertDialog dialog;

    iOSDialog(Context context, String title, String subtitle, boolean cancelable,
              String positiveText, final iOSDialogClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(subtitle)
                .setCancelable(cancelable);
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    positiveListener.onClick(iOSDialog.this);
                }
            });
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
