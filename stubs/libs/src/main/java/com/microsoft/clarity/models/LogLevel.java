// Stand-in for Microsoft Clarity session analytics (not served): how much the SDK logs; each level includes the ones after it, None logs nothing.
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose, Debug, Info, Warning, Error, None
}
