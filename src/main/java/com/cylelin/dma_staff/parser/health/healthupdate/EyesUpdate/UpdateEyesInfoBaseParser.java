/*
 * Gson target for an eyes health-card update response; the UpdateHealthCardInfoResult object
 * inside it is bound to the result class in this same package.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.EyesUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateEyesInfoBaseParser {

    /**
     * Null whenever the JSON has no UpdateHealthCardInfoResult key.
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
