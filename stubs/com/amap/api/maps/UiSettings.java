// Stand-in for the AMap maps SDK UiSettings: which map controls are on.
package com.amap.api.maps;

/**
 * The flags are only stored; this MapView draws no controls, unlike AMap.
 */
public final class UiSettings {
    private boolean myLocationButtonEnabled;
    private boolean compassEnabled;
    private boolean scaleControlsEnabled;

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public boolean isScaleControlsEnabled() { return scaleControlsEnabled; }
    public void setScaleControlsEnabled(boolean enabled) { scaleControlsEnabled = enabled; }
}
