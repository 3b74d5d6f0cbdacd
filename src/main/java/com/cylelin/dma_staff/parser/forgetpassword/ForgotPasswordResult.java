package com.cylelin.dma_staff.parser.forgetpassword;

import com.google.gson.annotations.SerializedName;

/**
 * ResponseCode is 1 when the password was sent, 0 for an unknown user.
 */
public class ForgotPasswordResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }
}
