// Stand-in for MPAndroidChart 3.1 ViewPortHandler: only named in a ValueFormatter signature.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
