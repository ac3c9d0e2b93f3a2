// Stand-in: PopupMenu (minified name K in the served library androidx.appcompat, over its real API)
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** AppCompat's PopupMenu: b is its menu, e the listener of item clicks. */
public class K extends PopupMenu {
    public final Menu b;
    public c e;

    public K(Context context, View anchor) {
        super(context, anchor);
        b = getMenu();
        setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
    }

    public MenuInflater a() {
        return getMenuInflater();
    }

    /** Shows the menu. */
    public void b() {
        show();
    }

    /** Listener of item clicks. */
    public interface c extends PopupMenu.OnMenuItemClickListener {
    }
}
