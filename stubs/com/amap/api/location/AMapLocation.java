// Stand-in for the AMap location SDK AMapLocation: a platform Location with an error code (0 = a fix).
package com.amap.api.location;

import android.location.Location;

/**
 * Keeps only an error code, text and detail; the real class also carries address fields such as
 * city.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getLocationDetail() { return locationDetail; }
    public void setLocationDetail(String locationDetail) { this.locationDetail = locationDetail; }
}
