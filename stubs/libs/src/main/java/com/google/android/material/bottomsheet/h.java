// Stand-in: BottomSheetDialog (minified name h in the served library Material Components, over its real API)
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

/** Material's BottomSheetDialog; {@link #h()} gives access to its sheet behaviour. */
public class h extends BottomSheetDialog implements androidx.appcompat.app.F {

    public h(Context context) {
        super(context);
    }

    public Behavior h() {
        return new Behavior(getBehavior());
    }

    /** The parts of the dialog's BottomSheetBehavior the app sets. */
    public static final class Behavior {
        private final BottomSheetBehavior<FrameLayout> behavior;

        Behavior(BottomSheetBehavior<FrameLayout> behavior) {
            this.behavior = behavior;
        }

        /** The sheet's maximum height. */
        public int getL_3() {
            return behavior.getMaxHeight();
        }

        public void setL_3(int maxHeight) {
            behavior.setMaxHeight(maxHeight);
        }

        /** The sheet's state. */
        public int getB_4() {
            return behavior.getState();
        }

        public void K(int peekHeight, boolean animate) {
            behavior.setPeekHeight(peekHeight, animate);
        }

        public void I(int peekHeight) {
            behavior.setPeekHeight(peekHeight);
        }

        public void L(int state) {
            behavior.setState(state);
        }
    }

    /** Whether the sheet slides away when dismissed. */
    public boolean getJ() {
        return getDismissWithAnimation();
    }

    public void setJ(boolean dismissWithAnimation) {
        setDismissWithAnimation(dismissWithAnimation);
    }

    public h(Context context, int theme) {
        super(context, theme);
    }
}
