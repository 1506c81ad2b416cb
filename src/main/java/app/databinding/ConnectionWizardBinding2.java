/*
 * Binds the connection wizard's root layout, which includes eleven step layouts as child bindings,
 * and flags the step matching the PairingState in the view model's wizardStep LiveData.
 * setViewModel and setProfileAdapter store a value and set a dirty bit. executeBindings takes and
 * clears those bits, gives each step its flag, and hands the view model and adapter to the steps.
 * It then calls O on every step, and invalidateAll, hasPendingBindings and setLifecycleOwner are
 * all forwarded to the eleven included bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ProfileRecyclerAdapter;
import app.ble.util.CommonUtils;
import app.bluetooth.tasks.PairingState;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;
import e.IncludedLayouts;

public final class ConnectionWizardBinding2 extends ConnectionWizardBinding {
	public static final IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	static {
		// Slot 0 is the root and slots 1–11 are the included step layouts in the order listed,
		// each name paired with its layout resource. Slot 12 is the only plain view with an id.
		includes = new IncludedLayouts(13);
		includes.setIncludes(0, new String[]{"connection_wizard_start", "connection_wizard_select_os", "connection_wizard_select_service", "connection_wizard_starting_hid", "connection_wizard_search", "connection_wizard_pairing", "connection_wizard_nf_saved_device", "connection_wizard_nf_other_paired", "connection_wizard_manual_pair", "connection_wizard_fix_unpair_and_reconnect", "connection_wizard_assign_profile"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.connection_wizard_start, R.layout.connection_wizard_select_os, R.layout.connection_wizard_select_service, R.layout.connection_wizard_starting_hid, R.layout.connection_wizard_search, R.layout.connection_wizard_pairing, R.layout.connection_wizard_nf_saved_device, R.layout.connection_wizard_nf_other_paired, R.layout.connection_wizard_manual_pair, R.layout.connection_wizard_fix_unpair_and_reconnect, R.layout.connection_wizard_assign_profile});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.imageView13, 12);
	}
	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x10000.
	 */
	public long dirtyFlags = -1L;

	public ConnectionWizardBinding2 (View rootView) {
		// The array has 13 slots: the root, the eleven includes and imageView13.
		this(rootView, mapBindings(null, rootView, 13, includes, viewsWithIds));
	}
	private ConnectionWizardBinding2 (View rootView, Object[] bindings) {
		// The include slots are cast to each step's binding class; slot 8
		// (connection_wizard_nf_other_paired), for example, becomes the
		// ConnectionWizardContentBinding. A slot whose binding has another type fails its cast
		// with a ClassCastException.
		super(null, rootView, (ConnectionWizardBinding13) bindings[3], (ConnectionWizardBinding5) bindings[2], (ConnectionWizardBaseBinding) bindings[4], (WizardInputBinding) bindings[9], (ConnectionWizardContentBinding) bindings[8], (ConnectionWizardBinding4) bindings[7], (ProgressBarBinding) bindings[6], (ConnectionWizardBindingBase) bindings[5], (ConnectionWizardBinding7) bindings[11], (ConnectionWizardLayoutBinding) bindings[1], (ConnectionWizardBinding10) bindings[10]);
		if (this.firstInput != null) {
			this.firstInput.j = this;
		}
		if (this.secondInput != null) {
			this.secondInput.j = this;
		}
		if (this.thirdInput != null) {
			this.thirdInput.j = this;
		}
		if (this.fourthInput != null) {
			this.fourthInput.j = this;
		}
		if (this.fifthInput != null) {
			this.fifthInput.j = this;
		}
		if (this.sixthInput != null) {
			this.sixthInput.j = this;
		}
		if (this.seventhInput != null) {
			this.seventhInput.j = this;
		}
		if (this.eighthInput != null) {
			this.eighthInput.j = this;
		}
		if (this.ninthInput != null) {
			this.ninthInput.j = this;
		}
		if (this.tenthInput != null) {
			this.tenthInput.j = this;
		}
		if (this.eleventhInput != null) {
			this.eleventhInput.j = this;
		}
		final ConstraintLayout wizardRoot = (ConstraintLayout) bindings[0];
		wizardRoot.setTag(null);
		// Storing this binding under R.id.dataBinding lets it be found again from the root view.
		rootView.setTag(R.id.dataBinding, this);
		// Starting with a full rebind makes the first pass set every step's flag and hand over the
		// view model.
		invalidateAll();
	}
	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			// The flags are taken and cleared under the lock, so changes during the pass set new
			// bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ProfileRecyclerAdapter wizardStateRead = this.wizardState;
		ConnectionWizardViewModel connectionWizardViewModelRead = this.connectionWizardViewModel;
		final boolean isPairedAlready;
		final boolean isPairing;
		final boolean isChooseDevice;
		final boolean isChooseOs;
		final boolean isSavedButRequiresAttention;
		final boolean isManual;
		final boolean isAssignProfile;
		final boolean isSearch;
		final boolean isFixUnpairAndReconnect;
		final boolean isStart;
		final boolean isStartingService;
		// 0x18010 combines the full rebind 0x10000, the new view model 0x8000 and the wizardStep
		// LiveData bit 0x10. The else branch leaves all eleven flags false, but no step receives
		// them then, because the next block tests the same mask.
		if ((dirtyFlags & 0x18010L) != 0L) {
			PairingState pairingStateRead = null;
			androidx.lifecycle.LiveData pairingStateLiveData;
			if (connectionWizardViewModelRead != null) {
				pairingStateLiveData = connectionWizardViewModelRead.wizardStep;
			} else {
				pairingStateLiveData = null;
			}
			// Registering slot 4 sends later wizardStep changes to V as localFieldId 4, which sets
			// 0x10. Without a view model, null is registered and the state stays null.
			updateLiveDataRegistration(4, pairingStateLiveData);
			if (pairingStateLiveData != null) {
				pairingStateRead = (PairingState) pairingStateLiveData.getValue();
			}
			// The state is compared by identity with each constant, so at most one flag is true,
			// and a null state leaves all eleven false.
			isPairedAlready = pairingStateRead == PairingState.NF_DEVICE_IS_PAIRED_ALREADY;
			isPairing = pairingStateRead == PairingState.PAIRING;
			isChooseDevice = pairingStateRead == PairingState.CHOOSE_DEVICE;
			isChooseOs = pairingStateRead == PairingState.CHOOSE_OS;
			isSavedButRequiresAttention = pairingStateRead == PairingState.NF_DEVICE_SAVED_BUT_REQUIRES_ATTENTION;
			isManual = pairingStateRead == PairingState.MANUAL;
			isAssignProfile = pairingStateRead == PairingState.ASSIGN_PROFILE;
			isSearch = pairingStateRead == PairingState.SEARCH;
			isFixUnpairAndReconnect = pairingStateRead == PairingState.FIX_UNPAIR_AND_RECONNECT;
			isStart = pairingStateRead == PairingState.START;
			isStartingService = pairingStateRead == PairingState.STARTING_SERVICE;
		} else {
			isSearch = false;
			isStartingService = false;
			isManual = false;
			isAssignProfile = false;
			isFixUnpairAndReconnect = false;
			isStart = false;
			isChooseDevice = false;
			isSavedButRequiresAttention = false;
			isPairedAlready = false;
			isChooseOs = false;
			isPairing = false;
		}
		if ((dirtyFlags & 0x18010L) != 0L) {
			// For example, when wizardStep holds SEARCH, isSearch is true, so only the eighthInput
			// call gets true and the other ten get false.
			CommonUtils.setVisibleAndFocus(this.firstInput.e, isChooseDevice);
			CommonUtils.setVisibleAndFocus(this.secondInput.e, isChooseOs);
			CommonUtils.setVisibleAndFocus(this.thirdInput.e, isStartingService);
			CommonUtils.setVisibleAndFocus(this.fourthInput.e, isManual);
			CommonUtils.setVisibleAndFocus(this.fifthInput.e, isPairedAlready);
			CommonUtils.setVisibleAndFocus(this.sixthInput.e, isSavedButRequiresAttention);
			CommonUtils.setVisibleAndFocus(this.seventhInput.e, isPairing);
			CommonUtils.setVisibleAndFocus(this.eighthInput.e, isSearch);
			CommonUtils.setVisibleAndFocus(this.ninthInput.e, isAssignProfile);
			CommonUtils.setVisibleAndFocus(this.tenthInput.e, isStart);
			CommonUtils.setVisibleAndFocus(this.eleventhInput.e, isFixUnpairAndReconnect);
		}
		// With mask 0x18000, a full rebind or a new view model hands the current view model,
		// possibly null, to ten of the steps below.
		if ((dirtyFlags & 0x18000L) != 0L) {
			this.firstInput.setViewModel(connectionWizardViewModelRead);
			this.secondInput.setConnectionWizardViewModel(connectionWizardViewModelRead);
			final ConnectionWizardBinding9 thirdInputImpl = (ConnectionWizardBinding9) this.thirdInput;
			thirdInputImpl.viewModel = connectionWizardViewModelRead;
			// These three steps take the view model by a direct field write. The value goes in,
			// the step's own dirty bit is set under that step's lock, then property 56 is notified
			// and a rebind requested, the same sequence that setViewModel here follows.
			synchronized (thirdInputImpl) {
				thirdInputImpl.dirtyFlags |= 2L;
			}
			thirdInputImpl.notifyPropertyChanged(56);
			thirdInputImpl.requestRebind();
			final ConnectionWizardBindingImpl fourthInputImpl = (ConnectionWizardBindingImpl) this.fourthInput;
			fourthInputImpl.viewModel = connectionWizardViewModelRead;
			synchronized (fourthInputImpl) {
				fourthInputImpl.dirtyFlags |= 0x40L;
			}
			fourthInputImpl.notifyPropertyChanged(56);
			fourthInputImpl.requestRebind();
			final ConnectionWizardBinding3 fifthInputImpl = (ConnectionWizardBinding3) this.fifthInput;
			fifthInputImpl.connectionWizardViewModel = connectionWizardViewModelRead;
			synchronized (fifthInputImpl) {
				fifthInputImpl.dirtyFlags |= 2L;
			}
			fifthInputImpl.notifyPropertyChanged(56);
			fifthInputImpl.requestRebind();
			this.sixthInput.setViewModel(connectionWizardViewModelRead);
			this.eighthInput.setConnectionWizardViewModel(connectionWizardViewModelRead);
			this.ninthInput.setViewModel(connectionWizardViewModelRead);
			this.tenthInput.setViewModel(connectionWizardViewModelRead);
			this.eleventhInput.setViewModel(connectionWizardViewModelRead);
		}
		if ((dirtyFlags & 0x12000L) != 0L) {
			this.fifthInput.updateBindings();
		}
		// With mask 0x11000, the adapter given to setProfileAdapter reaches ninthInput on a full
		// rebind or after a new adapter is set.
		if ((dirtyFlags & 0x11000L) != 0L) {
			this.ninthInput.setUiState(wizardStateRead);
		}
		// These calls are not gated by any flag, so they run on every pass, for all eleven steps,
		// after the flag-dependent updates above.
		this.tenthInput.O();
		this.secondInput.O();
		this.firstInput.O();
		this.thirdInput.O();
		this.eighthInput.O();
		this.seventhInput.O();
		this.sixthInput.O();
		this.fifthInput.O();
		this.fourthInput.O();
		this.eleventhInput.O();
		this.ninthInput.O();
	}
	@Override
	public final boolean hasPendingBindings() {
		// The binding is pending if it has any bit set itself or any step reports pending work;
		// the checks stop at the first true.
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.tenthInput.hasPendingBindings()) {
			return true;
		}
		if (this.secondInput.hasPendingBindings()) {
			return true;
		}
		if (this.firstInput.hasPendingBindings()) {
			return true;
		}
		if (this.thirdInput.hasPendingBindings()) {
			return true;
		}
		if (this.eighthInput.hasPendingBindings()) {
			return true;
		}
		if (this.seventhInput.hasPendingBindings()) {
			return true;
		}
		if (this.sixthInput.hasPendingBindings()) {
			return true;
		}
		if (this.fifthInput.hasPendingBindings()) {
			return true;
		}
		if (this.fourthInput.hasPendingBindings()) {
			return true;
		}
		if (this.eleventhInput.hasPendingBindings()) {
			return true;
		}
		if (this.ninthInput.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// This is an assignment, not an OR: 0x10000 replaces the pending bits. Every mask
				// executeBindings tests contains 0x10000, so the next pass redoes all of its
				// blocks.
				dirtyFlags = 65536L;
		}
		// Each step is invalidated as well, so its own full pass runs alongside the root's.
		this.tenthInput.invalidateAll();
		this.secondInput.invalidateAll();
		this.firstInput.invalidateAll();
		this.thirdInput.invalidateAll();
		this.eighthInput.invalidateAll();
		this.seventhInput.invalidateAll();
		this.sixthInput.invalidateAll();
		this.fifthInput.invalidateAll();
		this.fourthInput.invalidateAll();
		this.eleventhInput.invalidateAll();
		this.ninthInput.invalidateAll();
		requestRebind();
	}
	@Override
	public final 
		boolean V(final Object variableValue, final int localFieldId, final int fieldId) {
		// localFieldId 4 is the wizardStep LiveData, and the other ids are the included step
		// bindings. Each handler sets bit 1 << id when fieldId is 0; id 11, for example, sets
		// 0x800.
		switch (localFieldId) {
			case 0 :
				return onChangeNfOtherPaired((ConnectionWizardContentBinding) variableValue, fieldId);
			case 1 :
				return onChangeSelectService((ConnectionWizardBinding13) variableValue, fieldId);
			case 2 :
				return onChangeFixUnpairAndReconnect((ConnectionWizardBinding10) variableValue, fieldId);
			case 3 :
				return onChangeAssignProfile((ConnectionWizardBinding7) variableValue, fieldId);
			case 4 :
				return onChangePairingState((androidx.lifecycle.MutableLiveData) variableValue, fieldId);
			case 5 :
				return onChangeNfSavedDevice((ConnectionWizardBinding4) variableValue, fieldId);
			case 6 :
				return onChangeSearch((ConnectionWizardBindingBase) variableValue, fieldId);
			case 7 :
				return onChangeSelectOs((ConnectionWizardBinding5) variableValue, fieldId);
			case 8 :
				return onChangePairing((ProgressBarBinding) variableValue, fieldId);
			case 9 :
				return onChangeStart((ConnectionWizardLayoutBinding) variableValue, fieldId);
			case 10 :
				return onChangeManualPair((WizardInputBinding) variableValue, fieldId);
			case 11 :
				return onChangeStartingHid((ConnectionWizardBaseBinding) variableValue, fieldId);
		}
			return false;
	}
	private final 
		boolean onChangeNfOtherPaired(final ConnectionWizardContentBinding nfOtherPaired, final int fieldId) {
		// A fieldId other than 0 leaves the flags unchanged and returns false, and every handler
		// below follows the same rule.
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeSelectService(final ConnectionWizardBinding13 selectService, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeFixUnpairAndReconnect(final ConnectionWizardBinding10 fixUnpairAndReconnect, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeAssignProfile(final ConnectionWizardBinding7 assignProfile, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangePairingState(final androidx.lifecycle.MutableLiveData pairingState, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeNfSavedDevice(final ConnectionWizardBinding4 nfSavedDevice, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeSearch(final ConnectionWizardBindingBase search, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeSelectOs(final ConnectionWizardBinding5 selectOs, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangePairing(final ProgressBarBinding pairing, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeStart(final ConnectionWizardLayoutBinding start, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeManualPair(final WizardInputBinding manualPair, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeStartingHid(final ConnectionWizardBaseBinding startingHid, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The owner is forwarded so the steps' LiveData registrations use the same lifecycle owner
		// as the root.
		super.setLifecycleOwner(lifecycleOwner);
		this.tenthInput.setLifecycleOwner(lifecycleOwner);
		this.secondInput.setLifecycleOwner(lifecycleOwner);
		this.firstInput.setLifecycleOwner(lifecycleOwner);
		this.thirdInput.setLifecycleOwner(lifecycleOwner);
		this.eighthInput.setLifecycleOwner(lifecycleOwner);
		this.seventhInput.setLifecycleOwner(lifecycleOwner);
		this.sixthInput.setLifecycleOwner(lifecycleOwner);
		this.fifthInput.setLifecycleOwner(lifecycleOwner);
		this.fourthInput.setLifecycleOwner(lifecycleOwner);
		this.eleventhInput.setLifecycleOwner(lifecycleOwner);
		this.ninthInput.setLifecycleOwner(lifecycleOwner);
	}

    /** A new view model sets 0x8000, so the next pass hands it to every step. */
    @Override
    public final void setViewModel(ConnectionWizardViewModel viewModel) {
        this.connectionWizardViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // 56 is also the only id that setVariable accepts, and it routes that id here.
        notifyPropertyChanged(56);
        requestRebind();
    }

    /** A new adapter sets 0x1000, so the next pass hands it to the assign-profile step. */
    @Override
    public final void setProfileAdapter(ProfileRecyclerAdapter profileAdapter) {
        // Unlike setViewModel, this notifies no property change, and setVariable never reaches it,
        // so callers have to call it directly.
        this.wizardState = profileAdapter;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model (id 56) is accepted, and any other id returns false.
        if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
            return true;
        }
        return false;
    }
}
