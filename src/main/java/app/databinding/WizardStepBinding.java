/*
 * Binds one wizard step row: a title, a subtitle, a status image, four state icons and an info
 * button. Each setter stores one value and ORs its own bit into dirtyFlags. N copies and clears
 * the bits and updates only the views whose mask matches, and bit 0x400 from S forces every block
 * on the first pass. Clicks return through onClick with a source id, which either passes a stored
 * value to the view model or shows or hides an info view inside the container.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import app.ble.util.CommonUtils;
import app.binding.BindingAdapters;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;
import app.databinding.ClickHandler;

public final class WizardStepBinding extends ConnectionWizardBindingBase2
        implements ClickHandler {

    // Bound views
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;

    @Nullable
    public final com.google.android.material.datepicker.w_2 firstActionListener;
    @Nullable
    public final com.google.android.material.datepicker.w_2 secondActionListener;
    @Nullable
    public final com.google.android.material.datepicker.w_2 thirdActionListener;

    /**
     * Bits by setter: setConnecting 0x1 (first icon), setStatusMessage 0x2 (status image),
     * setConnected 0x4 (info button visibility), setPaired 0x8 (third icon), setReady 0x10 (fourth
     * icon), setEnabled 0x20 (second icon), setAddress 0x40, setStep 0x80 (title), setDeviceName
     * 0x100 (subtitle), setViewModel 0x200, and 0x400 from S.
     */
    public long dirtyFlags;

    @Nullable
    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        // Only the linear layout is looked up here, at slot 9. Slots 0 to 8 are the views cast in
        // the constructor, which makes a 10-slot array.
        VIEW_INDICES.put(R.id.linearLayout15, 9);
    }

    public WizardStepBinding(@NonNull View view) {
        this(view, j_2.U(view, 10, null, VIEW_INDICES));
    }

    private WizardStepBinding(View view, Object[] elements) {
        // Status icon, action icon, container, title text, subtitle text
        super(null, view, (ImageView) elements[6], (ImageView) elements[8],
                (ConstraintLayout) elements[0], (TextView) elements[7], (TextView) elements[1]);

        // Every bit stays set until S at the end of the constructor overwrites the value with
        // 0x400.
        dirtyFlags = -1L;

        LinearLayout linearLayout = (LinearLayout) elements[9];

        // Liaison des références aux vues
        //
        // Status icon
        this.statusIcon.setTag(null);

        // More info button
        this.actionIcon.setTag(null);

        // Container layout
        this.container.setTag(null);

        // First icon: Connected
        this.firstIcon = (ImageView) elements[2];
        this.firstIcon.setTag(null);

        // Second icon: Connecting
        this.secondIcon = (ImageView) elements[3];
        this.secondIcon.setTag(null);

        // Third icon: Paired
        this.thirdIcon = (ImageView) elements[4];
        this.thirdIcon.setTag(null);

        // Fourth icon: Ready
        this.fourthIcon = (ImageView) elements[5];
        this.fourthIcon.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Created before S because the 0x400 block in N is the only place these listeners are
        // attached, and that block runs only on the initial pass. Their ids 2, 1 and 3 match the
        // onClick cases for hiding the info, selecting, and showing the info.
        this.firstActionListener = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.secondActionListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        this.thirdActionListener = new com.google.android.material.datepicker.w_2(this, 3, 1);

        S();
    }

    @Override
    public final void N() {
        long dirtyFlags;

        // Copying and clearing under the lock lets a setter that runs mid-pass keep its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer step = this.step;

        int titleRes = 0;

        Boolean connected = this.connected;
        Boolean connecting = this.connecting;
        Boolean paired = this.paired;
        Boolean ready = this.ready;

        String subtitleSection = this.deviceName;

        // The status image comes from the field that setStatusMessage fills. The field that
        // setAddress fills is read only by onClick.
        String statusMessage = this.address;

        Boolean enabled = this.enabled;

        // Every mask is 0x400 plus one setter bit, so a single setter call touches one view. For
        // example, setPaired leaves 0x8, so only the two 0x408 blocks run and only the third icon
        // is updated.
        if ((dirtyFlags & 0x401L) != 0) {
            connected = j_2.Z(connected);
        }

        if ((dirtyFlags & 0x420L) != 0) {
            connecting = j_2.Z(connecting);
        }

        // titleRes stays 0 when the step bit is clear, but the title block below is skipped in
        // that case too.
        if ((dirtyFlags & 0x480L) != 0) {
            titleRes = j_2.Y(step);
        }

        if ((dirtyFlags & 0x408L) != 0) {
            paired = j_2.Z(paired);
        }

        if ((dirtyFlags & 0x410L) != 0) {
            ready = j_2.Z(ready);
        }

        if ((dirtyFlags & 0x404L) != 0) {
            enabled = j_2.Z(enabled);
        }

        // Status image
        if ((dirtyFlags & 0x402L) != 0) {
            CommonUtils.setImageByName(this.statusIcon, statusMessage);
        }

        // Bits 0x40 and 0x200 appear in no mask, so setAddress and setViewModel change no view;
        // their values are read when a click arrives.
        if ((dirtyFlags & 0x400L) != 0) {
            // Opens the info message
            this.actionIcon.setOnClickListener(this.thirdActionListener);

            // Passes the selection to the view model
            this.container.setOnClickListener(this.secondActionListener);

            // Closes the info message
            this.titleText.setOnClickListener(this.firstActionListener);
        }

        // Icons and texts
        if ((dirtyFlags & 0x404L) != 0) {
            // More info button
            CommonUtils.setVisibleAndFocus(this.actionIcon, enabled);
        }

        if ((dirtyFlags & 0x401L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.firstIcon, connected);
        }

        if ((dirtyFlags & 0x420L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.secondIcon, connecting);
        }

        if ((dirtyFlags & 0x408L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.thirdIcon, paired);
        }

        if ((dirtyFlags & 0x410L) != 0) {
            CommonUtils.setEnabledAndAlpha(this.fourthIcon, ready);
        }

        if ((dirtyFlags & 0x480L) != 0) {
            CommonUtils.setTextFromResource(this.titleText, titleRes);
        }

        if ((dirtyFlags & 0x500L) != 0) {
            // Text for subtitle
            BindingAdapters.setText(this.subtitleText, subtitleSection);
        }
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            // Replaces the bits instead of ORing and drops any pending ones. 0x400 is in every
            // mask, so the next pass rewrites every view from the stored fields.
            dirtyFlags = 0x400L;
        }
        X();
    }

    @Override
    public final boolean V(Object localFieldObj, int localFieldId, int bitMask) {
        // Returns false for every field id, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        View localView = null;
        switch (sourceId) {
            // Passes the status message to the view model
            case 1:
                // Reads the field at click time, so the latest setAddress value is sent. With no
                // view model, the click does nothing.
                final String statusMessage = this.statusMessage;

                final ConnectionWizardViewModel model = this.viewModel;

                if (model != null) {
                    model.selectOs(statusMessage);
                }
                break;
            // Hide the info message
            case 2:
                // Both info cases need a view model even though they never call it. They also do
                // nothing when the container has no view with id textInfo.
                if (viewModel != null) {
                    Log.d("BLE", "closeInfoMessage");

                    if (container != null) {
                        localView = container.findViewById(R.id.textInfo);
                    }

                    if (localView != null) {
                        localView.setVisibility(View.GONE);
                    }
                }
                break;
            // Show the info message
            case 3:
                if (viewModel != null) {
                    Log.d("BLE", "openInfoMessage");

                    if (container != null) {
                        localView = container.findViewById(R.id.textInfo);
                    }

                    if (localView != null) {
                        localView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        x(11);
        super.X();
    }

    @Override
    public final void setAddress(String statusMessage) {
        // Stores into statusMessage, the field that onClick case 1 sends, and sets 0x40, which N
        // never checks.
        this.statusMessage = statusMessage;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        x(12);
        super.X();
    }

    @Override
    public final void setConnected(Boolean enabled) {
        // Stores into enabled and sets 0x4, which drives the info button's visibility.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        x(43);
        super.X();
    }

    @Override
    public final void setStep(Integer step) {
        this.step = step;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        x(44);
        super.X();
    }

    @Override
    public final void setStatusMessage(String address) {
        // Stores into address and sets 0x2, which picks the status image.
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        x(45);
        super.X();
    }

    @Override
    public final void setPaired(Boolean paired) {
        this.paired = paired;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        x(46);
        super.X();
    }

    @Override
    public final void setConnecting(Boolean connected) {
        // Stores into connected and sets 0x1, which updates the first icon.
        this.connected = connected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        x(47);
        super.X();
    }

    @Override
    public final void setReady(Boolean ready) {
        this.ready = ready;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        x(48);
        super.X();
    }

    @Override
    public final void setEnabled(Boolean connecting) {
        // Stores into connecting and sets 0x20, which updates the second icon.
        this.connecting = connecting;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        x(49);
        super.X();
    }

    @Override
    public final void setViewModel(@Nullable ConnectionWizardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        x(56);
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11, 12, 43 to 49 and 56 each map to one setter. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (variableId == 11) {
            setDeviceName((String) variable);
        } else if (variableId == 12) {
            setAddress((String) variable);
        } else if (variableId == 43) {
            setConnected((Boolean) variable);
        } else if (variableId == 44) {
            setStep((Integer) variable);
        } else if (variableId == 45) {
            setStatusMessage((String) variable);
        } else if (variableId == 46) {
            setPaired((Boolean) variable);
        } else if (variableId == 47) {
            setConnecting((Boolean) variable);
        } else if (variableId == 48) {
            setReady((Boolean) variable);
        } else if (variableId == 49) {
            setEnabled((Boolean) variable);
        } else if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
