/*
 * Declares the ButterKnife view binding for AudioRecordActivity. The constructor looks up the
 * record start, record stop, play, pause, cancel and save controls and the timer text view in a
 * root view. It stores each control in the activity's fields and sends clicks on the six controls
 * to the activity's single onClick method through debouncing listeners. unbind() reverses this
 * exactly once: it nulls the activity's fields, then detaches each listener and drops the views it
 * kept for that purpose.
 */
package com.cylelin.dma_staff.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.dma_staff.R;

public class AudioRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind() sets it to null, and the null is what
     * marks the binding as released.
     */
    private AudioRecordActivity target;

    /**
     * The six clickable views are kept here only so unbind() can remove their listeners after the
     * activity's own references are gone.
     */
    private View viewRecordStart;
    private View viewRecordStop;
    private View viewPlay;
    private View viewPause;
    private View viewAudioCancel;
    private View viewAudioSave;

    @UiThread
    public AudioRecordActivity_ViewBinding(AudioRecordActivity target) {
        // Binding from an activity searches its whole window, because the decor view is the root
        // of every view the activity has inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioRecordActivity_ViewBinding(final AudioRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and puts this description in
        // the message; so the layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.btn_record_start, "field 'mImgRecordStart' and method 'onClick'");
        // castView throws if the found view is not an ImageView, naming the field in the error.
        target.mImgRecordStart = Utils.castView(view, R.id.btn_record_start, "field 'mImgRecordStart'", ImageView.class);
        viewRecordStart = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap on record or save
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six controls share this one handler, so the activity's onClick must branch
                // on clickedView's id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_record_stop, "field 'mImgRecordStop' and method 'onClick'");
        target.mImgRecordStop = Utils.castView(view, R.id.btn_record_stop, "field 'mImgRecordStop'", ImageView.class);
        viewRecordStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_play, "field 'mImgAudioPlay' and method 'onClick'");
        target.mImgAudioPlay = Utils.castView(view, R.id.btn_play, "field 'mImgAudioPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pause, "field 'mImgAudioPause' and method 'onClick'");
        target.mImgAudioPause = Utils.castView(view, R.id.btn_pause, "field 'mImgAudioPause'", ImageView.class);
        viewPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_cancel, "field 'mAudioCancel' and method 'onClick'");
        target.mAudioCancel = Utils.castView(view, R.id.audio_cancel, "field 'mAudioCancel'", Button.class);
        viewAudioCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_save, "field 'mAudioDone' and method 'onClick'");
        target.mAudioDone = Utils.castView(view, R.id.audio_save, "field 'mAudioDone'", Button.class);
        viewAudioSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The timer only displays text, so it gets a field but no listener and no kept view.
        target.mTimerView = Utils.findRequiredViewAsType(source, R.id.audio_timer, "field 'mTimerView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioRecordActivity target = this.target;
        // A second unbind() fails here instead of hitting null views further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so the binding is already marked released while the
        // remaining references are dropped.
        this.target = null;

        target.mImgRecordStart = null;
        target.mImgRecordStop = null;
        target.mImgAudioPlay = null;
        target.mImgAudioPause = null;
        target.mAudioCancel = null;
        target.mAudioDone = null;
        target.mTimerView = null;

        // Removing each listener stops the view from holding the anonymous listener, which
        // references the activity.
        viewRecordStart.setOnClickListener(null);
        viewRecordStart = null;
        viewRecordStop.setOnClickListener(null);
        viewRecordStop = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewPause.setOnClickListener(null);
        viewPause = null;
        viewAudioCancel.setOnClickListener(null);
        viewAudioCancel = null;
        viewAudioSave.setOnClickListener(null);
        viewAudioSave = null;
    }
}
