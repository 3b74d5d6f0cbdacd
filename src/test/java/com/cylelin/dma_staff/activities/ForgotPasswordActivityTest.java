/*
 * Drives the forgot-password screen against the school service started by TestSupport. Each test
 * opens the screen from the login screen's link. submit types an entry, taps get and waits for the
 * dialog that answers. One test covers a known user and the way back to login. The other covers an
 * empty entry, malformed entries, an unknown user, a reply with no body and no server at all.
 */
package com.cylelin.dma_staff.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private Process schoolService;
    private ForgotPasswordActivity activity;

    @Before
    public void startLogin() throws Exception {
        // The service starts before the screens, so the first request finds it listening.
        // startSchoolService throws if the port is already taken.
        schoolService = TestSupport.startSchoolService();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgot_password).performClick();
        // The screen is built from the intent that the login link started, so it gets exactly what
        // login passes it.
        activity = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @After
    public void stopSchoolService() {
        schoolService.destroy();
    }

    /**
     * Types the entry, taps get, and returns the message of the dialog that answers.
     */
    private String submit(String entry) throws Exception {
        // Resetting first means the wait sees only a dialog raised by this submission, not one
        // left from an earlier call.
        ShadowAlertDialog.reset();
        ((EditText) activity.findViewById(R.id.forgot_password_email_id)).setText(entry);
        activity.findViewById(R.id.forgot_password_get).performClick();
        // The loading dialog is a ProgressDialog, itself an AlertDialog, so it is excluded; the
        // wait ends at the answer, not at the spinner.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aKnownUserIsToldWhereThePasswordWent() throws Exception {
        assertEquals("Your password has been sent to your mobile no 9876543210", submit("9876543210"));

        activity.findViewById(R.id.back_to_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void entriesAndRepliesThatGetNoPassword() throws Exception {
        assertEquals("Mobile No / Email Id required", submit(""));
        // A space inside the number, or eleven digits instead of ten, is refused as invalid.
        assertEquals("Enter valid Mobile No / Email Id", submit("98765 43210"));
        assertEquals("Enter valid Mobile No / Email Id", submit("98765432101"));
        assertEquals("Invalid Username", submit("nobody@school.example"));

        // The service is stopped and waited for, so its port is free for the server below.
        schoolService.destroy();
        schoolService.waitFor();
        HttpServer noBody = HttpServer.create(new InetSocketAddress("localhost", TestSupport.schoolServicePort()), 0);
        noBody.createContext("/", exchange -> {
            // Status 500 with no body is answered the same way as an unknown user.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        noBody.start();
        try {
            assertEquals("Invalid Username", submit("9876543210"));
        } finally {
            noBody.stop(0);
        }

        // With nothing listening on the port, the request cannot connect.
        assertEquals("Failed to connect server", submit("9876543210"));
    }
}
