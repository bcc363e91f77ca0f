/* Stand-in for the Baidu Map SDK: a map view without tiles (surface, logo, scale and zoom controls as children) whose BaiduMap keeps markers and the location dot. Written from the app's callers. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map;

    public TextureMapView(Context context) {
        super(context);
        map = new BaiduMap(this);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        map.showScaleControl(show);
    }

    public void showZoomControls(boolean show) {
        map.showZoomControls(show);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }
}
