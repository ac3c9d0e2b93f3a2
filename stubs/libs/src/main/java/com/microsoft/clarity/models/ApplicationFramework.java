// Stand-in for Microsoft Clarity session analytics (not served): what the app is built with.
package com.microsoft.clarity.models;

public enum ApplicationFramework {
    Native
}
