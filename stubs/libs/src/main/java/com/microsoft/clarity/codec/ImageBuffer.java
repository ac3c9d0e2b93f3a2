// Stand-in for Microsoft Clarity session analytics (not served): reads a recorded picture's bytes (little-endian).
package com.microsoft.clarity.codec;

import com.microsoft.clarity.models.display.images.Sampling;

public class ImageBuffer extends i {
    /** The bytes (a byte[]). */
    public Object data;
    public int position;

    public ImageBuffer(byte[] data) {
        this.data = data;
    }

    public int readInt() {
        byte[] bytes = (byte[]) data;
        int value = (bytes[position] & 0xff) | (bytes[position + 1] & 0xff) << 8
                | (bytes[position + 2] & 0xff) << 16 | (bytes[position + 3] & 0xff) << 24;
        position += 4;
        return value;
    }

    /** An unsigned int, in an int's bits. */
    public int readUInt() {
        return readInt();
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public void skip(int count) {
        position += count;
    }

    /** Filter mode, then mipmap mode. */
    public Sampling readSampling() {
        int filterMode = readInt();
        return new Sampling(filterMode, readInt());
    }
}
