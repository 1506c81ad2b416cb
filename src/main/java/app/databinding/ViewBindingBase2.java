/*
 * Abstract base that passes its field count, root and binding component unchanged to j_2 and adds
 * nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends androidx.databinding.j_2 {
    public ViewBindingBase2(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
