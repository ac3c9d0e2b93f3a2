// Stand-in for Microsoft Clarity session analytics (not served): anisotropic image sampling.
package com.microsoft.clarity.models.display.images;

public final class AnisoSampling extends Sampling {
    public final int anisotropy;

    public AnisoSampling(int anisotropy) {
        super(0, 0);
        this.anisotropy = anisotropy;
    }
}
