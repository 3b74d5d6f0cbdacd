/*
 * Lets a user request a password reset by typing an email address or a ten-digit mobile number.
 * onClick validates the text. When it passes, getForgotPassword sends it through Retrofit, keeps a
 * loading dialog up until either callback fires, then shows the server's message in an alert and
 * logs the outcome to analytics. The back button returns to LoginActivity and finishes this
 * screen.
 */
package com.cylelin.dma_staff.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.TrackidonStaffApplication;
import com.cylelin.dma_staff.parser.forgetpassword.ForgetPasswordParser;
import com.cylelin.dma_staff.util.Utils;
import com.cylelin.dma_staff.utils.Analytics;
import com.cylelin.dma_staff.utils.MethodUtils;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mGetIV;
    private EditText mEmailIdET;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);

        mEmailIdET = findViewById(R.id.forgot_password_email_id);

        mGetIV = findViewById(R.id.forgot_password_get);
        mGetIV.setOnClickListener(this);

        ImageView backToLogin = findViewById(R.id.back_to_login);
        backToLogin.setOnClickListener(this);

        Analytics.event("[Login]ClickedForgotPassword").logEvent();
        Analytics.event("[Login]ForgotPassword Screen").logScreen();
    }

    /**
     * Matches exactly ten digits and nothing else: 9876543210 passes, while +919876543210 or 98765
     * does not.
     */
    private static final String PHONE_REGEX = "\\d{10}";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgot_password_get:
                // The text is stored in the email field and checked as is, without trimming, so a
                // trailing space fails both checks below.
                email = mEmailIdET.getText().toString();

                if (email.length() == 0) {
                    MethodUtils.showNewAlertDialog(mActivity, "", "Mobile No / Email Id required");
                } else {
                    Pattern phonePattern = Pattern.compile(PHONE_REGEX);
                    Matcher phoneMatcher = phonePattern.matcher(email);
                    // Email format is tried first. Both branches send the same string, so the
                    // order only decides which check accepts it.
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        getForgotPassword(email);
                    } else if (phoneMatcher.matches()) {
                        getForgotPassword(email);
                    } else {
                        MethodUtils.showNewAlertDialog(mActivity, "Sorry", "Enter valid Mobile No / Email Id");
                    }
                }
                break;

            case R.id.back_to_login:
                startActivity(new Intent(ForgotPasswordActivity.this, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * Sends the typed text as the user name. The loading dialog is shown before enqueue and
     * dismissed in both callbacks.
     */
    public void getForgotPassword(String userName) {

        HashMap<String, String> params = new HashMap<>();
        params.put("intTypeID", "8");
        params.put("strUserName", userName);

        Call<ForgetPasswordParser> getForgot = TrackidonStaffApplication.getInstance().getDynamicService().getForgotPassword(params);
        final Dialog pDialog = Utils.showLoadingDialog(this);
        if (pDialog != null)
            pDialog.show();

        getForgot.enqueue(new retrofit2.Callback<ForgetPasswordParser>() {

            @Override
            public void onResponse(Call<ForgetPasswordParser> call, Response<ForgetPasswordParser> response) {
                try {

                    // The dialog is dismissed before the body is examined, so it closes even when
                    // the checks below throw and the exception is printed.
                    ForgetPasswordParser forgetPasswordParser = response.body();

                    if (pDialog != null)
                        pDialog.dismiss();

                    // A missing body or a response code of 0 counts as failure and always shows
                    // Invalid Username. The server's message, when a body exists, goes only to
                    // analytics.
                    if (forgetPasswordParser == null || forgetPasswordParser.getForgotPasswordResult().getResponseCode() == 0) {
                        MethodUtils.showNewAlertDialog(mActivity, "Forgot Password", "Invalid Username");
                        String failureMessage = forgetPasswordParser != null ? forgetPasswordParser.getForgotPasswordResult().getResponseMessage() : "";
                        Analytics.event("[Login]SubmittedForgotPasswordDetails").prop("Response","Failure").prop("responseMessage",failureMessage).logEvent();
                    } else {

                        // Any other code is treated as success, and the server's message is both
                        // logged and shown to the user.
                        Analytics.event("[Login]SubmittedForgotPasswordDetails").prop("Response","Success").prop("responseMessage",forgetPasswordParser.getForgotPasswordResult().getResponseMessage()).logEvent();
                        MethodUtils.showNewAlertDialog(mActivity, "Forgot Password", forgetPasswordParser.getForgotPasswordResult().getResponseMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();

                // Only connection failures get an alert. Timeouts and other errors just close the
                // dialog and leave the screen silent.
                if (t instanceof ConnectException) {
                    MethodUtils.showNewAlertDialog(mActivity, "", "Failed to connect server");
                }

            }

        });
    }
}
