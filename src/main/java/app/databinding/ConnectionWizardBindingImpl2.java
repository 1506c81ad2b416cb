/*
 * Copies ConnectionWizardViewModel state into the wizard views and turns a click on statusText
 * into a search request. V records a change of one of three LiveData values (local ids 0 to 2:
 * errorMessage, selectedOs, busy) as bits 0x1, 0x2 and 0x4 of mDirtyFlags. setViewModel adds 0x8,
 * and S resets the flags to 0x10. N then takes and clears the flags under the lock, re-reads only
 * the values whose mask matches, passes each LiveData with its id to b0, and pushes the results
 * into the views through CommonUtils. onClick sets busy to true and wizardStep to
 * PairingState.SEARCH.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

import java.util.ArrayList;

import app.ble.util.CommonUtils;
import app.bluetooth.tasks.PairingState;
import app.databinding.ClickHandler;

public final class ConnectionWizardBindingImpl2 extends ConnectionWizardBinding4 implements ClickHandler {
  /**
   * Starts with every bit set. The constructor's S call replaces this with 0x10 before any rebind.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // textView4 fills slot 5 of the bindings array, and the constructor only reads it into a
    // local.
    sViewsWithIds.put(R.id.textView4, 5);
  }


    public final com.google.android.material.datepicker.w_2 mCallbackConnect;

  public ConnectionWizardBindingImpl2(View _root) {
    // The 6 is the slot count, matching indexes 0 to 5 read by the private constructor.
    this(null, _root, androidx.databinding.j_2.U(_root, 6, null, sViewsWithIds));
  }

  private ConnectionWizardBindingImpl2(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[4], (android.widget.ProgressBar) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1]);
    TextView _old3 = (TextView) bindings[5];
    this.statusText.setTag(null);
    ConstraintLayout _old0 = (ConstraintLayout) bindings[0];
    _old0.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.countText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created after the view fields are set and before S, so it exists by the time N attaches it
    // to statusText.
    mCallbackConnect = new com.google.android.material.datepicker.w_2(this, 1, 1);
    S();
  }

  @Override
  public final boolean Q() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void S() {
    synchronized(this) {
        mDirtyFlags = 16L;
    }
    X();
  }

  @Override
  public final void setViewModel(ConnectionWizardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // 56 is the same variable id that setVariable accepts.
    x(56);
    X();
  }

  @Override
  public final boolean V(Object object, int localFieldId, int fieldId) {
    // Local ids follow the b0 calls in N. Any fieldId other than 0 returns false and leaves the
    // flags untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedOs((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelIsSearching((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData ViewModelErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedOs(androidx.lifecycle.MutableLiveData ViewModelSelectedOs, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSearching(androidx.lifecycle.MutableLiveData ViewModelIsSearching, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void N() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that arrives during this
      // pass sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelErrorMessageGetValue = null;
    java.lang.String viewModelSelectedOsGetValue = null;
    ArrayList viewModelDeviceList = null;
    boolean viewModelIsSearchingValue1 = false;
    ConnectionWizardViewModel viewModel = mViewModel;

    // Example: an errorMessage change sets 0x1. Since 0x1 & 0x1b is non-zero, both strings are
    // re-read and highlightDeviceNames runs. Since 0x1 & 0x1c and 0x1 & 0x18 are zero, the
    // progress bar and the list are left alone.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.lifecycle.LiveData viewModelErrorMessage = null;
            androidx.lifecycle.LiveData viewModelSelectedOs = null;
            if (viewModel != null) {
                // read viewModel.errorMessage
                viewModelErrorMessage = viewModel.errorMessage;
                // read viewModel.selectedOs
                viewModelSelectedOs = viewModel.selectedOs;
            }

            b0(0, viewModelErrorMessage);
            b0(1, viewModelSelectedOs);

            // With a null view model or null LiveData, both strings stay null and are still passed
            // to highlightDeviceNames.
            viewModelErrorMessageGetValue = viewModelErrorMessage != null ? (String) viewModelErrorMessage.getValue() : null;
            if (viewModelSelectedOs != null) {
                viewModelSelectedOsGetValue = (String) viewModelSelectedOs.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData viewModelIsSearching = null;
            if (viewModel != null) {
                // read viewModel.isSearching
                viewModelIsSearching = viewModel.busy;
            }

            b0(2, viewModelIsSearching);

            // read viewModel.isSearching.getValue()
            viewModelIsSearchingValue1 = safeUnbox(viewModelIsSearching != null ? (Boolean) viewModelIsSearching.getValue() : null);
        }
        // devices is read as a plain field and is never given to b0. Only a new view model (0x8)
        // or S (0x10) refreshes the list.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read viewModel.deviceList
            viewModelDeviceList = viewModel.devices;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only on passes with 0x10 set, which comes from S, so ordinary data changes do not
        // re-attach the listener.
        this.statusText.setOnClickListener(mCallbackConnect);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        CommonUtils.setVisibleAndFocus(this.progressBar, viewModelIsSearchingValue1);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        CommonUtils.bindSubmitList(this.recyclerView, viewModelDeviceList);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        CommonUtils.highlightDeviceNames(this.countText, viewModelSelectedOsGetValue, viewModelErrorMessageGetValue);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    ConnectionWizardViewModel viewModel = mViewModel;
    // With no view model, a click does nothing.
    if (viewModel != null) {
        viewModel.busy.setValue(Boolean.TRUE);
        viewModel.wizardStep.setValue(PairingState.SEARCH);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
