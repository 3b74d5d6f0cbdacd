package com.cylelin.dma_staff.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylelin.dma_staff.R;

/**
 * The launcher. Signing in is not part of this code; its "Forgot password" link opens
 * ForgotPasswordActivity.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_forgot_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }
}
