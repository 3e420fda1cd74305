// Stand-in for the AMap maps SDK MapView: draws its AMap plainly (Web-Mercator projection of the camera;
// circles, markers with their icon or a dot, info windows, the my-location dot); taps, long presses and drags
// reach the AMap listeners and camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Draws a plain background with no map tiles, unlike AMap. The projection ignores camera tilt and
 * bearing, and the gestures give no pinch or double-tap zoom, where AMap supports all of these.
 */
public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.onMapLongClickListener != null) map.onMapLongClickListener.onMapLongClick(fromScreen(e.getX(), e.getY()));
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                map.moveCamera(CameraUpdateFactory.changeLatLng(fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy)));
                return true;
            }
        });
    }

    public AMap getMap() { return map; }

    /**
     * onCreate, onResume and onPause do nothing here. In AMap they drive the map's rendering, and
     * onCreate must be called before the map shows anything.
     */
    public void onCreate(Bundle savedInstanceState) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { map.destroy(); }

    // ---- projection (Web Mercator, 256 dp tiles) ----

    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double r = Math.toRadians(Math.max(-85, Math.min(85, lat)));
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2;
    }

    PointF toScreen(LatLng latLng) {
        LatLng c = map.getCameraPosition().target;
        double w = worldSize();
        return new PointF((float) ((mercatorX(latLng.longitude) - mercatorX(c.longitude)) * w + getWidth() / 2.0),
                (float) ((mercatorY(latLng.latitude) - mercatorY(c.latitude)) * w + getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        LatLng c = map.getCameraPosition().target;
        double w = worldSize();
        double mx = mercatorX(c.longitude) + (x - getWidth() / 2.0) / w;
        double my = mercatorY(c.latitude) + (y - getHeight() / 2.0) / w;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), mx * 360 - 180);
    }

    private float metresToPixels(double metres, double lat) {
        return (float) (metres / (40075016.686 * Math.cos(Math.toRadians(lat))) * worldSize());
    }

    // ---- drawing ----

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private RectF infoWindowRect(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        paint.setTextSize(dp(13));
        float width = Math.max(paint.measureText(text(marker.getTitle())), paint.measureText(text(marker.getSnippet()))) + dp(16);
        float top = p.y - dp(40) - dp(44);
        return new RectF(p.x - width / 2, top, p.x + width / 2, top + dp(44));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(242, 239, 233));
        for (Circle circle : map.circles) {
            CircleOptions o = circle.getOptions();
            if (o.getCenter() == null) continue;
            PointF p = toScreen(o.getCenter());
            float r = metresToPixels(o.getRadius(), o.getCenter().latitude);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(o.getFillColor());
            // Fill alpha is capped at 80 here, so a circle always shows at most faintly; AMap
            // draws the fill with the alpha it is given.
            paint.setAlpha(Math.min(Color.alpha(o.getFillColor()), 80));
            canvas.drawCircle(p.x, p.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(o.getStrokeColor());
            paint.setStrokeWidth(o.getStrokeWidth());
            canvas.drawCircle(p.x, p.y, r, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            PointF p = toScreen(marker.getPosition());
            Drawable icon = null;
            if (marker.getIcon() != null) {
                try {
                    icon = getContext().getDrawable(marker.getIcon().getResourceId());
                } catch (RuntimeException ignored) {
                    // not a drawable: drawn as a dot
                }
            }
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(32);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) dp(32);
                icon.setBounds((int) (p.x - w / 2f), (int) (p.y - h), (int) (p.x + w / 2f), (int) p.y);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y - dp(8), dp(8), paint);
            }
        }
        for (Marker marker : map.markers) {
            if (!marker.isVisible() || !marker.isInfoWindowShown() || marker.getPosition() == null) continue;
            RectF r = infoWindowRect(marker);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(r, dp(4), dp(4), paint);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text(marker.getTitle()), r.centerX(), r.top + dp(18), paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(text(marker.getSnippet()), r.centerX(), r.top + dp(36), paint);
        }
        if (map.isMyLocationEnabled() && map.myLocation != null && map.getMyLocationStyle().isMyLocationShowing()) {
            PointF p = toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, dp(9), paint);
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawCircle(p.x, p.y, dp(6), paint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (marker.isVisible() && marker.isInfoWindowShown() && infoWindowRect(marker).contains(x, y)) {
                if (map.onInfoWindowClickListener != null) map.onInfoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
        }
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            PointF p = toScreen(marker.getPosition());
            // The tap target is a fixed box about 40 dp wide, whatever the icon's size, whereas
            // AMap hits against the marker's icon bounds.
            if (Math.abs(p.x - x) <= dp(20) && y <= p.y + dp(8) && y >= p.y - dp(40)) {
                boolean consumed = map.onMarkerClickListener != null && map.onMarkerClickListener.onMarkerClick(marker);
                if (!consumed) {
                    map.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                    if (marker.getTitle() != null || marker.getSnippet() != null) marker.showInfoWindow();
                }
                return;
            }
        }
        if (map.onMapClickListener != null) map.onMapClickListener.onMapClick(fromScreen(x, y));
    }
}
