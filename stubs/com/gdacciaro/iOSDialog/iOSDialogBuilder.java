/*
 * Stand-in for the iOSDialog library, which no registry here serves: collects what the caller
 * sets and builds an iOSDialog from it.
 */
package com.gdacciaro.iOSDialog;

import android.content.Context;

public class iOSDialogBuilder {

    private final Context context;
    private String title, subtitle, positiveText;
    private boolean cancelable = true;
    private iOSDialogClickListener positiveListener;

    public iOSDialogBuilder(Context context) {
        this.context = context;
    }

    public iOSDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public iOSDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public iOSDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public iOSDialogBuilder setPositiveListener(String text, iOSDialogClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public iOSDialog build() {
        return new iOSDialog(context, title, subtitle, cancelable, positiveText, positiveListener);
    }
}
