/*
 * Carries the status of a dental health-card update. Gson copies ResponseCode, ResponseMessage and
 * RowTransID from the JSON into the matching fields, and callers read them through the getters
 * after parsing.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.DentalUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * This is an Integer rather than an int, so a missing ResponseCode shows up as null, and
     * auto-unboxing it then throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    @SerializedName("RowTransID")
    private String rowTransID;

    /**
     * Gson can instantiate the class through this empty constructor, so the fields start out null.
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
