package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of the layouts that com.jb.bluetoothbuttons.DataBinderMapperImpl binds inline
 * (ViewDataBinding.mapBindings is only visible to bindings).
 */
public abstract class InlineBindings extends ViewDataBinding {

    private InlineBindings() {
        super((Object) null, null, 0);
    }

    public static Object[] mapViews(View root, int count, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, count, (IncludedLayouts) includes, viewsWithIds);
    }
}
