/*
 * Binds a controller screen to ControllerViewModel. The device name goes into a text view, the
 * loading flag shows or hides a container, the inputs flag shows or hides a status message, and an
 * adapter is attached to the button list. N copies and clears dirtyFlags under the lock and
 * recomputes only the groups whose bits are set: 0x1 for the controller, 0x2 for inputs, 0x4 for
 * loading, and 0x20 as the first-pass bit from S. Clicking the image runs onClick, which flips the
 * view model's isLoading value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ControllerViewModel;

import app.adapters.BulletLayoutAdapter;
import app.ble.util.CommonUtils;
import app.profile2.BluetoothDeviceData;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerBinding3 extends ControllerBinding2 implements ClickHandler {

    public static final SparseIntArray viewIdIndex;
    static {
        // mapBindings allocates 17 slots: these labels, sliders and dividers fill slots 6 to 16,
        // while slots 0 to 5 hold the scroll root and the bound views.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.textView106, 6);
        viewIdIndex.put(R.id.view4, 7);
        viewIdIndex.put(R.id.textView102, 8);
        viewIdIndex.put(R.id.touchPadValueText, 9);
        viewIdIndex.put(R.id.sliderTouchpad, 10);
        viewIdIndex.put(R.id.view5, 11);
        viewIdIndex.put(R.id.textView104, 12);
        viewIdIndex.put(R.id.analogValueText, 13);
        viewIdIndex.put(R.id.sliderAnalog, 14);
        viewIdIndex.put(R.id.view6, 15);
        viewIdIndex.put(R.id.textView105, 16);
    }

    public final com.google.android.material.datepicker.w_2 clickHandler;
    public final ImageView clickableImage;
    public final TextView statusText;
    public long dirtyFlags;

    private ControllerBinding3(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[13], (ConstraintLayout) bindings[3], (RecyclerView) bindings[5], (Slider) bindings[14], (Slider) bindings[10], (TextView) bindings[1], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.clickableImage = (ImageView) bindings[2];
        this.clickableImage.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.buttonList.setTag(null);
        this.valueX.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The handler is assigned before S raises the first-pass bit, because that bit makes N
        // attach it to clickableImage.
        this.clickHandler = new com.google.android.material.datepicker.w_2(this, 1, 1);
        S();
    }

    public ControllerBinding3(View view) {
        this(view, mapBindings(null, view, 17, null, viewIdIndex));
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BulletLayoutAdapter list_inputs_1 = adapterHolder;
        final ControllerViewModel vm = viewModel;
        String axisName = null;
        boolean isAxisNull = false;
        boolean vMInputsEmpty = false;
        // 0x37 gathers every bit that needs a view model read, and each inner mask adds 0x30, so
        // the first pass reads all three values.
        if (( (0x37 & dirtyFlags) != 0)) {
            if (((0x31 & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData vMController = null;
                if(vm != null){
                    vMController = vm.controller;
                }

                // Index 0 is the localFieldId that V routes to onChangeViewModelController.
                b0(0, vMController);
                BluetoothDeviceData port = null;
                if(vMController != null){
                    port = (BluetoothDeviceData) vMController.getValue();
                }
                // A null view model, LiveData or value leaves the name null, and that null is
                // still written to valueX.
                if(port != null){
                    axisName = port.deviceName;
                }
            }
            if (((0x32 & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData vMInputs = null;
                if(vm != null){
                    vMInputs = vm.inputs;
                }

                b0(1, vMInputs);
                Boolean inputsValue = null;
                if(vMInputs != null){
                    inputsValue = (Boolean) vMInputs.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing inputs value makes the
                // status text visible. For example, inputs true gives false here and hides the
                // message.
                vMInputsEmpty = safeUnbox(inputsValue);
                vMInputsEmpty = safeUnbox(!vMInputsEmpty);
            }
            if (((0x34 & dirtyFlags) != 0)) {
                androidx.lifecycle.LiveData vMIsLoading = null;
                if(vm != null){
                    vMIsLoading = vm.isLoading;
                }

                b0(2, vMIsLoading);
                Boolean isLoadingValue = null;
                if(vMIsLoading != null){
                    isLoadingValue = (Boolean) vMIsLoading.getValue();
                }
                // The loading value drives the container's visibility directly, and null counts as
                // false.
                isAxisNull = safeUnbox(isLoadingValue);
            }
        }
        // The view updates reuse the masks above, so a change in one LiveData touches only its own
        // view; for example, a lone 0x2 updates statusText and nothing else.
        if (((0x34 & dirtyFlags) != 0)) {
            CommonUtils.setVisibleAndFocus(this.container, isAxisNull);
        }
        if (((0x20 & dirtyFlags) != 0)) {
            // The listener is attached only on the first pass.
            this.clickableImage.setOnClickListener(this.clickHandler);
        }
        if (((0x32 & dirtyFlags) != 0)) {
            CommonUtils.setVisibleAndFocus(this.statusText, vMInputsEmpty);
        }
        // 0x28 includes the first-pass bit, so the adapter read at the start of N is attached on
        // the first pass, and bit 0x8 also reattaches it.
        if (((0x28 & dirtyFlags) != 0)) {
            this.buttonList.setAdapter(list_inputs_1);
        }
        if (((0x31 & dirtyFlags) != 0)) {
            BindingAdapters.setText(this.valueX, axisName);
        }
    }

    @Override
    public final boolean Q() {
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized(this) {
            // The flags are assigned rather than ORed, so the first-pass bit alone replaces the
            // constructor's all-ones value.
            this.dirtyFlags = 32;
        }
        X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // localFieldId follows the indexes used in N: 0 for the controller, 1 for inputs and 2 for
        // loading, and only fieldId 0 counts.
        switch (localFieldId){
            case 0 :
                return onChangeViewModelController(((androidx.lifecycle.MutableLiveData)object), fieldId);
            case 1 :
                return onChangeViewModelInputs(((androidx.lifecycle.MutableLiveData)object), fieldId);
            case 2 :
                return onChangeViewModelIsLoading(((androidx.lifecycle.MutableLiveData)object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelController(androidx.lifecycle.MutableLiveData viewModelController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputs(androidx.lifecycle.MutableLiveData viewModelInputs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId) {
        // sourceId is not consulted, so every click here toggles the loading flag. With no view
        // model the click does nothing, and a null loading value makes checkNotNull throw before
        // setValue runs.
        final ControllerViewModel vm = this.viewModel;
        if((vm != null)){
            androidx.lifecycle.MutableLiveData vMIsLoading = vm.isLoading;
            Object isLoadingValue = vMIsLoading.getValue();
            Intrinsics.checkNotNull(isLoadingValue);
            // Toggle the current value.
            vMIsLoading.setValue(!(Boolean) isLoadingValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so neither the view model nor the adapter is supplied through
        // setVariable.
        return false;
    }
}
