// Stand-in for Microsoft Clarity session analytics (not served): the image that stands for a record without bytes.
package com.microsoft.clarity.images;

import com.microsoft.clarity.models.display.common.IRect;
import com.microsoft.clarity.models.display.images.Image;

public final class EmptyImage extends Image {
    public static final EmptyImage INSTANCE = new EmptyImage();

    private EmptyImage() {
        super(new IRect(0, 0, 0, 0), null, "", null);
    }
}
