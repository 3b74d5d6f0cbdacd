/*
 * Gson target for a general-checkup update response; its single field receives the top-level
 * UpdateHealthCardInfoResult object as the result class declared in this package.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.GeneralCheckupUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateGeneralCheckupInfoBaseParser {

    /**
     * Stays null if the response carries no UpdateHealthCardInfoResult key.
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
