/*
 * Reads the signed-in staff member back from stored settings. getUser fetches the JSON string kept
 * under pref_user_details, and Gson fills the five fields by the JSON names in their
 * SerializedName annotations. The getters only hand those parsed values back.
 */
package com.cylelin.dma_staff.model;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.util.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in staff member, stored by login as JSON under pref_user_details.
 */
public class UserDetailsModel {

    @SerializedName("TransID")
    private String transID;
    @SerializedName("DeviceType")
    private int deviceType;
    @SerializedName("DeviceToken")
    private String deviceToken;
    @SerializedName("InchargeClassTransID")
    private String inchargeClassTransID;
    @SerializedName("InchargeSecTransID")
    private String inchargeSecTransID;

    /**
     * Null when no user is stored.
     */
    public static UserDetailsModel getUser() {
        // The string is parsed again on every call, so a user stored or removed since the last
        // call shows at once. A JSON key missing from the stored string leaves its field null, or
        // 0 for DeviceType.
        return new Gson().fromJson(PreferenceHelper.getInstance().getString(R.string.pref_user_details, null), UserDetailsModel.class);
    }

    public String getTransID() {
        return transID;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getInchargeClassTransID() {
        return inchargeClassTransID;
    }

    public String getInchargeSecTransID() {
        return inchargeSecTransID;
    }
}
