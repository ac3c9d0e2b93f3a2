package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's data binding base (ViewDataBinding): g0 runs the bindings, h0 tells whether some are
 * pending, k0 sets a variable, j0 asks for the bindings to run.
 */
public abstract class c extends ViewDataBinding {
    protected c(View root) {
        super((Object) null, root, 0);
    }

    public abstract void g0();

    public abstract boolean h0();

    public abstract boolean k0(int variableId, com.valmerix.base.BaseViewModel variable);

    @Override
    protected void executeBindings() {
        g0();
    }

    @Override
    public boolean hasPendingBindings() {
        return h0();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return k0(variableId, (com.valmerix.base.BaseViewModel) variable);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Runs the bindings now. */
    public void j0() {
        g0();
    }

    /**
     * Collects the views of a bound layout: the root at index 0, each view tagged "binding_N" at
     * index N, and each view whose id is in the map at the index the map gives it.
     */
    public static void i0(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (isRoot && bindings[0] == null) {
            bindings[0] = root;
        }
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring(8))] = root;
        }
        int index = viewsWithIds.get(root.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                i0(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
