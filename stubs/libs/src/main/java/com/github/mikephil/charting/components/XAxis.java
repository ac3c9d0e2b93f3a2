// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM, BOTTOM_INSIDE
    }

    public XAxisPosition J = XAxisPosition.BOTTOM;
    /** Space kept before the lowest value, in x units. */
    public float A;

    public XAxisPosition getPosition() {
        return J;
    }

    public void setPosition(XAxisPosition position) {
        J = position;
    }
}
