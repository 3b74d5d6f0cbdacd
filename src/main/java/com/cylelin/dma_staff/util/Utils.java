package com.cylelin.dma_staff.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class Utils {

    /**
     * A progress dialog, not yet shown: the caller shows and dismisses it.
     */
    public static Dialog showLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        return dialog;
    }
}
