// Stand-in for Microsoft Clarity session analytics (not served): vertices of a drawing. Recording is off here, so none is ever made.
package com.microsoft.clarity.models.display.common;

public class Vertices {
}
