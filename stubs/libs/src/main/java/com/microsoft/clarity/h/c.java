// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: what a decoded picture's images are
// handed to.
package com.microsoft.clarity.h;

public interface c {
}
