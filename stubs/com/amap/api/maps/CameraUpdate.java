// Stand-in for the AMap maps SDK CameraUpdate: a change to the camera (new position, new centre or new zoom).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
