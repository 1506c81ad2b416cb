/*
 * Builds and shows one of two dialogs, depending on the kind given at construction. Kind 0 treats
 * the target as the controller activity. When that activity's layouts list is loaded, it shows an
 * AlertDialog holding a layout list adapter and two sensitivity sliders, whose change and cancel
 * listeners write back to the activity's view model. Any other kind treats the target as the
 * layout library fragment and shows a plain Dialog containing the request form. That form's send
 * button and cancel handling are wired to listeners built from the fragment and the dialog. The
 * target is cast on every click, so it must match the kind.
 */
package app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LiveData;

import app.adapters.BulletLayoutAdapter;
import app.databinding.ControllerBinding2;
import app.databinding.ControllerBinding3;
import app.databinding.LayoutLibraryBinding;
import app.databinding.LayoutLibraryBindingImpl;

import com.jb.bluetoothbuttons.ControllerActivity;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryFragment;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

import java.util.List;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that opens the layout list pop-up of the controller (kind 0)
 * or the layout request dialog of the layout library (any other kind).
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 for the controller pop-up, and any other value for the library request
     * dialog.
     */
    public final int kind;

    /**
     * Cast to ControllerActivity for kind 0 and to LayoutLibraryFragment otherwise. A mismatch
     * throws ClassCastException when clicked.
     */
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0:
                ControllerActivity controllerActivity = (ControllerActivity) this.target;
                int activityFlag = ControllerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(controllerActivity, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(controllerActivity);
                LiveData layouts = controllerActivity.getViewModel().layouts;
                // If the activity exposes no layouts LiveData, the click does nothing, not even
                // showing a dialog.
                if (layouts != null) {
                    List list = (List) layouts.getValue();
                    // A list that has not been loaded yet also ends the click without a dialog.
                    if (list == null) return;
                    AlertDialog alertDialogCreate = builder.create();
                    alertDialogCreate.setCancelable(true);
                    // The dialog is shown before its content is added. With an empty list it stays
                    // on screen with no content view, but it is still sized and centred below.
                    alertDialogCreate.show();
                    if (!list.isEmpty()) {
                        DialogHolder dialogHolder =
                                new DialogHolder(controllerActivity, alertDialogCreate);
                        BulletLayoutAdapter bulletLayoutAdapter =
                                new BulletLayoutAdapter(list, null, dialogHolder, null, false);
                        LayoutInflater layoutInflater = controllerActivity.getLayoutInflater();
                        int bindingFlag = ControllerBinding2.defaultFlag;
                        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
                        ControllerBinding2 controllerBinding2 =
                                (ControllerBinding2)
                                        androidx.databinding.j_2.R(
                                                layoutInflater,
                                                R.layout.layout_controller_activity_pop_up,
                                                null,
                                                false,
                                                null);
                        Intrinsics.checkNotNullExpressionValue(controllerBinding2, "inflate(...)");
                        Slider layoutListSliderBackSpeedY = controllerBinding2.sliderY;
                        // Listener index 0 handles touchpad sensitivity for the Y slider. Index 1,
                        // attached below, handles analog sensitivity for the X slider.
                        layoutListSliderBackSpeedY.addOnChangeListener(
                                new SliderChangeListener(controllerActivity, controllerBinding2, 0));
                        Slider layoutListSliderBackSpeedX = controllerBinding2.sliderX;
                        layoutListSliderBackSpeedX.addOnChangeListener(
                                new SliderChangeListener(controllerActivity, controllerBinding2, 1));
                        // Cancelling the dialog saves any changed sensitivities and unbinds this
                        // binding, so the binding stays live until the dialog is cancelled.
                        alertDialogCreate.setOnCancelListener(
                                new ControllerDismissListener(controllerActivity, controllerBinding2));
                        ControllerBinding3 controllerBinding3 =
                                (ControllerBinding3) controllerBinding2;
                        controllerBinding3.adapterHolder = bulletLayoutAdapter;
                        // The adapter and view model are assigned to the binding, and each
                        // dirty-flag change is made while holding the binding's monitor.
                        synchronized (controllerBinding3) {
                            controllerBinding3.dirtyFlags |= 8;
                        }
                        controllerBinding3.x(1);
                        controllerBinding3.X();
                        controllerBinding3.viewModel = controllerActivity.getViewModel();
                        synchronized (controllerBinding3) {
                            controllerBinding3.dirtyFlags |= 16;
                        }
                        controllerBinding3.x(56);
                        controllerBinding3.X();
                        controllerBinding2.a0(controllerActivity);
                        controllerBinding2.P();
                        // Slider values are set after the listeners are attached. A programmatic
                        // setValue reports fromUser as false, so the listeners only refresh the
                        // labels and post nothing back to the view model. A null value leaves that
                        // slider at its default.
                        Float f = (Float) controllerActivity.getViewModel().touchpadSensitivity.getValue();
                        if (f != null) {
                            controllerBinding2.sliderY.setValue(f.floatValue());
                        }
                        Float f2 = (Float) controllerActivity.getViewModel().analogSensitivity.getValue();
                        if (f2 != null) {
                            controllerBinding2.sliderX.setValue(f2.floatValue());
                        }
                        View view = controllerBinding2.e;
                        // -1 is MATCH_PARENT in both directions, so the pop-up view fills the
                        // dialog's content area.
                        alertDialogCreate.addContentView(
                                view,
                                new ViewGroup.LayoutParams(-1, -1));
                    }
                    // Starts from a copy of the window's current attributes so that only size and
                    // gravity change.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window = alertDialogCreate.getWindow();
                    layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                    // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the window shrinks
                    // to its content and sits in the middle of the screen.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    layoutParams.gravity = 17;
                    Window window2 = alertDialogCreate.getWindow();
                    // The attributes are applied only when the dialog has a window.
                    if (window2 != null) {
                        window2.setAttributes(layoutParams);
                    }
                }
                break;
            default:
                LayoutLibraryFragment layoutLibraryFragment = (LayoutLibraryFragment) this.target;
                int fragmentFlag = LayoutLibraryFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutLibraryFragment, "this$0");
                Context context = layoutLibraryFragment.getContext();
                // Throws if getContext() yields no context, before any dialog is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                // A plain Dialog built on the fragment's context, not an AlertDialog as in kind 0.
                final Dialog dialog = new Dialog(context);
                LayoutInflater layoutLibraryFragmentLayoutInflater =
                        layoutLibraryFragment.getLayoutInflater();
                if (layoutLibraryFragmentLayoutInflater == null) {
                    layoutLibraryFragmentLayoutInflater = layoutLibraryFragment.getLayoutInflater();
                }
                int requestBindingFlag = LayoutLibraryBinding.defaultFlag;
                LayoutLibraryBinding layoutLibraryBinding =
                        (LayoutLibraryBinding)
                                androidx.databinding.DataBindingUtil.inflate(
                                        layoutLibraryFragmentLayoutInflater,
                                        R.layout.layout_dialog_request_layout,
                                        null,
                                        false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLibraryBinding, "inflate(...)");
                LayoutLibraryViewModel layoutLibraryFragmentLayoutLibraryViewModel =
                        layoutLibraryFragment.getLayoutLibraryViewModel();
                LayoutLibraryBinding layoutLibraryBindingImpl =
                        layoutLibraryBinding;
                // Gives the form the fragment's library view model and sets dirty bit 2. It then
                // flushes the bindings immediately, so the form is populated before the dialog
                // appears.
                layoutLibraryBindingImpl.viewModel = layoutLibraryFragmentLayoutLibraryViewModel;
                synchronized (layoutLibraryBindingImpl) {
                    layoutLibraryBindingImpl.dirtyFlags |= 2;
                }
                layoutLibraryBindingImpl.notifyPropertyChanged(56);
                layoutLibraryBinding.executePendingBindings();
                View view2 = layoutLibraryBinding.getRoot();
                // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
                dialog.addContentView(
                        view2,
                        new ViewGroup.LayoutParams(
                                -1,
                                -2));
                dialog.setCancelable(true);
                // The cancel listener and the send listener both receive the fragment, and the
                // send listener also receives this dialog instance.
                dialog.setOnCancelListener(
                        new app.devices.DialogCancelListener(1, layoutLibraryFragment));
                layoutLibraryBinding.sendButton.setOnClickListener(
                        new app.devices.DialogClickListener(layoutLibraryFragment, dialog));
                // Shown last, after content and listeners are in place, unlike the kind 0 dialog,
                // which is shown before its content is added.
                dialog.show();
                break;
        }
    }
}
