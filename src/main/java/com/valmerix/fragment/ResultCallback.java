/*
 * Single-method callback that receives a MyActivityFragment through onSelected.
 */
package com.valmerix.fragment;

public interface ResultCallback {
    void onSelected(MyActivityFragment fragment);
}
