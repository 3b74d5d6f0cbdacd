package com.cylelin.dma_staff.utils;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics service: each event or screen, with its properties, is written to the
 * log under the tag "Analytics".
 */
public class Analytics {

    private final String name;
    private final Map<String, String> props = new LinkedHashMap<>();

    private Analytics(String name) {
        this.name = name;
    }

    public static Analytics event(String name) {
        return new Analytics(name);
    }

    public Analytics prop(String key, String value) {
        props.put(key, value);
        return this;
    }

    public void logEvent() {
        Log.i("Analytics", "event " + name + " " + props);
    }

    public void logScreen() {
        Log.i("Analytics", "screen " + name + " " + props);
    }
}
