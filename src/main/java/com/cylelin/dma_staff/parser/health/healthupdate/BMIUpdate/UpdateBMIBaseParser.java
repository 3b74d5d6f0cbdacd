/*
 * Gson target for a health-card update response; it binds the top-level UpdateHealthCardInfoResult
 * object to the result class in this same package, and callers read that object back through the
 * getter.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.BMIUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateBMIBaseParser {

    /**
     * Stays null when the response JSON has no UpdateHealthCardInfoResult key.
     */
    @SerializedName("UpdateHealthCardInfoResult")
    private UpdateHealthCardInfoResult updateHealthCardInfoResult;

    @SerializedName("UpdateHealthCardInfoResult")
    public UpdateHealthCardInfoResult getUpdateHealthCardInfoResult() {
        return updateHealthCardInfoResult;
    }

    @SerializedName("UpdateHealthCardInfoResult")
    public void setUpdateHealthCardInfoResult(UpdateHealthCardInfoResult updateHealthCardInfoResult) {
        this.updateHealthCardInfoResult = updateHealthCardInfoResult;
    }

}
