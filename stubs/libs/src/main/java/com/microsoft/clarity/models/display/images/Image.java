// Stand-in for Microsoft Clarity session analytics (not served): an image of a recorded drawing.
package com.microsoft.clarity.models.display.images;

import com.microsoft.clarity.codec.ImageData;
import com.microsoft.clarity.models.display.common.IRect;

public class Image {
    public final IRect rect;
    public final ImageData data;
    /** Hash of the image's bytes. */
    public final String hash;
    public final String format;

    public Image(IRect rect, ImageData data, String hash, String format) {
        this.rect = rect;
        this.data = data;
        this.hash = hash;
        this.format = format;
    }
}
