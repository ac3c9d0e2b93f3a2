// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: reads a recorded Skia picture's bytes
// (little-endian).
package com.microsoft.clarity.i;

import java.nio.charset.StandardCharsets;

public class i {
    /** Read position. */
    public int c;
    /** The bytes (a byte[]). */
    public Object d;

    public i(byte[] bytes) {
        d = bytes;
    }

    /** The next count bytes as text. */
    public String b(int count) {
        String text = new String((byte[]) d, c, count, StandardCharsets.US_ASCII);
        c += count;
        return text;
    }

    /** The next int. */
    public int h() {
        byte[] bytes = (byte[]) d;
        int value = (bytes[c] & 0xff) | (bytes[c + 1] & 0xff) << 8 | (bytes[c + 2] & 0xff) << 16
                | (bytes[c + 3] & 0xff) << 24;
        c += 4;
        return value;
    }

    /** Skips the picture's cull rectangle (four floats). */
    public void p() {
        c += 16;
    }
}
