/*
 * Builds and drives the layout editor's panel for editing one button's input settings.
 * onCreateView inflates the data-bound layout, gives it this fragment's ButtonPropertiesViewModel
 * and three key maps, and applies the bindings at once. It then reads the editor's selected view
 * into the view model and registers eleven observers, each a ButtonPropertiesCallback case bound
 * to the view's lifecycle. bindButtonDetails fills the view model from a chosen button and picks
 * which input categories the panel offers, and setEnabledTypes turns that list into four boolean
 * flags on the view model.
 */
package com.jb.bluetoothbuttons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentProducer;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ButtonPropertiesBinding;
import app.databinding.ButtonPropertiesBinding2;

import app.fragments.ButtonPropertiesCallback;
import app.fragments.FragmentExtrasProvider;
import app.fragments.HiltBaseFragment;

import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.activity.ButtonAction;
import app.activity.CallbackAdapter;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import tasks.InputCategory;

import app.controls.BaseControlButton;
import app.controls.ConnectionState;

import app.profile2.ButtonDetails;

import input.BindingKeys;
import input.GamepadButtonMaps;
import input.MediaKeyMaps;
import input.MouseButtonMap;

public final class ButtonPropertiesFragment extends HiltBaseFragment {
    /**
     * Created on the first getValue; the producers supply the store, the creation extras and the
     * factory, in the order createViewModelLazy takes them.
     */
    public final Lazy buttonPropertiesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ButtonPropertiesViewModel.class), new FragmentProducer(1, this), new FragmentExtrasProvider(this, 0), new FragmentProducer(2, this));

    /**
     * The editor's view model, read here for the selected view and for whether the panel is open.
     */
    public final Lazy layoutEditorViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LayoutEditorViewModel.class), new FragmentProducer(3, this), new FragmentExtrasProvider(this, 1), new FragmentProducer(4, this));

    /**
     * Null until onCreateView runs.
     */
    public ButtonPropertiesBinding binding;

    /** Read first by each case of ButtonPropertiesCallback (a constant of the fragment's companion). */
    public static final int initialValue = 0;

    public ButtonPropertiesFragment() {
        super(0);
    }

    public static final void bindButtonDetails(ButtonPropertiesFragment fragment, BaseControlButton button) {
        // Each details set is copied into the view model only when present; a null set leaves its
        // copy as it was.
        ButtonDetails details = button.getButtonDetails();
        if (details != null) {
            ButtonAction.setDetailsValue(details, fragment.getViewModel().buttonDetailsCopy);
        }

        ButtonDetails wheelDetails = button.getButtonDetailsForWheelPos();
        if (wheelDetails != null) {
            ButtonAction.setDetailsValue(wheelDetails, fragment.getViewModel().wheelDetailsCopy);
        }

        // A touchpad is offered only keyboard and mouse; every other button gets all four
        // categories.
        if (button.getType() == ConnectionState.TOUCHPAD) {
            fragment.setEnabledTypes(new InputCategory[]{InputCategory.KEYBOARD, InputCategory.MOUSE});
        } else {
            fragment.setEnabledTypes(new InputCategory[]{InputCategory.KEYBOARD, InputCategory.MOUSE, InputCategory.MEDIA_CONTROLS, InputCategory.GAME_CONTROLLER});
        }

        // Cleared last, after the copies and the category flags, so the wheel flag starts off for
        // every button bound here.
        fragment.getViewModel().wheelFlagEnabled.setValue(Boolean.FALSE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreate(savedInstanceState);

        // Binding for fragment_button_properties.xml
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.jb.bluetoothbuttons.R.layout.fragment_button_properties, container, false);
        // The same object is used as ButtonPropertiesBinding for its public API and as
        // ButtonPropertiesBinding2 for the generated fields written below.
        ButtonPropertiesBinding binding = (ButtonPropertiesBinding) inflated;
        this.binding = binding;
        ButtonPropertiesViewModel viewModel = getViewModel();
        ButtonPropertiesBinding2 bindingImpl = (ButtonPropertiesBinding2) binding;
        bindingImpl.buttonProperties = viewModel;
        // Each property below is set the way a generated data binding setter does it: store the
        // field, OR in its dirty bit while holding the binding's lock, notify that property's id
        // and request a rebind. The bit and the id belong to one property, so each pair must
        // change together.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x4000L;
        }
        bindingImpl.notifyPropertyChanged(56);
        bindingImpl.requestRebind();
        binding.setLifecycleOwner(getViewLifecycleOwner());

        bindingImpl.propertiesA = BindingKeys.keyboardAction;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x800L;
        }
        bindingImpl.notifyPropertyChanged(25);
        bindingImpl.requestRebind();

        bindingImpl.propertiesB = MouseButtonMap.spec;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x2000L;
        }
        bindingImpl.notifyPropertyChanged(33);
        bindingImpl.requestRebind();

        bindingImpl.propertiesC = GamepadButtonMaps.sizeSpec;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x400L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();

        ButtonAction hidSpec = MediaKeyMaps.hidSpec;
        // The media section's key map: refreshViews hands it (MediaKeyMaps.hidSpec) to the media panel.
        bindingImpl.refreshViews();

        // Runs the pending bindings now instead of on the next frame, so the views hold these
        // values before the observers below are registered.
        binding.executePendingBindings();

        // A one-time read of the editor's current selection; it does not by itself follow later
        // changes.
        getViewModel().selectedButton = ((LayoutEditorViewModel) layoutEditorViewModel.getValue()).getSelectedView();

        ((LayoutEditorViewModel) layoutEditorViewModel.getValue()).isPropertiesOpen().observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 2)));

        getViewModel().wheelFlagEnabled.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 3)));

        getViewModel().getSelectedButton().observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 4)));

        getViewModel().selectedKeyLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 5)));

        getViewModel().labelFlagsLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 6)));

        getViewModel().flagValueLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 7)));

        getViewModel().primaryMaskLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 8)));

        getViewModel().secondaryMaskLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 9)));

        getViewModel().tertiaryMaskLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 10)));

        getViewModel().quaternaryMaskLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 0)));

        getViewModel().optionGValueLiveData.observe(getViewLifecycleOwner(), new CallbackAdapter(5, new ButtonPropertiesCallback(this, 1)));

        return this.binding.getRoot();
    }

    /**
     * Creates the view model on the first call and returns the same instance afterward.
     */
    public final ButtonPropertiesViewModel getViewModel() {
        return (ButtonPropertiesViewModel) buttonPropertiesViewModel.getValue();
    }

    /**
     * The flags follow the category's ordinal, 0 to 3, and any other ordinal is ignored. All four
     * flags are written on every call, so an empty array turns them all off and a category missing
     * from the array turns its flag off; repeated categories change nothing.
     */
    public final void setEnabledTypes(InputCategory[] inputCategories) {
        boolean firstEnabled = false;
        boolean secondEnabled = false;
        boolean thirdEnabled = false;
        boolean fourthEnabled = false;
        for (InputCategory category : inputCategories) {
            int ordinal = category.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            fourthEnabled = true;
                        }
                    } else {
                        thirdEnabled = true;
                    }
                } else {
                    secondEnabled = true;
                }
            } else {
                firstEnabled = true;
            }
        }
        getViewModel().isActiveFlag.setValue(firstEnabled);
        getViewModel().isPressedFlag.setValue(secondEnabled);
        getViewModel().isLongPressFlag.setValue(thirdEnabled);
        getViewModel().isDoubleFlag.setValue(fourthEnabled);
    }
}
