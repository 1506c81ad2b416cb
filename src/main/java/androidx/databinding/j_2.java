package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * ViewDataBinding as the app's bindings name it: R8's name for the class, with R8's member names
 * (N, Q, S, V, X, x, b0, a0, O, U, Z, Y, e, j). Each maps onto the real runtime member.
 */
public abstract class j_2 extends ViewDataBinding {
    /** The root view (some bindings use its runtime name). */
    public final View e, mRoot;

    /** The binding that includes this one, as setContainedBinding records it (some bindings use its runtime name). */
    public ViewDataBinding j, mContainingBinding;

    protected j_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
        this.mRoot = root;
    }

    // A binding overrides one name of each pair below; the other one calls it.
    @Override
    protected void executeBindings() {
        N();
    }

    protected void N() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return Q();
    }

    public boolean Q() {
        return hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        S();
    }

    public void S() {
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return V(object, localFieldId, fieldId);
    }

    protected boolean V(Object object, int localFieldId, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    private ViewDataBinding container() {
        return j != null ? j : mContainingBinding;
    }

    @Override
    protected void requestRebind() {
        if (container() != null) {
            container().requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void executePendingBindings() {
        if (container() != null) {
            container().executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }

    public final void X() {
        requestRebind();
    }

    public final void x(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected final boolean b0(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public final void a0(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** DataBindingUtil.inflate with a binding component, under its R8 name. */
    public static <T extends ViewDataBinding> T R(android.view.LayoutInflater inflater, int layoutId, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) component);
    }

    /** executePendingBindings under its R8 name. */
    public void P() {
        executePendingBindings();
    }

    public final void O() {
        executeBindingsOn(this);
    }

    public final void executeBindingsInternal() {
        executeBindingsOn(this);
    }

    public static Object[] U(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static boolean Z(Boolean value) {
        return safeUnbox(value);
    }

    public static int Y(Integer value) {
        return safeUnbox(value);
    }

    /** IncludedLayouts with a public name, for e.d_2. */
    public static class Includes extends IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }
    }
}
