// Stand-in for the AMap location SDK AMapLocationClient: reports the platform's last known location
// (LocationManager, newest fix of all providers) once per startLocation, or an error code when there is none.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The cached fix may be of any age, whereas the real client locates afresh and by default keeps
 * reporting until stopLocation; failures arrive as error codes, never as a null location.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started || listener == null) return;
            listener.onLocationChanged(lastKnownLocation());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private AMapLocation lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            if (manager != null) {
                for (String provider : manager.getAllProviders()) {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
            }
        } catch (SecurityException e) {
            AMapLocation error = new AMapLocation("lbs");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo("缺少定位权限");
            error.setLocationDetail(String.valueOf(e.getMessage()));
            return error;
        }
        if (best == null) {
            AMapLocation error = new AMapLocation("lbs");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            error.setErrorInfo("定位失败");
            error.setLocationDetail("no last known location from LocationManager");
            return error;
        }
        return new AMapLocation(best);
    }
}
