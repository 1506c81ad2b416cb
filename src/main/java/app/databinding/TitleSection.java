package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;

import com.jb.bluetoothbuttons.buttons.TouchPad;

/**
 * This binding holds the touch pad and its label text. Subclasses supply setIndex and setConfig,
 * and both accept null.
 */
public abstract class TitleSection extends androidx.databinding.j_2 {

    public Integer mindex;

    public ControllerType mtouchConfig;

    @NonNull
    public final TouchPad touchPad;

    @NonNull
    public final TextView labelText;

    public TitleSection(Object _bindingComponent, View _root,
        TouchPad touchPad, TextView labelText) {
        super(0, _root, _bindingComponent);
        this.touchPad = touchPad;
        this.labelText = labelText;
    }

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setConfig(@Nullable ControllerType config);

    /**
     * Runs this binding's own pending bindings. An included binding is flushed through this call by its
     * container's executeBindings (what ViewDataBinding.executeBindingsOn does), so it must not hand the
     * call back to the container; on its own (no container) this is what executePendingBindings does anyway.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsInternal();
    }
}
