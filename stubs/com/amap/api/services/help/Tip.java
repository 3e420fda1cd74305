// Stand-in for the AMap search SDK Tip: one input suggestion.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name;
    /**
     * Inputtips here fills this with the query's city, not an address.
     */
    private final String address;
    private final LatLonPoint point;

    Tip(String name, String address, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getName() { return name; }
    public String getAddress() { return address; }
    public LatLonPoint getPoint() { return point; }
}
