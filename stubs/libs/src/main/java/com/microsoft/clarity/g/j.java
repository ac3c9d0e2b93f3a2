// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: a script to run in a web view.
package com.microsoft.clarity.g;

public final class j {
    public final String n;

    public j(String script) {
        this.n = script;
    }
}
