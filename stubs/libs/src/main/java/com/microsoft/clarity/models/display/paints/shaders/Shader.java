// Stand-in for Microsoft Clarity session analytics (not served): a shader of a recorded paint.
package com.microsoft.clarity.models.display.paints.shaders;

public abstract class Shader {
}
