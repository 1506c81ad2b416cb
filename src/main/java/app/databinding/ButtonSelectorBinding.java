package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.controls.ControllerType;
import app.selector.SelectorState;

/**
 * Base for bindings that hold a header view and a selector button. Subclasses decide how the
 * controller type and selector state are applied.
 */
public abstract class ButtonSelectorBinding extends ViewDataBinding {

    public ControllerType mControllerType;
    public SelectorState mSelectorState;
    public final ButtonLayoutSelectorBinding selectorButton;
    public final LayoutSelectorBindingBase headerView;
    public static final int sLocalFieldId;

    static {
        sLocalFieldId = 0;
    }

    public ButtonSelectorBinding(Object bindingComponent,
                                 View root,
                                 LayoutSelectorBindingBase headerView,
                                 ButtonLayoutSelectorBinding selectorButton) {
        super(2, root, bindingComponent);
        this.headerView = headerView;
        this.selectorButton = selectorButton;
    }

    public abstract void setControllerType(ControllerType controllerType);

    public abstract void setSelectorState(SelectorState selectorState);
}
