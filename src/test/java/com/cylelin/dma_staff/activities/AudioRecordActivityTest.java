/*
 * Checks the audio recording screen through its buttons, reading its recorder and player through
 * Robolectric shadows. tap clicks a view and then idles the main looper, so handlers posted by the
 * click run before the next assertion. One test records, times, plays, pauses and saves. The other
 * records and then cancels.
 */
package com.cylelin.dma_staff.activities;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.cylelin.dma_staff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly set-up
     * screen.
     */
    private final AudioRecordActivity activity = Robolectric.buildActivity(AudioRecordActivity.class).setup().get();

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRecordingIsTimedPlayedAndSaved() {
        tap(R.id.btn_record_start);
        ShadowMediaRecorder recorder = shadowOf(activity.mRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        String recordedInto = recorder.getOutputPath();
        // Advancing the looper by 65 seconds runs the screen's timer handlers, so after stop the
        // shown time reads 01:05, that is 65 s as mm:ss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        tap(R.id.btn_record_stop);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals("01:05", ((TextView) activity.findViewById(R.id.audio_timer)).getText().toString());
        // Five more seconds after stop still show 01:05, so the timer no longer advances once
        // recording has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:05", ((TextView) activity.findViewById(R.id.audio_timer)).getText().toString());

        // The shadow player needs media info for the recorded path, here a 65000 ms duration,
        // before it will prepare and play that file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recordedInto), new ShadowMediaPlayer.MediaInfo(65000, 0));
        tap(R.id.btn_play);
        assertTrue(activity.mPlayer.isPlaying());
        tap(R.id.btn_pause);
        assertFalse(activity.mPlayer.isPlaying());

        tap(R.id.audio_save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(recordedInto, shadowOf(activity).getResultIntent().getStringExtra("audio_path"));
        // Saving keeps the file and returns its path as audio_path, while cancelling deletes the
        // file.
        assertTrue(new File(recordedInto).exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelDeletesTheRecording() {
        tap(R.id.btn_record_start);
        File recording = new File(shadowOf(activity.mRecorder).getOutputPath());
        assertTrue(recording.exists());
        tap(R.id.audio_cancel);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(recording.exists());
        assertTrue(activity.isFinishing());
    }
}
