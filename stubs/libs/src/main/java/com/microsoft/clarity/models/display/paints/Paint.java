// Stand-in for Microsoft Clarity session analytics (not served): a paint of a recorded drawing.
package com.microsoft.clarity.models.display.paints;

import com.microsoft.clarity.models.display.paints.shaders.Shader;

public class Paint {
    private final Shader shader;

    public Paint(Shader shader) {
        this.shader = shader;
    }

    public Shader getShader() {
        return shader;
    }
}
