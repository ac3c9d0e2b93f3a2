/*
 * Reads a vertices draw command's two indices, count and unsigned int, and builds the command
 * without entries.
 */
package com.microsoft.clarity.codec;

import com.microsoft.clarity.data.DataSource;
import com.microsoft.clarity.models.display.commands.DrawVertices;

/**
 * Left open for subclassing: SamplingReader extends it and overrides getSource, while readVertices
 * stays final.
 */
public class VerticesReader extends VerticesReaderBase {
    public final DataSource source;

    public VerticesReader(DataSource dataSource) {
        this.source = dataSource;
    }

    @Override
    public DataSource getSource() {
        return this.source;
    }

    @Override
    public final DrawVertices readVertices(ImageBuffer imageBuffer) {
        int firstIndex = imageBuffer.readInt() - 1;
        int secondIndex = imageBuffer.readInt() - 1;
        // The entry count is read but not used here.
        imageBuffer.readInt();
        int value = imageBuffer.readUInt();
        // Passes null where VerticesListReader passes the entry list.
        return new DrawVertices(secondIndex, value & 0xffffffffL, firstIndex, null);
    }
}
