// Stand-in for the AMap maps SDK Circle: a circle of a radius in metres on an AMap.
package com.amap.api.maps.model;

public final class Circle {
    private final Runnable onRemove;
    private final CircleOptions options;

    public Circle(CircleOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public CircleOptions getOptions() { return options; }

    public void remove() { onRemove.run(); }
}
