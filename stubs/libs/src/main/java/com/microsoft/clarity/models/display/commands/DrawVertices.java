// Stand-in for Microsoft Clarity session analytics (not served): the command that draws vertices.
package com.microsoft.clarity.models.display.commands;

import java.util.List;

public final class DrawVertices {
    public final int paintIndex;
    public final long blendMode;
    public final int verticesIndex;
    /** Vertex data (six floats each), or null when the record carries none. */
    public final List<?> vertices;

    public DrawVertices(int paintIndex, long blendMode, int verticesIndex, List<?> vertices) {
        this.paintIndex = paintIndex;
        this.blendMode = blendMode;
        this.verticesIndex = verticesIndex;
        this.vertices = vertices;
    }
}
