// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: a recorded picture could not be read.
package com.microsoft.clarity.c;

public class e extends Exception {
    public e(String message) {
        super(message);
    }
}
