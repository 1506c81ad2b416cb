package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;

/**
 * This binding holds the bindings of the title, footer, speed slider and six button controls.
 * mactionHandler is typed app.activity.ButtonAction, a different class from
 * app.actions.ButtonAction.
 */
public abstract class MediaLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public ButtonAction mactionHandler;

    public ControllerType mbuttonConfig;

    @NonNull
    public final LayoutSelectorBinding titleView;

    @NonNull
    public final ButtonControlBinding startButton;

    @NonNull
    public final ButtonControlBinding stopButton;

    @NonNull
    public final CircleButtonBinding speedSlider;

    @NonNull
    public final ButtonControlBinding leftButton;

    @NonNull
    public final ButtonControlBinding rightButton;

    @NonNull
    public final ButtonControlBinding upButton;

    @NonNull
    public final ButtonControlBinding downButton;

    @NonNull
    public final ImageViewBinding footerView;

    public MediaLayoutBinding(Object _bindingComponent, View _root,
        LayoutSelectorBinding titleView, ButtonControlBinding startButton,
        ButtonControlBinding stopButton, CircleButtonBinding speedSlider,
        ButtonControlBinding leftButton, ButtonControlBinding rightButton,
        ButtonControlBinding upButton, ButtonControlBinding downButton,
        ImageViewBinding footerView) {
        // Each of the nine nested bindings passed in is kept as a non-null final field.
        super(9, _root, _bindingComponent);
        this.titleView = titleView;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.speedSlider = speedSlider;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.upButton = upButton;
        this.downButton = downButton;
        this.footerView = footerView;
    }

    public abstract void setConfig(@Nullable ControllerType config);

    public abstract void refreshState();
}
