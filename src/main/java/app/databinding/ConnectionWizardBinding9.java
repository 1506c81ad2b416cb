/*
 * Shows or hides eight step icons on a connection wizard page, according to which fixed substrings
 * appear in the view model's deviceType string. V turns a change in that LiveData into bit 0x1 in
 * dirtyFlags, and S sets the first-pass bit 0x4. N then copies and clears the flags, rereads the
 * string and applies all eight visibilities together. The view model is not taken through
 * setVariable, which rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import app.ble.util.CommonUtils;

public final class ConnectionWizardBinding9 extends ConnectionWizardBaseBinding {

    public static final SparseIntArray viewIdIndex;
    static {
        // mapBindings allocates 11 slots, with slot 0 the root layout; slots 9 and 10 hold a text
        // view and a progress bar that keep no field.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.textView4, 9);
        viewIdIndex.put(R.id.progressBar4, 10);
    }

    public final ImageView stepIconEight;
    public final ImageView stepIconFive;
    public final ImageView stepIconFour;
    public final ImageView stepIconOne;
    public final ImageView stepIconSeven;
    public final ImageView stepIconSix;
    public final ImageView stepIconThree;
    public final ImageView stepIconTwo;
    public long dirtyFlags;

    private ConnectionWizardBinding9(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Slots 1 to 8 map to icons one to eight, in order.
        this.stepIconOne = (ImageView) bindings[1];
        this.stepIconOne.setTag(null);
        this.stepIconTwo = (ImageView) bindings[2];
        this.stepIconTwo.setTag(null);
        this.stepIconThree = (ImageView) bindings[3];
        this.stepIconThree.setTag(null);
        this.stepIconFour = (ImageView) bindings[4];
        this.stepIconFour.setTag(null);
        this.stepIconFive = (ImageView) bindings[5];
        this.stepIconFive.setTag(null);
        this.stepIconSix = (ImageView) bindings[6];
        this.stepIconSix.setTag(null);
        this.stepIconSeven = (ImageView) bindings[7];
        this.stepIconSeven.setTag(null);
        this.stepIconEight = (ImageView) bindings[8];
        this.stepIconEight.setTag(null);
        view.setTag(R.id.dataBinding, this);
        S();
    }

    public ConnectionWizardBinding9(View view) {
        this(view, mapBindings(null, view, 11, null, viewIdIndex));
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ConnectionWizardViewModel vm = viewModel;
        boolean iconOne = false;
        boolean iconTwo = false;
        boolean iconThree = false;
        boolean iconFour = false;
        boolean iconFive = false;
        boolean iconSix = false;
        boolean iconSeven = false;
        boolean iconEight = false;
        // 0x7 covers the observed-value bit 0x1, bit 0x2 and the first-pass bit 0x4.
        if(((dirtyFlags & 0x7) != 0)){
            androidx.lifecycle.LiveData vMInputType = null;
            if(vm != null){
                vMInputType = vm.deviceType;
            }

            // Index 0 here is the same localFieldId that V routes to onChangeViewModelInputType.
            b0(0, vMInputType);
            String inputTypeValue = null;
            if(vMInputType != null){
                inputTypeValue = (String) vMInputType.getValue();
            }
            // A null view model, LiveData or value leaves all eight flags false. Each test is
            // independent, so a value that contains both "andr" and "ipp" turns on icons one and
            // two and no others.
            final boolean iconOne1 = inputTypeValue != null;
            if(iconOne1){
                iconFive = inputTypeValue.contains("gnrkyb");
                iconEight = inputTypeValue.contains("gnrmdi");
                iconSeven = inputTypeValue.contains("gnrgm");
                iconFour = inputTypeValue.contains("wnds");
                iconTwo = inputTypeValue.contains("ipp");
                iconThree = inputTypeValue.contains("apmc");
                iconSix = inputTypeValue.contains("gnrms");
                iconOne = inputTypeValue.contains("andr");
            }
        }
        // All eight icons are applied together, so an icon whose substring disappears is switched
        // off again on the next change.
        if (((0x7 & dirtyFlags) != 0)) {
            CommonUtils.setVisibleAndFocus(this.stepIconOne, iconOne);
            CommonUtils.setVisibleAndFocus(this.stepIconTwo, iconTwo);
            CommonUtils.setVisibleAndFocus(this.stepIconThree, iconThree);
            CommonUtils.setVisibleAndFocus(this.stepIconFour, iconFour);
            CommonUtils.setVisibleAndFocus(this.stepIconFive, iconFive);
            CommonUtils.setVisibleAndFocus(this.stepIconSix, iconSix);
            CommonUtils.setVisibleAndFocus(this.stepIconSeven, iconSeven);
            CommonUtils.setVisibleAndFocus(this.stepIconEight, iconEight);
        }
    }

    @Override
    public final boolean Q() {
        // Only this binding's own flags count, because it has no included children.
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
            // The first-pass bit replaces the all-ones value set in the constructor.
            this.dirtyFlags = 0x4;
        }
        X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        switch (localFieldId){
            case 0 :
                return onChangeViewModelInputType(((androidx.lifecycle.MutableLiveData)object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputType(androidx.lifecycle.MutableLiveData viewModelInputType, int fieldId) {
        // Only fieldId 0 from the deviceType LiveData counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the view model cannot be supplied through setVariable.
        return false;
    }

    /**
     * The wizard screen (ConnectionWizardBinding2) sets this page's view model itself and requests
     * the rebind.
     */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }
}
