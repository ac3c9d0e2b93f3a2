// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: how a stored file is written.
package com.microsoft.clarity.files;

public enum c {
    OVERWRITE
}
