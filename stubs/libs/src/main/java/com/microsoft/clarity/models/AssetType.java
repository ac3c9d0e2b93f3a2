// Stand-in for Microsoft Clarity session analytics (not served): kinds of recorded assets.
package com.microsoft.clarity.models;

public enum AssetType {
    Image, Web
}
