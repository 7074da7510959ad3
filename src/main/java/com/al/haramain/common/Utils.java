/*
 * Static helpers shared by the screens: a progress dialog to show and dismiss, the device id,
 * network and installed-app checks, a test for missing text, and intents for the store page and
 * web links.
 */
package com.al.haramain.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

public class Utils {

    public static ProgressDialog getProgressDialog(Activity activity, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        // Shown at once; setCancelable(false) stops back and outside taps from closing it, so the
        // caller must pass it to dismissDialog.
        dialog.show();
        return dialog;
    }

    public static void dismissDialog(Activity activity, ProgressDialog dialog) {
        // Skipped for a null or hidden dialog and while the activity is finishing.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * The device id that the server keeps favourites under.
     */
    public static String getUDID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network rather than throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also gives false.
        return info != null && info.isConnected();
    }

    public static boolean isNullString(String value) {
        // "  ", "" and "NULL" all count as missing, as does null; "x" does not.
        return value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null");
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            // Flags 0 ask only for basic package info; finding it is enough.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app's store page, where the user can install it. */
    public static void installApp(Context context, String packageName) {
        // The market scheme needs a store app to handle it; with none installed startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /** The intent that opens a web address: a browsable view of its data. */
    public static Intent getURL(Intent intent) {
        // Changes and returns the same intent, so the caller's intent gets the action and category
        // too.
        return intent.setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE);
    }
}
