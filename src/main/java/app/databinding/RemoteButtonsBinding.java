/*
 * Binds a media remote layout whose root ConstraintLayout includes a dial, six square or circle
 * keys and a layout selector. One key, slot 7, is held in its own field rather than passed to the
 * superclass. The constructor maps nine view slots, links the included bindings to this one, tags
 * the root and calls S(), which marks 0x800 for the first pass. setConfig marks 0x200 and
 * refreshState marks 0x400. N() copies and clears the flags under the lock, sends the controller
 * type, labels, input kinds and icons to the included bindings as the bits require, and finally
 * calls O() on each of them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.controls.ControllerType;
import app.profile2.InputKind;
import com.jb.bluetoothbuttons.R;
import e.IncludedLayouts;
import input.MediaKeyMaps;

public final class RemoteButtonsBinding extends MediaLayoutBinding {

    public static final IncludedLayouts INCLUDES;

    static {
        // The three arrays are parallel: position i names an include, the view slot it fills and
        // its layout resource. They must change together, or the casts in the constructor will
        // meet the wrong binding type.
        INCLUDES = new IncludedLayouts(
                9);
        INCLUDES.setIncludes(
                0,
                new String[]{"template_button_circular_dial", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_circle_button", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_layout_selector"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.template_button_circular_dial, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_circle_button, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_layout_selector});
    }

    /**
     * The square key from slot 7. It gets the Record label and the radio-button icon, and takes
     * part in every pass like the other includes.
     */
    public final ButtonItemBinding layoutSelector;

    /**
     * All ones until the constructor's S() sets it to 0x800. V() uses bits 0x1 to 0x100;
     * setConfig, refreshState and S() use 0x200, 0x400 and 0x800.
     */
    public long dirtyFlags = -1L;

    public RemoteButtonsBinding(View rootView) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 8 are the includes from INCLUDES. For
        // example, slot 5 is the standard circle button cast to CircleItemBinding, and slot 8 the
        // layout selector.
        this(rootView, mapBindings(null, rootView, 9, INCLUDES, null));
    }

    private RemoteButtonsBinding(View rootView, Object[] views) {
        super(null, rootView, (LayoutSelectorBindingBase) views[8], (ButtonItemBinding) views[2], (ButtonItemBinding) views[4], (CircleItemBinding) views[5], (ButtonItemBinding) views[6], null, (ButtonItemBinding) views[3], null, (DialBindingBase) views[1]);

        // Included bindings handed to the superclass are registered as contained one by one, and
        // any that is null is skipped.
        ViewDataBinding titleBinding = this.titleView;
        if(titleBinding != null) {
            setContainedBinding(titleBinding);
        }

        ViewDataBinding startBinding = this.startButton;
        if(startBinding != null) {
            setContainedBinding(startBinding);
        }

        ViewDataBinding stopBinding = this.stopButton;
        if(stopBinding != null) {
            setContainedBinding(stopBinding);
        }

        ViewDataBinding speedBinding = this.speedSlider;
        if(speedBinding != null) {
            setContainedBinding(speedBinding);
        }

        ViewDataBinding leftBinding = this.leftButton;
        if(leftBinding != null) {
            setContainedBinding(leftBinding);
        }

        ViewDataBinding upBinding = this.upButton;
        if(upBinding != null) {
            setContainedBinding(upBinding);
        }

        ViewDataBinding footerBinding = this.footerView;
        if(footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        ((ConstraintLayout) views[0]).setTag(null);
        // Unlike the other includes, this one is not passed to setContainedBinding; instead its
        // field j is set to this binding.
        this.layoutSelector = (ButtonItemBinding)views[7];
        ButtonItemBinding selectorBinding = this.layoutSelector;
        if(selectorBinding != null) {
            selectorBinding.j = this;
        }

        // The root slot's layout tag was cleared above; this tag lets lookups from the root view
        // find this binding.
        rootView.setTag(R.id.dataBinding, this);
        this.S();
    }

    @Override
    public final void N() {
        long dirty;
        synchronized(this) {
            // Reading and zeroing together under the lock means a bit set while the views are
            // being updated survives until the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ControllerType controllerType = this.buttonConfig;
        ButtonAction buttonAction = this.actionHandler;
        // 0x200: controller type changed, 0x400: key labels changed, 0x800: initial icons
        if((3584L & dirty) != 0L) {
            // Entered for any of 0x200, 0x400 or 0x800. For example, after refreshState alone the
            // flags are 0x400: 0x400 & 3072 is nonzero, so labels are sent; 0x400 & 2560 is 0, so
            // the controller type is not resent; 0x400 & 2048 is 0, so icons stay.
            String volumeUpLabel = null;
            String volumeDownLabel = null;
            String previousLabel = null;
            String nextLabel = null;
            String playPauseLabel = null;
            String muteLabel = null;
            String recordLabel = null;
            String stopLabel = null;
            // The strings are filled only when a label bit is set and actionHandler is non-null.
            // Otherwise every key, including the volume pair on footerView, receives null.
            if((dirty & 3072L) != 0L && buttonAction != null) {
                ButtonAction mediaKeys = MediaKeyMaps.hidSpec;
                volumeUpLabel = "Vol +";
                volumeDownLabel = "Vol -";
                previousLabel = "Prev.";
                nextLabel = "Next";
                playPauseLabel = "Play/Pause";
                muteLabel = "Mute";
                recordLabel = "Record";
                stopLabel = "Stop";
            }

            // 2560 is 0x200 plus 0x800: the type is pushed to all eight includes on the first pass
            // and after every setConfig.
            if((dirty & 2560L) != 0L) {
                this.titleView.setControllerType(controllerType);
                this.startButton.setControllerType(controllerType);
                this.stopButton.setControllerType(controllerType);
                this.speedSlider.setControllerType(controllerType);
                this.leftButton.setControllerType(controllerType);
                this.upButton.setControllerType(controllerType);
                this.footerView.setControllerType(controllerType);
                this.layoutSelector.setControllerType(controllerType);
            }

            // Labels and icons are paired per key; for example upButton gets Next here and the
            // skip-next icon below, and layoutSelector gets Record and the radio-button icon. Keep
            // the two blocks in step when moving a key.
            if((3072L & dirty) != 0L) {
                this.startButton.setLabel(playPauseLabel);
                this.stopButton.setLabel(previousLabel);
                this.speedSlider.setLabel(muteLabel);
                this.leftButton.setLabel(stopLabel);
                this.upButton.setLabel(nextLabel);
                this.footerView.setDecreaseLabel(volumeDownLabel);
                this.footerView.setIncreaseLabel(volumeUpLabel);
                this.layoutSelector.setLabel(recordLabel);
            }

            // Only 0x800 selects this block, and in this class that comes from S() or the initial
            // value, so input kinds and icons are set once per S() call. footerView gets an input
            // kind but no icon.
            if((dirty & 2048L) != 0L) {
                this.startButton.setInputKind(InputKind.MEDIA_CONTROL);
                this.startButton.setIconRes(R.drawable.play_pause_wght500_24px);
                this.stopButton.setInputKind(InputKind.MEDIA_CONTROL);
                this.stopButton.setIconRes(R.drawable.skip_previous_wght500_24px);
                this.speedSlider.setInputKind(InputKind.MEDIA_CONTROL);
                this.speedSlider.setIconRes(R.drawable.volume_off_wght500_24px);
                this.leftButton.setInputKind(InputKind.MEDIA_CONTROL);
                this.leftButton.setIconRes(R.drawable.stop_wght500_24px);
                this.upButton.setInputKind(InputKind.MEDIA_CONTROL);
                this.upButton.setIconRes(R.drawable.skip_next_wght500_24px);
                this.footerView.setInputKind(InputKind.MEDIA_CONTROL);
                this.layoutSelector.setInputKind(InputKind.MEDIA_CONTROL);
                this.layoutSelector.setIconRes(R.drawable.radio_button_checked_wght500_24px);
            }
        }

        // Each include's O() is called after the setters above, on every pass, even when none of
        // this binding's own bits were set.
        this.footerView.O();
        this.startButton.O();
        this.upButton.O();
        this.stopButton.O();
        this.speedSlider.O();
        this.leftButton.O();
        this.layoutSelector.O();
        this.titleView.O();
    }

    @Override
    public final boolean Q() {
        // True if any of this binding's bits is set, including V() bits that N() never tests, or
        // if any include reports pending work; the checks stop at the first include that returns
        // true.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.footerView.Q()) {
            return true;
        }
        if(this.startButton.Q()) {
            return true;
        }
        if(this.upButton.Q()) {
            return true;
        }
        if(this.stopButton.Q()) {
            return true;
        }
        if(this.speedSlider.Q()) {
            return true;
        }
        if(this.leftButton.Q()) {
            return true;
        }
        if(this.layoutSelector.Q()) {
            return true;
        }
        if(this.titleView.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S() {
        // Overwrites the flags with 0x800, discarding bits marked earlier, then calls S() on each
        // include before X().
        synchronized(this) {
            this.dirtyFlags = 2048L;
        }

        this.footerView.S();
        this.startButton.S();
        this.upButton.S();
        this.stopButton.S();
        this.speedSlider.S();
        this.leftButton.S();
        this.layoutSelector.S();
        this.titleView.S();
        this.X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // Local field id n from 0 to 8 sets bit 1 << n, for example id 8 sets 256, and only for
        // fieldId 0. Other field ids, and local ids above 8, return false without marking
        // anything.
        switch(localFieldId) {
            case 0: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            case 4: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            }
            case 5: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            }
            case 6: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            }
            case 7: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            }
            case 8: {
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.dirtyFlags |= 256L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final void refreshState() {
        // Always installs hidSpec; marking 0x400 makes the next N() send the fixed label strings,
        // as long as hidSpec is non-null.
        this.actionHandler = MediaKeyMaps.hidSpec;
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }

        this.x(31);
        this.X();
    }

    @Override
    public final void setConfig(ControllerType controllerType) {
        this.buttonConfig = controllerType;
        synchronized(this) {
            this.dirtyFlags |= 0x200L;
        }

        // 32 matches the id that setVariable routes to this method.
        this.x(32);
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 32 is handled, and a value that is not a ControllerType throws
        // ClassCastException at the cast; every other id returns false with no change.
        if (variableId == 32) {
            setConfig((ControllerType) variable);
        } else {
            return false;
        }
        return true;
    }
}
