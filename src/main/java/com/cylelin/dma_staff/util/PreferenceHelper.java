/*
 * Wraps the default SharedPreferences so that callers name each setting by resource id. key turns
 * the id into its resource entry name, and every get, put and remove goes through that name.
 * Writes use apply, so they show in memory at once and reach disk later. remove returns the helper
 * so that calls can be chained.
 */
package com.cylelin.dma_staff.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cylelin.dma_staff.TrackidonStaffApplication;

/**
 * The app's stored settings. A key is a resource id (R.string or R.bool) whose entry name is the
 * name it is stored under.
 */
public class PreferenceHelper {

    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferenceHelper getInstance() {
        // Each call builds a new helper over the application. The platform shares one default
        // preferences object, so every helper sees the others' writes.
        return new PreferenceHelper(TrackidonStaffApplication.getInstance());
    }

    private String key(int resId) {
        return context.getResources().getResourceEntryName(resId);
    }

    public boolean getBoolean(int resId) {
        // A missing boolean reads as false.
        return preferences.getBoolean(key(resId), false);
    }

    public String getString(int resId, String defValue) {
        return preferences.getString(key(resId), defValue);
    }

    public void putString(int resId, String value) {
        preferences.edit().putString(key(resId), value).apply();
    }

    public PreferenceHelper remove(int resId) {
        preferences.edit().remove(key(resId)).apply();
        return this;
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
