// Stand-in for Microsoft Clarity session analytics (not served): the bytes of a recorded image. Recording is off here, so none is ever made.
package com.microsoft.clarity.codec;

public class ImageData {
}
