/*
 * Gson target for an ear health-card update response; its only field takes the
 * UpdateHealthCardInfoResult object and uses the result class from this same package.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.EarUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateEarInfoBaseParser {
    /**
     * Null after parsing if the JSON lacks UpdateHealthCardInfoResult.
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
