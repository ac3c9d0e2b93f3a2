package com.valmerix.util;

import com.valmerix.adapter.PlansDialogAdapter;

/**
 * The screen that hosts the plans dialog and hears which plan was picked.
 */
public interface PlanClickContext extends PlansDialogAdapter.PlanSelectListener {
}
