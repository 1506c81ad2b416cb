/*
 * Copies ConnectionsViewModel state into the connections screen. isConnecting feeds statusText and
 * progressBar, deviceCount sets the progress value, the device list and its adapter go to the
 * RecyclerView and emptyText, and isEnabled feeds titleText. The four LiveData have local ids 0 to
 * 3, and V turns a change of id k into bit 1 << k of mDirtyFlags. A new view model adds 0x20, and
 * S resets the flags to 0x40. N snapshots and clears the flags under the lock, re-reads the values
 * whose masks match, passes each LiveData with its id to b0, and applies only the matching view
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;

import app.adapters.DeviceListAdapter;
import app.ble.util.CommonUtils;

import java.util.List;

public final class ConnectionsBindingImpl extends ConnectionsBinding2 {
  /**
   * Every bit is set until the constructor's S call resets the flags to 0x40.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // imageView2 takes slot 6 and is only held in a local by the constructor.
    sViewsWithIds.put(R.id.imageView2, 6);
  }

  /**
   * Declared here rather than passed to the super constructor, and filled from slot 5.
   */
  public final TextView statusText;

  public ConnectionsBindingImpl(View _root) {
    // The 7 matches slots 0 to 6 read by the private constructor.
    this(null, _root, androidx.databinding.j_2.U(_root, 7, null, sViewsWithIds));
  }

  private ConnectionsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ProgressBar) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
    ImageView imageView2 = (ImageView) bindings[6];
    ConstraintLayout _old0 = (ConstraintLayout) bindings[0];
    _old0.setTag(null);
    TextView _old2 = (TextView) bindings[5];
    this.statusText = _old2;
    this.statusText.setTag(null);
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
        mDirtyFlags = 64L;
    }
    X();
  }

  @Override
  public final boolean V(Object object, int localFieldId, int fieldId) {
    // Local id k sets bit 1 << k, matching the ids that N passes to b0. Only fieldId 0 counts; any
    // other fieldId returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsConnecting((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelDeviceCount((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelDeviceList((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangeViewModelBluetoothEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsConnecting(androidx.lifecycle.MutableLiveData ViewModelIsConnecting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceCount(androidx.lifecycle.MutableLiveData ViewModelDeviceCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceList(androidx.lifecycle.LiveData ViewModelDeviceList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBluetoothEnabled(androidx.lifecycle.MutableLiveData ViewModelBluetoothEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void N() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock means a change during the pass is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConnectionsViewModel viewModel = this.viewModel;
    DeviceListAdapter viewModelDeviceListAdapter = null;
    List viewModelDeviceListGetValue = null;
    boolean viewModelDeviceListGetValueIsEmpty = false;
    boolean viewModelBluetoothEnabledValue1 = false;
    int viewModelDeviceCountValue1 = 0;
    boolean viewModelIsConnectingValue1 = false;

    // 0x6f covers bits 0x1 to 0x8, 0x20 and 0x40. Example: a deviceCount change sets 0x2, which
    // meets only the 0x62 mask, so N re-reads the count, calls setProgress and skips the other
    // views.
    if ((dirtyFlags & 0x6fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.LiveData viewModelIsConnecting = null;
            if (viewModel != null) {
                // read viewModel.isConnecting
                viewModelIsConnecting = viewModel.isConnecting;
            }
            b0(0, viewModelIsConnecting);
            // read viewModel.isConnecting.getValue()
            viewModelIsConnectingValue1 = safeUnbox(viewModelIsConnecting != null ? (Boolean) viewModelIsConnecting.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.LiveData viewModelDeviceCount = null;
            if (viewModel != null) {
                // read viewModel.deviceCount
                viewModelDeviceCount = viewModel.deviceCount;
            }
            b0(1, viewModelDeviceCount);
            // read viewModel.deviceCount.getValue()
            viewModelDeviceCountValue1 = safeUnbox(viewModelDeviceCount != null ? (Integer) viewModelDeviceCount.getValue() : null);
        }
        // The adapter is a plain field and is not given to b0, so it is re-read only for a new
        // view model or after S.
        if ((dirtyFlags & 0x60L) != 0) {

            if (viewModel != null) {
                // read viewModel.deviceListAdapter
                viewModelDeviceListAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.LiveData viewModelDeviceList = null;
            if (viewModel != null) {
                // read viewModel.deviceList
                viewModelDeviceList = viewModel.devices;
            }
            b0(2, viewModelDeviceList);
            if (viewModelDeviceList != null) {
                viewModelDeviceListGetValue = (List) viewModelDeviceList.getValue();
            }
            // A null list value leaves isEmpty false, so emptyText gets the same false as it does
            // for a non-empty list.
            if (viewModelDeviceListGetValue != null) {
                // read viewModel.deviceList.getValue().isEmpty()
                viewModelDeviceListGetValueIsEmpty = viewModelDeviceListGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.LiveData viewModelBluetoothEnabled = null;
            if (viewModel != null) {
                // read viewModel.bluetoothEnabled
                viewModelBluetoothEnabled = viewModel.isEnabled;
            }
            b0(3, viewModelBluetoothEnabled);
            // read viewModel.bluetoothEnabled.getValue()
            viewModelBluetoothEnabledValue1 = safeUnbox(viewModelBluetoothEnabled != null ? (Boolean) viewModelBluetoothEnabled.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // statusText and progressBar both follow the same isConnecting value.
        CommonUtils.setVisibleAndFocus(this.statusText, viewModelIsConnectingValue1);
        CommonUtils.setVisibleAndFocus(this.progressBar, viewModelIsConnectingValue1);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // This same progressBar also receives isConnecting above; its progress is the device
        // count.
        this.progressBar.setProgress(viewModelDeviceCountValue1);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // On a new view model or after S, both the adapter block and the list block run, and the
        // adapter is set first, before bindSubmitList.
        this.recyclerView.setAdapter(viewModelDeviceListAdapter);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        CommonUtils.bindSubmitList(this.recyclerView, viewModelDeviceListGetValue);
        CommonUtils.setVisibleAndFocus(this.emptyText, viewModelDeviceListGetValueIsEmpty);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        CommonUtils.setVisibleAndFocus(this.titleText, viewModelBluetoothEnabledValue1);
    }
  }

    /** A new view model sets 0x20, which lies in every mask of N, so every value is re-read. */
    public final void setViewModel(ConnectionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 56 returns false and changes nothing.
        if (variableId == 56) {
            setViewModel((ConnectionsViewModel) variable);
            return true;
        }
        return false;
    }
}
