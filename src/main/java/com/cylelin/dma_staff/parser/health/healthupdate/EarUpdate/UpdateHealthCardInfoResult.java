/*
 * Status holder for an ear health-card update response. Gson sets each field by reflection from
 * the JSON key named in its annotation, so the setters serve only code that builds the object by
 * hand.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.EarUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * A missing ResponseCode leaves this Integer null, so compare it without unboxing to int, or a
     * NullPointerException follows.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    @SerializedName("RowTransID")
    private String rowTransID;

    /**
     * The empty constructor lets Gson create an instance before it writes the fields.
     */
    public UpdateHealthCardInfoResult() {
    }

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @SerializedName("RowTransID")
    public String getRowTransID() {
        return rowTransID;
    }

    @SerializedName("RowTransID")
    public void setRowTransID(String rowTransID) {
        this.rowTransID = rowTransID;
    }

}
