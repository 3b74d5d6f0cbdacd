package com.cylelin.dma_staff.network;

import android.support.v7.app.AppCompatActivity;

/**
 * Kept by each screen for its service calls.
 */
public class RetrofitProcessor {

    private final AppCompatActivity activity;

    public RetrofitProcessor(AppCompatActivity activity) {
        this.activity = activity;
    }
}
