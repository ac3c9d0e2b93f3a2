/*
 * Reads a vertices draw command and keeps its entries: two indices, a count, that many groups of
 * six floats, then an unsigned int.
 */
package com.microsoft.clarity.codec;

import com.microsoft.clarity.data.DataSource;
import com.microsoft.clarity.models.display.commands.DrawVertices;

import java.util.ArrayList;

public final class VerticesListReader extends VerticesReaderBase {
    public final DataSource source;

    public VerticesListReader(DataSource dataSource) {
        this.source = dataSource;
    }

    @Override
    public final DataSource getSource() {
        return this.source;
    }

    @Override
    public final DrawVertices readVertices(ImageBuffer imageBuffer) {
        // Both indices are stored one higher, so a stored 0 becomes -1.
        int firstIndex = imageBuffer.readInt() - 1;
        int secondIndex = imageBuffer.readInt() - 1;
        int count = imageBuffer.readInt();
        ArrayList arrayList = new ArrayList();
        // A count of zero or less leaves the outer list empty.
        for (int i = 0; i < count; i++) {
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < 6; i2++) {
                arrayList2.add(Float.valueOf(imageBuffer.readFloat()));
            }
            arrayList.add(arrayList2);
        }
        int value = imageBuffer.readUInt();
        // The mask widens the int to a long without sign extension, so -1 becomes 4294967295. The
        // indices go in here in the reverse of the order they were read.
        return new DrawVertices(secondIndex, value & 0xffffffffL, firstIndex, arrayList);
    }
}
