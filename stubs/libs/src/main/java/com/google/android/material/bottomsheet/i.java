// Stand-in: BottomSheetDialogFragment (minified name i in the served library Material Components, over its real API)
package com.google.android.material.bottomsheet;

/** Material's BottomSheetDialogFragment. */
public class i extends BottomSheetDialogFragment {
}
