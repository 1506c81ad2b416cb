/*
 * Binds a status screen built from four included templates (touchpad, square key, circular dial
 * and game-pad d-pad) plus some fixed views, and holds no variables of its own. The constructor
 * resolves 12 slots, keeps slots 1 to 4 as child bindings and points each child's j field back to
 * this binding. N, Q and S fan out to the children. S marks this binding and each child, Q reports
 * pending work here or in any child, and N clears its own mask and calls O on each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;

import e.IncludedLayouts;

//CHECKSTYLE.OFF: all
public final class ControllerStatusBinding extends app.databinding.BaseTouchpadBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // 12 slots: 0 is the root layout, 1 to 4 the included layouts and 5 to 11 the views listed
        // in viewIds.
        includes = new IncludedLayouts(12);
        // The three arrays hold the template names, their slot numbers 1 to 4 and their layout
        // resources. They must stay aligned position by position.
        includes.setIncludes(0, new String[] {"template_button_touchpad", "template_button_standard_square_key", "template_button_circular_dial", "template_hid_game_pad_d_dpad"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.template_button_touchpad, R.layout.template_button_standard_square_key, R.layout.template_button_circular_dial, R.layout.template_hid_game_pad_d_dpad});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline122, 5);
        viewIds.put(R.id.view7, 6);
        viewIds.put(R.id.textView4, 7);
        viewIds.put(R.id.textView71, 8);
        viewIds.put(R.id.text_all_good, 9);
        viewIds.put(R.id.text_troubleshoot, 10);
        viewIds.put(R.id.text_message, 11);
    }
    /**
     * Starts all ones; the constructor's S call sets it to 0x2, the only bit this class writes.
     */
    public long dirtyFlags = -1L;
    public final app.databinding.TitleSection touchpad;
    public final app.databinding.ButtonItemBinding squareKey;
    public final app.databinding.DialBindingBase circularDial;
    public final app.databinding.DirectionalPadBinding gamePadDpad;

    public ControllerStatusBinding(View root) {
        super(0, root, null);
        final Object[] bindings = j_2.U(root, 12, includes, viewIds);
        final androidx.constraintlayout.widget.Guideline bindingToGuideline__122 = (androidx.constraintlayout.widget.Guideline) bindings[5];
        final android.widget.TextView bindingToText__all_good = (android.widget.TextView) bindings[9];
        final android.widget.TextView bindingToText__message = (android.widget.TextView) bindings[11];
        final android.widget.TextView bindingToText__troubleshoot = (android.widget.TextView) bindings[10];
        final android.widget.TextView bindingToTextView4 = (android.widget.TextView) bindings[7];
        final android.widget.TextView bindingToTextView71 = (android.widget.TextView) bindings[8];
        final android.view.View bindingToView7 = (android.view.View) bindings[6];
        this.touchpad = (app.databinding.TitleSection) bindings[1];
        // The constructor checks each child for null, but N, Q and S call all four without checks,
        // so each template must be present in the layout.
        if (this.touchpad != null) {
            this.touchpad.j = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.squareKey = (app.databinding.ButtonItemBinding) bindings[2];
        if (this.squareKey != null) {
            this.squareKey.j = this;
        }
        this.circularDial = (app.databinding.DialBindingBase) bindings[3];
        if (this.circularDial != null) {
            this.circularDial.j = this;
        }
        this.gamePadDpad = (app.databinding.DirectionalPadBinding) bindings[4];
        if (this.gamePadDpad != null) {
            this.gamePadDpad.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        S();
    }
    /**
     * This binding pushes no values into the children; it only clears its own mask and hands each
     * child on with O.
     */
    @Override
    public final void N() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.touchpad.O();
        this.squareKey.O();
        this.circularDial.O();
        this.gamePadDpad.O();
    }
    /**
     * Checks this binding first, then the children in a fixed order, and stops at the first one
     * with pending work.
     */
    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (touchpad.Q()) {
            return true;
        }
        if (squareKey.Q()) {
            return true;
        }
        if (circularDial.Q()) {
            return true;
        }
        if (gamePadDpad.Q()) {
            return true;
        }
        return false;
    }

    /**
     * Each child's own S is called too, so the first pass covers the included layouts as well as
     * this one.
     */
    @Override
    public final void S() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        touchpad.S();
        squareKey.S();
        circularDial.S();
        gamePadDpad.S();
        X();
    }

    /**
     * No observables or variables are tracked, so V and setVariable both always return false.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
//CHECKSTYLE.ON: all
