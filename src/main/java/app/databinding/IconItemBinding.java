/*
 * Binds one entry in the layout editor's icon list. The title picks the image shown, enabledFlag
 * tints the container, and a click applies that icon to the control button currently selected in
 * the editor's view model. The constructor maps two views, clears their tags, tags the root with
 * this binding and calls S(). S() marks bit 16, so the first N() pass sets the image, installs the
 * click listener and applies the tint. Dirty bits live in dirtyFlags and are read and cleared
 * under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.controls.BaseControlButton;
import app.ble.util.CommonUtils;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

public final class IconItemBinding extends LayoutEditorBinding4 implements ClickHandler {

    /**
     * Starts with every bit set; the constructor's S() call replaces it with 16 before any N()
     * pass.
     */
    public long dirtyFlags = -1L;

    public final com.google.android.material.datepicker.w_2 clickListener;

    public IconItemBinding(View view) {
        // mapBindings fills two slots: index 0 is the LinearLayout container and index 1 the
        // ImageView, as the casts in the private constructor expect.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private IconItemBinding(View view, Object[] views) {
        super(null, view, (ImageView) views[1], (LinearLayout) views[0]);
        this.imageView.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as handler; N() installs it on the image only when bit 16
        // is set, which S() ensures for the first pass.
        this.clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.S();
    }

    @Override
    public final void N() {
        long dirty;
        // The flags are copied and zeroed under the lock, so bits marked while the pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean enabledFlag = this.enabledFlag;
        String iconName = this.title;
        // 17 is 16 plus 1 and 18 is 16 plus 2, so the tint and the image are applied on the first
        // pass and afterwards only when bit 1 or bit 2 is marked; neither bit is set in this
        // class. safeUnbox turns a null enabledFlag into false.
        boolean enabled = (dirty & 17L) == 0L ? false : safeUnbox(enabledFlag);
        if((dirty & 18L) != 0L) {
            CommonUtils.setImageByName(this.imageView, iconName);
        }

        if((dirty & 16L) != 0L) {
            this.imageView.setOnClickListener(this.clickListener);
        }

        if((dirty & 17L) != 0L) {
            CommonUtils.applyTint(this.container, enabled);
        }
    }

    @Override
    public final boolean Q() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void S() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // No observed field is handled, so a change reported through here never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Nothing happens without a view model or a selected control button. A null position makes
        // the unboxing below throw, and checkNotNullParameter throws on a null title.
        String iconName = this.title;
        LayoutEditorViewModel editorViewModel = this.viewModel;
        Integer positionValue = this.position;
        if(editorViewModel != null) {
            int index = positionValue;
            Intrinsics.checkNotNullParameter(iconName, "iconName");
            androidx.lifecycle.MutableLiveData selectedView = editorViewModel.getSelectedView();
            BaseControlButton controlButton = (BaseControlButton) selectedView.getValue();
            if(controlButton != null) {
                controlButton.setIcon(iconName);
                editorViewModel.getButtonIconAdapter().k(index);
                // The button was changed in place, so setting the same object again is what makes
                // LiveData notify its observers; LiveData requires setValue on the main thread.
                selectedView.setValue(controlButton);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call reports false.
        return false;
    }
}
