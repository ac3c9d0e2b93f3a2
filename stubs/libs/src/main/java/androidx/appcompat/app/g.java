// Stand-in: AlertDialog and its builder (minified name g in the served library androidx.appcompat, over its real API)
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** AppCompat's AlertDialog; {@link a} is its builder. */
public class g extends AlertDialog implements F {

    protected g(Context context) {
        super(context);
    }

    /** AlertDialog.Builder; its field {@code a} holds what the dialog will show. */
    public static class a {
        public final Params a;

        public a(Context context) {
            a = new Params(context);
        }

        /** Sets the title from a string resource. */
        public a e(int titleId) {
            a.e = a.a.getText(titleId);
            return this;
        }

        /** Sets the custom content view. */
        public a f(View view) {
            a.r = view;
            return this;
        }

        /** Sets the positive button. */
        public a c(int textId, DialogInterface.OnClickListener listener) {
            a.h = a.a.getText(textId);
            a.i = listener;
            return this;
        }

        /** Sets the negative button. */
        public a b(int textId, DialogInterface.OnClickListener listener) {
            a.j = a.a.getText(textId);
            a.k = listener;
            return this;
        }

        /** Creates the dialog. */
        public g a() {
            g dialog = new g(a.a);
            if (a.e != null) {
                dialog.setTitle(a.e);
            }
            if (a.g != null) {
                dialog.setMessage(a.g);
            }
            if (a.r != null) {
                dialog.setView(a.r);
            }
            if (a.h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            }
            if (a.j != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.j, a.k);
            }
            dialog.setCancelable(a.l);
            if (a.l) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }

    /** What a dialog is built with (AlertController.AlertParams). */
    public static class Params {
        public final Context a;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean l = true;
        public View r;

        Params(Context context) {
            a = context;
        }
    }

    /** The dialog's button for which (DialogInterface.BUTTON_POSITIVE ...). */
    public android.widget.Button g(int which) {
        return getButton(which);
    }
}
