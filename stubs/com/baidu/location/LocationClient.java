/*
 * Stand-in for the Baidu Location SDK client, written from the app's callers. The device position
 * is the setting hzsmk.location ("lat,lng", default 30.872079,120.107436); a value that does not
 * parse gives a failed fix (latitude and longitude Double.MIN_VALUE). Fixes are posted to the main
 * looper after start(), once, or every scan span (at least 1000 ms) until stop(); a start() while
 * started reports anew.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String DEFAULT_LOCATION = "30.872079,120.107436";
    private static final int TYPE_NETWORK_LOCATION = 161;
    private static final int TYPE_CRITERIA_EXCEPTION = 62;
    private static final float RADIUS = 30f;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private Handler handler;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (handler != null) {
            handler.removeCallbacks(report);
        }
        started = true;
        handler = new Handler(Looper.getMainLooper());
        handler.post(report);
    }

    public void stop() {
        started = false;
        if (handler != null) {
            handler.removeCallbacks(report);
        }
    }

    // The stand-in offers no location to H5 pages, so the assistant has nothing to attach.
    public void enableAssistantLocation(WebView webView) {
    }

    public void disableAssistantLocation() {
    }

    private BDLocation locate() {
        String value = System.getProperty("hzsmk.location", DEFAULT_LOCATION);
        String[] parts = value.split(",");
        if (parts.length == 2) {
            try {
                double latitude = Double.parseDouble(parts[0].trim());
                double longitude = Double.parseDouble(parts[1].trim());
                return new BDLocation(latitude, longitude, RADIUS, 0f, option.coorType, TYPE_NETWORK_LOCATION);
            } catch (NumberFormatException ignored) {
            }
        }
        return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 0f, 0f, option.coorType, TYPE_CRITERIA_EXCEPTION);
    }
}
