// Stand-in for the AMap maps SDK Marker: a point on an AMap with icon, title, snippet, attached object and info window.
package com.amap.api.maps.model;

public final class Marker {
    /** The map that holds this marker; it is told to redraw when the marker changes. */
    public interface Host {
        void removeMarker(Marker marker);

        void markerChanged(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private final BitmapDescriptor icon;
    private String title;
    private String snippet;
    private Object object;
    private boolean visible = true;
    private boolean infoWindowShown;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public void remove() { host.removeMarker(this); }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; host.markerChanged(this); }
    public BitmapDescriptor getIcon() { return icon; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; host.markerChanged(this); }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; host.markerChanged(this); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; host.markerChanged(this); }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void showInfoWindow() { infoWindowShown = true; host.markerChanged(this); }
    public void hideInfoWindow() { infoWindowShown = false; host.markerChanged(this); }
}
