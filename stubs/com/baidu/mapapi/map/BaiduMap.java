/*
 * Stand-in for the Baidu Map SDK, written from the app's callers: the map controller of a
 * MapView/TextureMapView. No tiles: it keeps the status, the markers and the location dot, places
 * their views with a Web Mercator projection, and calls the click listeners when the map surface
 * or a marker view is tapped.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final double EARTH_RADIUS = 6378137d;
    private static final double MAX_LATITUDE = 85.05112878d;
    private static final double MAX_OFFSET = 100000d;

    private final float density;
    private final MapSurface surface;
    private final TextView scaleView;
    private final LinearLayout zoomControls;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915119, 116.403963), 12f);
    private float minZoom = 4f;
    private float maxZoom = 21f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(FrameLayout host) {
        Context context = host.getContext();
        density = context.getResources().getDisplayMetrics().density;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        surface = new MapSurface(context, this);
        host.addView(surface, new FrameLayout.LayoutParams(match, match));

        TextView logo = new TextView(context);
        logo.setText("百度地图");
        logo.setTextColor(0xFF3385FF);
        logo.setTextSize(12);
        host.addView(logo, controlParams(wrap, Gravity.BOTTOM | Gravity.START, 0));

        scaleView = new TextView(context);
        scaleView.setTextColor(0xFF333333);
        scaleView.setTextSize(11);
        host.addView(scaleView, controlParams(wrap, Gravity.BOTTOM | Gravity.START, 20));

        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton(context, "+", 1f));
        zoomControls.addView(zoomButton(context, "-", -1f));
        host.addView(zoomControls, controlParams(wrap, Gravity.BOTTOM | Gravity.END, 20));

        statusChanged();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        if (overlay instanceof Marker) {
            surface.addMarker((Marker) overlay);
        }
        return overlay;
    }

    /** Removes every overlay (markers); the location dot stays. */
    public void clear() {
        overlays.clear();
        surface.removeMarkers();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        surface.locationChanged();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        surface.locationChanged();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        surface.locationChanged();
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        maxZoom = max;
        minZoom = min;
        status = new MapStatus(status.target, clampZoom(status.zoom));
        statusChanged();
    }

    /**
     * The type is only stored and, with no tiles drawn, changes nothing on screen, unlike the
     * Baidu SDK, which switches the base map, for example to satellite.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMapStatus(MapStatusUpdate update) {
        LatLng target = update.target != null ? update.target : status.target;
        float zoom = Float.isNaN(update.zoom) ? status.zoom : clampZoom(update.zoom);
        status = new MapStatus(target, zoom);
        statusChanged();
    }

    /**
     * Applies the update at once with no animation, unlike the Baidu SDK, which moves the camera
     * smoothly to the new status.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /**
     * Only onMapClick is called here, so onMapPoiClick never fires in this stub; the Baidu SDK
     * calls it when a labelled place on the map is tapped.
     */
    void clickAt(float x, float y) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    void markerClicked(Marker marker) {
        if (onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        }
    }

    void destroy() {
        overlays.clear();
        onMapClickListener = null;
        onMarkerClickListener = null;
        surface.removeMarkers();
    }

    void showScaleControl(boolean show) {
        scaleView.setVisibility(show ? TextView.VISIBLE : TextView.GONE);
    }

    void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? LinearLayout.VISIBLE : LinearLayout.GONE);
    }

    MyLocationData shownLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    MyLocationConfiguration locationConfiguration() {
        return myLocationConfiguration;
    }

    PointF toScreen(double latitude, double longitude) {
        double world = worldSize();
        double dx = (mercatorX(longitude) - mercatorX(status.target.longitude)) * world;
        double dy = (mercatorY(latitude) - mercatorY(status.target.latitude)) * world;
        float x = (float) (surface.getWidth() / 2d + Math.max(-MAX_OFFSET, Math.min(MAX_OFFSET, dx)));
        float y = (float) (surface.getHeight() / 2d + Math.max(-MAX_OFFSET, Math.min(MAX_OFFSET, dy)));
        return new PointF(x, y);
    }

    float metersToPixels(double meters, double latitude) {
        return (float) (meters / metersPerPixel(latitude));
    }

    private LatLng fromScreen(float x, float y) {
        double world = worldSize();
        double mx = mercatorX(status.target.longitude) + (x - surface.getWidth() / 2d) / world;
        double my = mercatorY(status.target.latitude) + (y - surface.getHeight() / 2d) / world;
        double longitude = mx * 360d - 180d;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1d - 2d * my))));
        return new LatLng(latitude, longitude);
    }

    private void statusChanged() {
        surface.requestLayout();
        surface.invalidate();
        scaleView.setText(scaleText(metersPerPixel(status.target.latitude) * 100d * density));
    }

    private float clampZoom(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    private double worldSize() {
        return 256d * density * Math.pow(2d, status.zoom);
    }

    private double metersPerPixel(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2d * Math.PI * EARTH_RADIUS / worldSize();
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180d) / 360d;
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1d - Math.log(Math.tan(phi) + 1d / Math.cos(phi)) / Math.PI) / 2d;
    }

    private static String scaleText(double meters) {
        double unit = Math.pow(10d, Math.floor(Math.log10(Math.max(meters, 1d))));
        double nice = meters >= 5 * unit ? 5 * unit : meters >= 2 * unit ? 2 * unit : unit;
        return nice >= 1000d ? (long) (nice / 1000d) + "公里" : (long) nice + "米";
    }

    private Button zoomButton(Context context, String text, final float step) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> setMapStatus(new MapStatusUpdate(null, status.zoom + step)));
        return button;
    }

    private FrameLayout.LayoutParams controlParams(int size, int gravity, int bottomDp) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, gravity);
        int margin = Math.round(8 * density);
        params.setMargins(margin, margin, margin, margin + Math.round(bottomDp * density));
        return params;
    }
}
