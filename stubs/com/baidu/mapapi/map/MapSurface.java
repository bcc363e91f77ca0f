/* Stand-in for the Baidu Map SDK: the surface of the map views, holding the marker views and the location dot of a BaiduMap. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

final class MapSurface extends FrameLayout {
    private final BaiduMap map;
    private final ImageView locationView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX = -1f;
    private float touchY = -1f;

    MapSurface(Context context, BaiduMap map) {
        super(context);
        this.map = map;
        setWillNotDraw(false);
        setBackgroundColor(0xFFF5F3EF);
        setClickable(true);
        setOnClickListener(v -> {
            float x = touchX < 0 ? getWidth() / 2f : touchX;
            float y = touchY < 0 ? getHeight() / 2f : touchY;
            touchX = -1f;
            touchY = -1f;
            map.clickAt(x, y);
        });
        locationView = new ImageView(context);
        locationView.setVisibility(GONE);
        locationView.setZ(1e6f);
        addView(locationView, wrap());
    }

    void addMarker(Marker marker) {
        ImageView view = new ImageView(getContext());
        if (marker.icon != null) {
            marker.icon.showIn(view);
        }
        view.setTag(marker);
        view.setZ(marker.zIndex);
        view.setOnClickListener(v -> map.markerClicked(marker));
        addView(view, wrap());
    }

    void removeMarkers() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i).getTag() instanceof Marker) {
                removeViewAt(i);
            }
        }
    }

    void locationChanged() {
        MyLocationConfiguration configuration = map.locationConfiguration();
        if (configuration != null && configuration.customMarker != null) {
            configuration.customMarker.showIn(locationView);
        } else {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFF3385FF);
            int size = Math.round(16 * getResources().getDisplayMetrics().density);
            dot.setStroke(Math.max(1, size / 8), 0xFFFFFFFF);
            dot.setSize(size, size);
            locationView.setImageDrawable(dot);
        }
        locationView.setVisibility(map.shownLocation() != null ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MyLocationData location = map.shownLocation();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            Object tag = child.getTag();
            if (tag instanceof Marker) {
                Marker marker = (Marker) tag;
                PointF point = map.toScreen(marker.position.latitude, marker.position.longitude);
                int x = Math.round(point.x - marker.anchorX * width);
                int y = Math.round(point.y - marker.anchorY * height);
                child.layout(x, y, x + width, y + height);
            } else if (child == locationView && location != null) {
                PointF point = map.toScreen(location.latitude, location.longitude);
                int x = Math.round(point.x - width / 2f);
                int y = Math.round(point.y - height / 2f);
                child.layout(x, y, x + width, y + height);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData location = map.shownLocation();
        if (location == null || location.accuracy <= 0) {
            return;
        }
        MyLocationConfiguration configuration = map.locationConfiguration();
        PointF point = map.toScreen(location.latitude, location.longitude);
        float radius = map.metersToPixels(location.accuracy, location.latitude);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(configuration != null ? configuration.accuracyCircleFillColor : 0x223385FF);
        canvas.drawCircle(point.x, point.y, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(configuration != null ? configuration.accuracyCircleStrokeColor : 0x663385FF);
        canvas.drawCircle(point.x, point.y, radius, paint);
    }

    private static LayoutParams wrap() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
