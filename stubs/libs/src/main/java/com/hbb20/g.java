// Stand-in: the country picker's search dialog (minified name g in the served library ccp, over its real API)
package com.hbb20;

import android.view.View;

import java.util.List;

/** The country picker's search: f is the no-result view, d_3 the countries found by s. */
public abstract class g {
    public View f;
    public List<?> d_3;

    public abstract List<?> s(String query);

    /** The clear-query button. */
    public View l;

    /** Shows the countries found. */
    public abstract void f();
}
