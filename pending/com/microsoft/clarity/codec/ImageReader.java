/*
 * Decodes one image record from an ImageBuffer. The record is a rectangle built from four ints,
 * then an unsigned length, then that many bytes of segment data padded to four bytes. A zero
 * length returns the shared EmptyImage instance instead of a new Image.
 */
package com.microsoft.clarity.codec;

import com.microsoft.clarity.data.DataSource;
import com.microsoft.clarity.images.EmptyImage;
import com.microsoft.clarity.models.display.common.IRect;
import com.microsoft.clarity.models.display.images.Image;
import com.microsoft.clarity.util.ByteUtils;

import java.security.MessageDigest;

public final class ImageReader extends androidx.arch.core.executor.d {
    public final DataSource dataSource;

    public ImageReader(DataSource dataSource) {
        super(12);
        this.dataSource = dataSource;
    }

    @Override
    public final Image E(ImageBuffer imageBuffer) {
        IRect iRect = new IRect(imageBuffer.readInt(), imageBuffer.readInt(), imageBuffer.readInt(), imageBuffer.readInt());
        int length = imageBuffer.readUInt();
        if (length == 0) {
            return EmptyImage.INSTANCE;
        }
        // Segments are padded to a multiple of four bytes.
        int paddedLength = ((length + 3) >>> 2) << 2;
        // Zero has already returned above, so only a negative length reaches this throw.
        if (length <= 0) {
            throw new IllegalArgumentException("Cannot read 0 length segment of the byte buffer!");
        }
        MessageDigest digest = ByteUtils.digest;
        byte[] data = (byte[]) imageBuffer.data;
        com.bumptech.glide.load.resource.bitmap.b segment = ByteUtils.readSegment(imageBuffer.position, length, data);
        // Step past the data and then past the padding, so the next read starts after this record.
        imageBuffer.position += length;
        imageBuffer.skip(paddedLength - length);
        return new Image(iRect, (ImageData) segment.b, (String) segment.c, null);
    }
}
