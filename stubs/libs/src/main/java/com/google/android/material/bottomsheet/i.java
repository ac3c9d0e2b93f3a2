package com.google.android.material.bottomsheet;

/** Material's BottomSheetDialogFragment. */
public class i extends BottomSheetDialogFragment {
}
