// Stand-in for Microsoft Clarity session analytics (not served): a shader drawn through a local matrix.
package com.microsoft.clarity.models.display.paints.shaders;

public final class LocalMatrixShader extends Shader {
    private final Shader shader;

    public LocalMatrixShader(Shader shader) {
        this.shader = shader;
    }

    public Shader getShader() {
        return shader;
    }
}
