// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: decodes one recorded Skia picture into
// a display frame. Decoding pictures is not part of this stand-in (recording is off, so no picture
// is ever recorded); it reports every picture as unreadable.
package com.microsoft.clarity.i;

import com.microsoft.clarity.c.e;
import com.microsoft.clarity.h.c;

public final class b {
    public final long pictureVersion;
    public final c imageSink;
    /** The size of the screen the picture was recorded on. */
    public final Object screenSize;

    public b(long pictureVersion, c imageSink, Object screenSize) {
        this.pictureVersion = pictureVersion;
        this.imageSink = imageSink;
        this.screenSize = screenSize;
    }

    public Object F(i buffer) throws e {
        throw new e("Skia picture version " + pictureVersion + " cannot be decoded here");
    }
}
