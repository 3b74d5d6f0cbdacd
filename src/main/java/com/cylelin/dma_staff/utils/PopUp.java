/*
 * Shows a message in an alert with an empty title and an OK button.
 */
package com.cylelin.dma_staff.utils;

import android.app.Activity;

public class PopUp {

    public static void messageBtn(Activity activity, String message) {
        MethodUtils.showNewAlertDialog(activity, "", message);
    }
}
