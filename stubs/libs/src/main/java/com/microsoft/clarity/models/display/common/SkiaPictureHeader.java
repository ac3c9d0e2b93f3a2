// Stand-in for Microsoft Clarity session analytics (not served): the header of a recorded Skia picture.
package com.microsoft.clarity.models.display.common;

public final class SkiaPictureHeader {
    private final long pictureVersion;

    public SkiaPictureHeader(long pictureVersion) {
        this.pictureVersion = pictureVersion;
    }

    public long getPictureVersion() {
        return pictureVersion;
    }
}
