/*
 * Drives a controller screen from a ControllerViewModel: a progress overlay, a connect button with
 * its status text, and a title and subtitle that show the host device's name. V maps four LiveData
 * fields to dirtyFlags bits 1, 2, 4 and 8, setViewModel adds 0x20, and S sets 0x40. N clears the
 * bits and derives three visibility flags and a label from them. Clicking the button asks the
 * model's Bluetooth HID controller to connect to the stored host device.
 */
package app.databinding;

import android.bluetooth.BluetoothDevice;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ControllerViewModel;

import app.bluetooth.BluetoothHidController;
import app.profile2.BluetoothDeviceData;
import app.ble.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;

public final class ControllerBindingImpl extends ControllerBinding implements ClickHandler {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bits: 1 is deviceName, 2 is deviceInfo, 4 is buttonEnable, 8 is connectionState, 0x20 is a
    * new view model, and 0x40 is the first pass started by S in the constructor.
    */
   public long dirtyFlags = -1L;
   public final Button connectButton;
   public final com.google.android.material.datepicker.w_2 connectListener;

   static {
      VIEW_IDS.put(R.id.button_controller_space, 7);
   }

   public ControllerBindingImpl(View view) {
      // The count 8 covers positions 0–6 cast below plus position 7 from VIEW_IDS.
      this(view, U(view, 8, null, VIEW_IDS));
   }

   // Receives the views that U found in the layout, indexed by binding position
   private ControllerBindingImpl(View view, Object[] bindings) {
      // Position 0 is the root ConstraintLayout, and position 5 is the connect button, which this
      // subclass holds instead of the base.
      super(null, view, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[6], (ProgressBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
      this.rootLayout.setTag(null);
      this.progressLayout.setTag(null);
      this.connectButton = (Button) bindings[5];
      this.connectButton.setTag(null);
      this.progressBar.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.statusText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.connectListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
      this.S();
   }

   @Override
   public final void N() {
      long flags;
      synchronized(this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }

      ControllerViewModel model = viewModel;
      String deviceLabel;
      boolean buttonVisible;
      boolean notConnected;
      boolean statusVisible;
      // 0x6f covers every bit. With none set, all results stay false or null and no view is
      // touched.
      if ((0x6fL & flags) != 0L) {
         // 0x65 is deviceName, buttonEnable, 0x20 and 0x40, which are the inputs to the button's
         // visibility.
         long buttonFlags = flags & 0x65L;
         boolean deviceNameSet;
         if (buttonFlags != 0L) {
            androidx.lifecycle.LiveData nameData;
            if (model != null) {
               nameData = model.deviceName;
            } else {
               nameData = null;
            }
            b0(0, nameData);
            // deviceName is read as a Boolean value, not as a string.
            deviceNameSet = safeUnbox(nameData != null ? (Boolean) nameData.getValue() : null);
         } else {
            deviceNameSet = false;
         }
         if ((flags & 0x62L) != 0L) {
            androidx.lifecycle.LiveData infoData;
            if (model != null) {
               infoData = model.deviceInfo;
            } else {
               infoData = null;
            }
            b0(1, infoData);
            BluetoothDeviceData deviceData;
            if (infoData != null) {
               deviceData = (BluetoothDeviceData) infoData.getValue();
            } else {
               deviceData = null;
            }
            // The subtitle text is the device name inside the deviceInfo value; a missing value
            // leaves the label null.
            if (deviceData != null) {
               deviceLabel = deviceData.deviceName;
            } else {
               deviceLabel = null;
            }
         } else {
            deviceLabel = null;
         }
         boolean buttonEnabled;
         // 0x6d joins the button mask (0x65) and the status mask (0x6c), because both results use
         // buttonEnabled.
         if ((flags & 0x6dL) != 0L) {
            androidx.lifecycle.LiveData enableData;
            if (model != null) {
               enableData = model.buttonEnable;
            } else {
               enableData = null;
            }
            b0(2, enableData);
            buttonEnabled = safeUnbox(enableData != null ? (Boolean) enableData.getValue() : null);
            if (buttonFlags != 0L) {
               // Computed only when the button inputs changed; the AND of the two Booleans is
               // passed to Z.
               buttonVisible = Z(deviceNameSet & buttonEnabled);
            } else {
               buttonVisible = false;
            }
         } else {
            buttonVisible = false;
            buttonEnabled = false;
         }
         if ((flags & 0x6cL) != 0L) {
            androidx.lifecycle.LiveData stateData;
            if (model != null) {
               stateData = model.connectionState;
            } else {
               stateData = null;
            }
            b0(3, stateData);
            // Worked cases: state 2 gives notConnected false and therefore statusVisible false,
            // while state 0 with the button enabled makes both true.
            if (safeUnbox(stateData != null ? (Integer) stateData.getValue() : null) != 2) {
               notConnected = true;
            } else {
               notConnected = false;
            }
            statusVisible = notConnected & buttonEnabled;
         } else {
            statusVisible = false;
            notConnected = false;
         }
      } else {
         statusVisible = false;
         buttonVisible = false;
         notConnected = false;
         deviceLabel = null;
      }

      // 0x68 is connectionState, 0x20 and 0x40. The progress overlay and its bar show while the
      // state is not 2.
      if ((0x68L & flags) != 0L) {
         CommonUtils.setVisibleAndFocus(this.progressLayout, notConnected);
         CommonUtils.setVisibleAndFocus(this.progressBar, notConnected);
      }

      if ((0x40L & flags) != 0L) {
         this.connectButton.setOnClickListener(this.connectListener);
      }

      if ((flags & 0x65L) != 0L) {
         CommonUtils.setVisibleAndFocus(this.connectButton, buttonVisible);
         CommonUtils.setVisibleAndFocus(this.statusText, buttonVisible);
      }

      // The title and subtitle show only while the state is not 2 and the button is enabled.
      if ((flags & 0x6cL) != 0L) {
         CommonUtils.setVisibleAndFocus(this.titleText, statusVisible);
         CommonUtils.setVisibleAndFocus(this.subtitleText, statusVisible);
      }

      if ((flags & 0x62L) != 0L) {
         BindingAdapters.setText(this.subtitleText, deviceLabel);
      }
   }

   @Override
   public final boolean Q() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void S() {
      synchronized(this) {
         // Overwrites pending bits without loss, because 0x40 lies inside every mask N checks.
         this.dirtyFlags = 64L;
      }
      X();
   }

   @Override
   public final boolean V(Object object, int localFieldId, int fieldId) {
	   boolean changed = false;
	   // Only fieldId 0 counts. localFieldId 0–3 maps to bits 1, 2, 4 and 8, the same ids N passes
	   // to b0, and any other id returns false.
	   switch (localFieldId) {
	   case 0:
		   if (fieldId == 0) {
			   synchronized(this) {
				   this.dirtyFlags |= 1L;
				   changed = true;
			   }
		   }
		   return changed;
	   case 1:
		   if (fieldId == 0) {
			   synchronized(this) {
				   this.dirtyFlags |= 2L;
				   changed = true;
			   }
		   }
		   return changed;
	   case 2:
		   if (fieldId == 0) {
			   synchronized(this) {
				   this.dirtyFlags |= 4L;
				   changed = true;
			   }
		   }
		   return changed;
	   case 3:
		   if (fieldId == 0) {
			   synchronized(this) {
				   this.dirtyFlags |= 8L;
				   changed = true;
			   }
		   }
		   return changed;
	   default:
		   return false;
	   }
   }

   @Override
   public final void onClick(final int id) {
	   // The click id is ignored. With no model or no hostDevice, no connection is attempted.
	   ControllerViewModel model = this.viewModel;
	   if (model != null) {
		   BluetoothHidController controller = model.bluetoothServiceHandler;
		   BluetoothDeviceData hostDevice = controller.hostDevice;
		   if (hostDevice != null) {
			   BluetoothDevice device = hostDevice.bluetoothDevice;
			   // A hostDevice without a BluetoothDevice makes this line throw before connectDevice
			   // is reached.
			   Intrinsics.checkNotNull(device);
			   controller.connectDevice(device);
		   }
	   }
   }

    /** The screen's view model (variable 56); 0x20 rebinds everything read from it. */
    public final void setViewModel(ControllerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        x(56);
        X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the only accepted id. A value of another type for that id throws
        // ClassCastException at the cast.
        if (variableId == 56) {
            setViewModel((ControllerViewModel) variable);
            return true;
        }
        return false;
    }
}
