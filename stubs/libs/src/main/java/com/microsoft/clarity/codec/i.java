// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: input of the picture decoders.
package com.microsoft.clarity.codec;

public abstract class i {
}
