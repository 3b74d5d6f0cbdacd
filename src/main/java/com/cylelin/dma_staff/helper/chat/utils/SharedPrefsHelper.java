/*
 * Opens chat_preferences in private mode through the Application. Each getInstance call makes a
 * new wrapper, and it works only after the Application's onCreate has set its instance.
 */
package com.cylelin.dma_staff.helper.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylelin.dma_staff.TrackidonStaffApplication;

/**
 * The chat's own preferences file.
 */
public class SharedPrefsHelper {

    private final SharedPreferences preferences;

    private SharedPrefsHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedPrefsHelper getInstance() {
        return new SharedPrefsHelper(TrackidonStaffApplication.getInstance()
                .getSharedPreferences("chat_preferences", Context.MODE_PRIVATE));
    }
}
