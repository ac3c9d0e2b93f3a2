// Stand-in for Microsoft Clarity session analytics (not served): an integer rectangle of a recorded drawing.
package com.microsoft.clarity.models.display.common;

public final class IRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
