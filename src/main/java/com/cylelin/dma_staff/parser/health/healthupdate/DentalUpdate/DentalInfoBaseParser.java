/*
 * Gson target for a dental health-card update reply; the top-level UpdateHealthCardInfoResult
 * object is bound to the result class declared in this package, not to the same-named classes in
 * the other update packages.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.DentalUpdate;

import com.google.gson.annotations.SerializedName;

public class DentalInfoBaseParser {
    /**
     * Left null if the reply carries no UpdateHealthCardInfoResult key.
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
