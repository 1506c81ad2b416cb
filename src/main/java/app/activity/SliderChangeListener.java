/*
 * Slider listener for the controller pop-up that serves one of two sensitivity sliders, chosen by
 * the index given at construction. Only changes made by the user are posted to the view model.
 * Every change, whether from the user or from code, refreshes that slider's label with the value
 * formatted to two decimals.
 */
package app.activity;

import app.databinding.ControllerBinding2;

import com.google.android.material.slider.Slider;
import com.jb.bluetoothbuttons.ControllerActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value-change listener for the pop-up dialog sliders: stores user changes in the
 * view model and shows the value with two decimals.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    /**
     * 0 targets touchpad sensitivity and the valueY label. Any other value targets analog
     * sensitivity and the titleText label.
     */
    public final int index;

    public final ControllerActivity activity;

    public final ControllerBinding2 binding;

    public SliderChangeListener(
            ControllerActivity controllerActivity,
            ControllerBinding2 controllerBinding2,
            int i2) {
        this.index = i2;
        this.activity = controllerActivity;
        this.binding = controllerBinding2;
    }

    public final void onValueChange(Slider slider, float f, boolean fromUser) {
        String str;
        switch (this.index) {
            case 0:
                ControllerActivity controllerActivity = this.activity;
                int i2 = ControllerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(controllerActivity, "this$0");
                ControllerBinding2 controllerBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(controllerBinding2, "$layoutListBinding");
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Programmatic setValue calls pass false here, so initialising the slider from the
                // view model does not write the same value back.
                if (fromUser) {
                    // postValue hands the value to the main thread asynchronously, so a read of
                    // the LiveData immediately afterwards may still see the old value.
                    controllerActivity.getViewModel().touchpadSensitivity.postValue(f);
                }
                // Uses the default locale, so 0.5 becomes "0.50" and 1.234 becomes "1.23", with a
                // comma instead of a point in locales that use a decimal comma.
                str = String.format("%.2f", Arrays.copyOf(
new Object[]{
                                    Float.valueOf(f)
                                },
1));
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                controllerBinding2.valueY.setText(str);
                break;
            default:
                ControllerActivity controllerActivity2 = this.activity;
                int i3 = ControllerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(controllerActivity2, "this$0");
                ControllerBinding2 controllerBinding22 = this.binding;
                Intrinsics.checkNotNullParameter(controllerBinding22, "$layoutListBinding");
                Intrinsics.checkNotNullParameter(slider, "slider");
                if (fromUser) {
                    controllerActivity2.getViewModel().analogSensitivity.postValue(f);
                }
                // Same two-decimal formatting as the touchpad branch, written to the analog
                // slider's label.
                str = String.format("%.2f", Arrays.copyOf(
new Object[]{
                                    Float.valueOf(f)
                                },
1));
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                controllerBinding22.titleText.setText(str);
                break;
        }
    }
}
