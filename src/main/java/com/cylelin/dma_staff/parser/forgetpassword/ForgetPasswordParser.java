/*
 * Gson reads the ForgotPassword reply into this object. getForgotPasswordResult gives the code and
 * message, or null when the reply lacks it.
 */
package com.cylelin.dma_staff.parser.forgetpassword;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the ForgotPassword reply's top-level "ForgotPasswordResult" object.
 */
public class ForgetPasswordParser {

    @SerializedName("ForgotPasswordResult")
    private ForgotPasswordResult forgotPasswordResult;

    @SerializedName("ForgotPasswordResult")
    public ForgotPasswordResult getForgotPasswordResult() {
        return forgotPasswordResult;
    }
}
