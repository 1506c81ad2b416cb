/*
 * Holds direct references to the arrow and number pad key views plus two mutable slots, one for
 * the properties view model and one for the segment state. The constructor stores each key view it
 * is handed in the field of the same number. The subclass supplies the two abstract setters, and
 * through them the view model and segment state reach the segment. The class itself reads none of
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;

/**
 * Base of the arrow and number pad segment (properties_keyboard_segment_arrow_num_pad): the key
 * views (keys 12 and 13 are kept by the implementation), the view model and the segment state.
 */
public abstract class ArrowNumPadBinding extends androidx.databinding.j_2 {
    /**
     * Each key field is final and written only in the constructor; the numbering skips 12 and 13.
     */
    public final TextView keyView1;
    public final TextView keyView2;
    public final TextView keyView3;
    public final TextView keyView4;
    public final TextView keyView5;
    public final TextView keyView6;
    public final TextView keyView7;
    public final TextView keyView8;
    public final TextView keyView9;
    public final TextView keyView10;
    public final TextView keyView11;
    public final TextView keyView14;
    public final TextView keyView15;
    public final TextView keyView16;
    public final TextView keyView17;
    public final TextView keyView18;
    public final TextView keyView19;
    public final TextView keyView20;
    public final TextView keyView21;
    public final TextView keyView22;
    public final TextView keyView23;
    public final TextView keyView24;
    public final TextView keyView25;
    public final TextView keyView26;
    public final TextView keyView27;
    public final TextView keyView28;
    public final TextView keyView29;
    public final TextView keyView30;
    /**
     * These two fields are not final and stay null until something assigns them.
     */
    public ButtonPropertiesViewModel mainViewModel;
    public ButtonAction connectionsViewModel;

    /**
     * The parameters come in layout order, not numeric order: the ninth argument is keyView6 and
     * the last is keyView2. A caller that passes views by number fills the wrong fields, and the
     * compiler cannot catch it because every parameter is a TextView.
     */
    public ArrowNumPadBinding(Object bindingComponent, View root,
            TextView keyView1,
            TextView keyView3,
            TextView keyView4,
            TextView keyView5,
            TextView keyView7,
            TextView keyView8,
            TextView keyView10,
            TextView keyView11,
            TextView keyView6,
            TextView keyView9,
            TextView keyView14,
            TextView keyView15,
            TextView keyView16,
            TextView keyView18,
            TextView keyView22,
            TextView keyView19,
            TextView keyView21,
            TextView keyView17,
            TextView keyView23,
            TextView keyView24,
            TextView keyView20,
            TextView keyView25,
            TextView keyView29,
            TextView keyView26,
            TextView keyView27,
            TextView keyView30,
            TextView keyView28,
            TextView keyView2) {
        // The 1 is the local field count given to the base, the same argument BaseTouchpadBinding
        // names localFieldCount.
        super(1, root, bindingComponent);
        this.keyView1 = keyView1;
        this.keyView3 = keyView3;
        this.keyView4 = keyView4;
        this.keyView5 = keyView5;
        this.keyView7 = keyView7;
        this.keyView8 = keyView8;
        this.keyView10 = keyView10;
        this.keyView11 = keyView11;
        this.keyView6 = keyView6;
        this.keyView9 = keyView9;
        this.keyView14 = keyView14;
        this.keyView15 = keyView15;
        this.keyView16 = keyView16;
        this.keyView18 = keyView18;
        this.keyView22 = keyView22;
        this.keyView19 = keyView19;
        this.keyView21 = keyView21;
        this.keyView17 = keyView17;
        this.keyView23 = keyView23;
        this.keyView24 = keyView24;
        this.keyView20 = keyView20;
        this.keyView25 = keyView25;
        this.keyView29 = keyView29;
        this.keyView26 = keyView26;
        this.keyView27 = keyView27;
        this.keyView30 = keyView30;
        this.keyView28 = keyView28;
        this.keyView2 = keyView2;
    }

    /**
     * The subclass decides how the view model reaches the key views.
     */
    public abstract void setViewModel(ButtonPropertiesViewModel viewModel);

    /**
     * The segment state is a ButtonAction, the same type as connectionsViewModel.
     */
    public abstract void setSegmentState(ButtonAction segmentState);
}
