package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/** An AlertDialog made by its builder g.a from the parameters the builder holds. */
public class g extends AlertDialog {
    public g(Context context) {
        super(context);
    }

    /** The parameters of the dialog: a the context, e the title, g the message, r the custom view, l cancelable. */
    public static final class Params {
        public final Context a;
        public CharSequence e;
        public CharSequence g;
        public View r;
        public boolean l = true;

        Params(Context context) {
            a = context;
        }
    }

    /** The builder; a() creates the dialog. */
    public static class a {
        public final Params a;

        public a(Context context) {
            a = new Params(context);
        }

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
            dialog.setCancelable(a.l);
            return dialog;
        }
    }
}
