package com.valmerix.fragment;

import com.valmerix.callback.ItemClickCallback;

/**
 * A test picked in the unattempted tests list.
 */
public interface TestSelectionListener extends ItemClickCallback {
}
