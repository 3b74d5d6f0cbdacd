package com.cylelin.dma_staff.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class MethodUtils {

    /**
     * Shows the message with an OK button that closes it.
     */
    public static void showNewAlertDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
