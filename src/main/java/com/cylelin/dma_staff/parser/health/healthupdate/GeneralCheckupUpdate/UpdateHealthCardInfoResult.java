/*
 * Holds the status of a general-checkup health-card update. Gson copies ResponseCode,
 * ResponseMessage and RowTransID from the JSON keys named in the annotations, and the getters
 * return them exactly as parsed.
 */
package com.cylelin.dma_staff.parser.health.healthupdate.GeneralCheckupUpdate;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthCardInfoResult {

    /**
     * This is a boxed Integer: a response without ResponseCode leaves it null, and auto-unboxing
     * it then throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    @SerializedName("RowTransID")
    private String rowTransID;

    /**
     * The no-argument constructor lets Gson create the object, so any field the JSON omits remains
     * null.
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
