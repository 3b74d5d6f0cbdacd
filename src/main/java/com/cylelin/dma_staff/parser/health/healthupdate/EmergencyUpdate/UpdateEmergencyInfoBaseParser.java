/*
 * Gson target for an emergency-info update response; it maps the top-level
 * UpdateHealthCardInfoResult object onto this package's own result class, which callers reach
 * through the getter.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.EmergencyUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateEmergencyInfoBaseParser {

    /**
     * Remains null when UpdateHealthCardInfoResult is absent from the response.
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
