/*
 * Runs one recording session. startRecording makes a new temp .3gp file under the app's files
 * directory, records AMR-NB from the microphone into it, and starts a timer that ticks once a
 * second. stopRecording stops that timer and releases the recorder. Play and pause drive a
 * MediaPlayer on the latest file. Cancel and save both stop the recorder first, so the file is
 * finished before it is deleted or returned. onDestroy releases the recorder and the player and
 * then unbinds the views.
 */
package com.cylelin.dma_staff.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.dma_staff.R;

import java.io.File;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Records an audio note from the microphone into a file of the app, plays it back, and returns
 * its path ("audio_path") with RESULT_OK on save; cancel deletes it. AudioRecordActivity_ViewBinding
 * binds the views and sends their clicks to onClick.
 */
public class AudioRecordActivity extends BaseActivity {

    ImageView mImgRecordStart;
    ImageView mImgRecordStop;
    ImageView mImgAudioPlay;
    ImageView mImgAudioPause;
    Button mAudioCancel;
    Button mAudioDone;
    TextView mTimerView;

    /**
     * Non-null only while recording; stopRecording nulls it, so a second stop does nothing.
     */
    MediaRecorder mRecorder;
    MediaPlayer mPlayer;
    /**
     * The latest recording. Each start replaces it with a new file, and earlier files stay on
     * disk.
     */
    File mAudioFile;
    private Unbinder mUnbinder;
    /**
     * The elapsedRealtime value at the start of recording, which is the zero point of the timer.
     */
    private long mStartTime;
    private final Handler mTimerHandler = new Handler();
    /**
     * Shows minutes:seconds since the start (125 s elapsed shows 02:05), then reschedules itself
     * one second later until removeCallbacks stops it.
     */
    private final Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
            mTimerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_record);
        mUnbinder = ButterKnife.bind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_record_start:
                startRecording();
                break;
            case R.id.btn_record_stop:
                stopRecording();
                break;
            case R.id.btn_play:
                try {
                    // With no recording yet, mAudioFile is null; the NullPointerException is
                    // caught and printed, and nothing plays.
                    mPlayer = new MediaPlayer();
                    mPlayer.setDataSource(mAudioFile.getAbsolutePath());
                    mPlayer.prepare();
                    mPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_pause:
                if (mPlayer != null && mPlayer.isPlaying())
                    mPlayer.pause();
                break;
            case R.id.audio_cancel:
                stopRecording();
                if (mAudioFile != null)
                    mAudioFile.delete();
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.audio_save:
                stopRecording();
                // audio_path is null when nothing was recorded.
                setResult(RESULT_OK, new Intent().putExtra("audio_path", mAudioFile == null ? null : mAudioFile.getAbsolutePath()));
                finish();
                break;
        }
    }

    private void startRecording() {
        try {
            // createTempFile puts a unique part between the prefix and the suffix, so each
            // recording gets its own file.
            mAudioFile = File.createTempFile("audio_note", ".3gp", getFilesDir());
            mRecorder = new MediaRecorder();
            // MediaRecorder needs the source, then the format, then the encoder and output file,
            // all before prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // The timer starts only after start succeeds; an exception earlier leaves the display
            // idle.
            mStartTime = SystemClock.elapsedRealtime();
            mTimerHandler.post(mTimerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRecording() {
        // The callbacks are removed first, so the timer stops even when no recorder is active.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopRecording();
        if (mPlayer != null)
            mPlayer.release();
        // Unbinding comes after stopRecording has removed the timer, so no tick touches an unbound
        // view.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
