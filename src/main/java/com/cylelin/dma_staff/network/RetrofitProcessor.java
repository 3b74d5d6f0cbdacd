package com.cylelin.dma_staff.network;

import android.support.v7.app.AppCompatActivity;

/**
 * Made by each screen for its service calls; the screens of this code call the service directly,
 * so it holds nothing yet.
 */
public class RetrofitProcessor {

    public RetrofitProcessor(AppCompatActivity activity) {
    }
}
