// Stand-in for Microsoft Clarity session analytics (not served): the base of the readers of vertex records.
package com.microsoft.clarity.codec;

import com.microsoft.clarity.data.DataSource;
import com.microsoft.clarity.models.display.commands.DrawVertices;
import com.microsoft.clarity.models.display.images.Sampling;

public abstract class VerticesReaderBase {
    public abstract DataSource getSource();

    public abstract DrawVertices readVertices(ImageBuffer buffer);

    public Sampling readSampling(ImageBuffer buffer) {
        return buffer.readSampling();
    }
}
