/*
 * Holds process-wide state: a static handle to the Application, one MainThreadBus shared by every
 * screen, and a DynamicService built with Retrofit on first request. The handle is set in
 * onCreate, so getInstance returns null for anything that runs before the Application's onCreate.
 */
package com.cylelin.dma_staff;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.cylelin.dma_staff.eventbus.MainThreadBus;
import com.cylelin.dma_staff.network.DynamicService;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one instance: its event bus and the school service, whose base URL is the
 * school_service_url setting.
 */
public class TrackidonStaffApplication extends Application {

    /**
     * Static so fragments and helpers can reach the app without a Context; null until onCreate
     * assigns it.
     */
    private static TrackidonStaffApplication instance;
    private final MainThreadBus bus = new MainThreadBus();
    private DynamicService dynamicService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static TrackidonStaffApplication getInstance() {
        return instance;
    }

    public MainThreadBus getBus() {
        return bus;
    }

    public DynamicService getDynamicService() {
        // Built on the first call and cached, so later calls reuse one Retrofit service and its
        // base URL.
        if (dynamicService == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // Replies are handed to the callbacks on the main thread, where they change views.
            dynamicService = new Retrofit.Builder()
                    .baseUrl(getString(R.string.school_service_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting always queues the callback on the main looper rather than
                            // running it inline, even when the reply arrives on the main thread.
                            mainHandler.post(command);
                        }
                    })
                    .build()
                    .create(DynamicService.class);
        }
        return dynamicService;
    }
}
