package com.cylelin.dma_staff;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class TestSupport {

    /**
     * Starts the activity with the int extra, and "note" = "kept" to find among the extras passed
     * on.
     */
    public static <T extends Activity> T start(Class<T> activity, String key, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity).putExtra(key, id).putExtra("note", "kept");
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Runs the main looper until done holds, as replies from the school service arrive on it.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket("localhost", port)) {
            return true;
        } catch (Exception nothing) {
            return false;
        }
    }

    public static int schoolServicePort() {
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.school_service_url)).getPort();
    }

    /**
     * Starts stubs/school_service.py on the port of the app's school_service_url setting, which
     * must be free: the tests stop it too.
     */
    public static Process startSchoolService() throws Exception {
        int port = schoolServicePort();
        if (listening(port)) {
            throw new IllegalStateException("port " + port + " is taken; stop the school service stand-in there");
        }
        Process process = new ProcessBuilder("python3", "stubs/school_service.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/school_service.log")).start();
        for (int i = 0; i < 250; i++) {
            if (listening(port)) {
                return process;
            }
            Thread.sleep(20);
        }
        process.destroy();
        throw new IllegalStateException("the school service stand-in did not start");
    }
}
