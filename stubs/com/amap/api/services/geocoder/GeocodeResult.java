// Stand-in for the AMap search SDK GeocodeResult (only named in the listener; nothing is geocoded by name).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
