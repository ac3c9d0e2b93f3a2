/*
 * Reads sampling settings and inherits vertex reading from VerticesReader. A nonzero leading int
 * selects anisotropic sampling with that value.
 */
package com.microsoft.clarity.codec;

import com.microsoft.clarity.data.DataSource;
import com.microsoft.clarity.models.display.images.AnisoSampling;
import com.microsoft.clarity.models.display.images.Sampling;

public final class SamplingReader extends VerticesReader {
    public final DataSource source;

    public SamplingReader(DataSource dataSource) {
        super(dataSource);
        this.source = dataSource;
    }

    @Override
    public final DataSource getSource() {
        return this.source;
    }

    @Override
    public final Sampling readSampling(ImageBuffer imageBuffer) {
        int anisotropy = imageBuffer.readInt();
        AnisoSampling sampling = anisotropy == 0 ? null : new AnisoSampling(anisotropy);
        return sampling == null ? imageBuffer.readSampling() : sampling;
    }
}
