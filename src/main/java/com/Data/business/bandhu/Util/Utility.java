/*
 * Each preference helper looks up the default SharedPreferences itself. The only shared state is
 * the static dialog field, which show replaces and dismiss clears.
 */
package com.Data.business.bandhu.Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Shared preferences as strings, and the single progress dialog shown while a screen loads.
 */
public class Utility {

    private static ProgressDialog progressDialog;

    public static String getPrefs(String key, Context context) {
        // Returns null for a key that was never set.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void setPrefs(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void showProgressDialog(Activity activity) {
        // Closing any earlier dialog first means at most one dialog is tracked at a time.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        // Back presses and outside taps cannot close it; only dismissProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
