// Stand-in for MPAndroidChart 3.1 Description: the description text and its position.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private boolean mHasPosition = false;
    private float mX, mY;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    /** In pixels, the text's bottom-right corner. */
    public void setPosition(float x, float y) {
        mHasPosition = true;
        mX = x;
        mY = y;
    }

    public boolean hasPosition() { return mHasPosition; }
    public float getX() { return mX; }
    public float getY() { return mY; }
}
