/*
 * Binds the button-properties screen: two images that set the view model's alternateSelected to
 * false or true, a container holding them, and four included panels for keyboard, mouse, media
 * controls and game controller. Changes are recorded in dirtyFlags, one bit per source. Observed
 * LiveData come back through V and set bit 1 << local id. The four ButtonAction fields and the
 * view model use bits 0x400 to 0x4000, and 0x8000 means everything. executeBindings snapshots and
 * clears that word, reads only the LiveData whose bits are set, and pushes the results into the
 * images, the container and the panels. The constructor ends with invalidateAll, so the first pass
 * runs every branch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.ButtonAction;
import app.ble.util.CommonUtils;
import app.controls.BaseControlButton;
import app.controls.WheelButtonView;
import app.activity.ButtonAction;
import app.databinding.ClickHandler;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;
import e.IncludedLayouts;
import input.MediaKeyMaps;

public final class ButtonPropertiesBinding2 extends ButtonPropertiesBinding implements ClickHandler {
	public static final IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	static {
		// There are thirteen binding slots: root 0, container 1, the two images 2 and 3, four
		// cards 4 to 7 that each include one properties layout, the included bindings in slots 8
		// to 11, and the scroll view in 12.
		includes = new IncludedLayouts(13);
		includes.setIncludes(4, new String[]{"properties_keyboard"}, new int[]{8}, new int[]{R.layout.properties_keyboard});
		includes.setIncludes(5, new String[]{"properties_mouse"}, new int[]{9}, new int[]{R.layout.properties_mouse});
		includes.setIncludes(6, new String[]{"properties_media_controls"}, new int[]{10}, new int[]{R.layout.properties_media_controls});
		includes.setIncludes(7, new String[]{"properties_game_controller"}, new int[]{11}, new int[]{R.layout.properties_game_controller});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.scrollView2, 12);
	}
	/**
	 * Holds one bit per change source. It starts at -1, but the constructor's invalidateAll
	 * replaces it with 0x8000 before any pass runs.
	 */
	public long dirtyFlags = -1L;
	public final com.google.android.material.datepicker.w_2 falseClickListener;
	public final com.google.android.material.datepicker.w_2 trueClickListener;

	public ButtonPropertiesBinding2 (View rootView) {
		this(rootView, mapBindings(null, rootView, 13, includes, viewsWithIds));
	}
	private ButtonPropertiesBinding2 (View rootView, Object[] bindings) {
		// Slot 10 (media controls) becomes firstPanel, 11 (game controller) secondPanel, 8
		// (keyboard) thirdPanel and 9 (mouse) fourthPanel, so the panel names do not follow the
		// card order 4 to 7.
		super(null, rootView, (ImageView) bindings[2], (ImageView) bindings[3], (ButtonPropertiesBinding8) bindings[10], (ButtonPropertiesDataBinding) bindings[11], (ButtonPropertiesBinding3) bindings[8], (ButtonPropertiesBindingBase) bindings[9], (LinearLayout) bindings[1]);
		this.firstImage.setTag(null);
		this.secondImage.setTag(null);
		// Each included panel's j is set to this binding; the null checks allow for a slot that
		// mapBindings left empty.
		if (this.firstPanel != null) {
			this.firstPanel.j = this;
		}
		if (this.secondPanel != null) {
			this.secondPanel.j = this;
		}
		if (this.thirdPanel != null) {
			this.thirdPanel.j = this;
		}
		if (this.fourthPanel != null) {
			this.fourthPanel.j = this;
		}
		this.container.setTag(null);
		final ConstraintLayout buttonPropertiesRoot = (ConstraintLayout) bindings[0];
		buttonPropertiesRoot.setTag(null);
		((CardView) bindings[4]).setTag(null);
		((CardView) bindings[5]).setTag(null);
		((CardView) bindings[6]).setTag(null);
		((CardView) bindings[7]).setTag(null);
		// Tagging the root with this instance lets a later lookup of the binding for this view
		// return it.
		rootView.setTag(R.id.dataBinding, this);
		// The ids 1 and 2 are the same as onClick's two cases, which hand FALSE and TRUE to
		// alternateSelected.
		this.falseClickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
		this.trueClickListener = new com.google.android.material.datepicker.w_2(this, 2, 1);
		invalidateAll();
	}
	/** Marks the selection slot dirty so the next pass reads the view model's selection again. */
	private void rebindSelectedButton() {
		// Every write to dirtyFlags takes this same lock, so the bit cannot be lost between
		// executeBindings' read and clear.
		synchronized (this) {
			dirtyFlags |= 0x80L;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		// The word is read and cleared under the lock, so a change that arrives during the pass
		// sets a fresh bit for the next pass instead of being wiped by this one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ButtonAction gameControllerKeyMapRead = this.propertiesC;
		ButtonAction keyboardActionRead = this.propertiesA;
		ButtonAction mediaKeyMapRead = this.propertiesD;
		ButtonAction mouseActionRead = this.propertiesB;
		// Each field is read once into a local, so the whole pass works from one set of values
		// even if a setter runs meanwhile.
		ButtonPropertiesViewModel buttonPropertiesRead = this.buttonProperties;
		final boolean mediaControlsVisible;
		final boolean isWheelButton;
		final boolean gameControllerVisible;
		final boolean firstOptionSelected;
		final boolean mouseVisible;
		final boolean alternateSelected;
		final BaseControlButton selectedButton;
		final boolean keyboardVisible;
		// The mask 0xc399 covers the full-invalidate and view-model bits plus the six LiveData
		// bits 0x1, 0x8, 0x10, 0x80, 0x100 and 0x200. When none of them is set, every derived
		// value stays false or null, and only the branches gated by other bits use anything.
		if ((dirtyFlags & 0xc399L) != 0L) {
			if ((dirtyFlags & 0xc001L) != 0L) {
				androidx.lifecycle.LiveData mediaControlsVisibleLiveData;
				if (buttonPropertiesRead != null) {
					mediaControlsVisibleLiveData = buttonPropertiesRead.mediaControlsVisible;
				} else {
					mediaControlsVisibleLiveData = null;
				}
				// Registering under local id 0 makes later changes of this LiveData arrive through
				// V case 0. Passing null drops that observation when there is no view model.
				updateLiveDataRegistration(0, mediaControlsVisibleLiveData);
				// safeUnbox turns a missing LiveData or a null value into false, so the panel is
				// hidden in that case.
				mediaControlsVisible = ViewDataBinding.safeUnbox(mediaControlsVisibleLiveData != null ? (Boolean) mediaControlsVisibleLiveData.getValue() : null);
			} else {
				mediaControlsVisible = false;
			}
			if ((dirtyFlags & 0xc008L) != 0L) {
				androidx.lifecycle.LiveData alternateSelectedLiveData;
				if (buttonPropertiesRead != null) {
					alternateSelectedLiveData = buttonPropertiesRead.alternateSelected;
				} else {
					alternateSelectedLiveData = null;
				}
				updateLiveDataRegistration(3, alternateSelectedLiveData);
				alternateSelected = ViewDataBinding.safeUnbox(alternateSelectedLiveData != null ? (Boolean) alternateSelectedLiveData.getValue() : null);
				// firstOptionSelected is the negation, so exactly one image is tinted. For
				// example, a null alternateSelected unboxes to false, which gives first true and
				// second false and tints the first image.
				firstOptionSelected = ViewDataBinding.safeUnbox(!alternateSelected);
			} else {
				alternateSelected = false;
				firstOptionSelected = false;
			}
			if ((dirtyFlags & 0xc010L) != 0L) {
				androidx.lifecycle.LiveData gameControllerVisibleLiveData;
				if (buttonPropertiesRead != null) {
					gameControllerVisibleLiveData = buttonPropertiesRead.gameControllerVisible;
				} else {
					gameControllerVisibleLiveData = null;
				}
				updateLiveDataRegistration(4, gameControllerVisibleLiveData);
				gameControllerVisible = ViewDataBinding.safeUnbox(gameControllerVisibleLiveData != null ? (Boolean) gameControllerVisibleLiveData.getValue() : null);
			} else {
				gameControllerVisible = false;
			}
			if ((dirtyFlags & 0xc080L) != 0L) {
				androidx.lifecycle.LiveData selectedButtonLiveData;
				if (buttonPropertiesRead != null) {
					// The fragment hands the editor's selection over after the first pass: until then
					// the selection slot is read again once the fragment's view is set up.
					if (buttonPropertiesRead.selectedButton != null) {
						selectedButtonLiveData = buttonPropertiesRead.getSelectedButton();
					} else {
						// When the view model's selectedButton field is still null, posting to the
						// root defers rebindSelectedButton to a later frame, which raises 0x80 and
						// asks for another pass. Meanwhile slot 7 is unregistered and both icons
						// get a null button.
						getRoot().post(this::rebindSelectedButton);
						selectedButtonLiveData = null;
					}
				} else {
					selectedButtonLiveData = null;
				}
				updateLiveDataRegistration(7, selectedButtonLiveData);
				if (selectedButtonLiveData != null) {
					selectedButton = (BaseControlButton) selectedButtonLiveData.getValue();
				} else {
					selectedButton = null;
				}
				// Only a WheelButtonView makes the two-image container visible; any other control,
				// or no selection at all, hides it.
				if (selectedButton != null) {
					isWheelButton = selectedButton instanceof WheelButtonView;
				} else {
					isWheelButton = false;
				}
			} else {
				selectedButton = null;
				isWheelButton = false;
			}
			if ((dirtyFlags & 0xc100L) != 0L) {
				androidx.lifecycle.LiveData mouseVisibleLiveData;
				if (buttonPropertiesRead != null) {
					mouseVisibleLiveData = buttonPropertiesRead.mouseVisible;
				} else {
					mouseVisibleLiveData = null;
				}
				updateLiveDataRegistration(8, mouseVisibleLiveData);
				mouseVisible = ViewDataBinding.safeUnbox(mouseVisibleLiveData != null ? (Boolean) mouseVisibleLiveData.getValue() : null);
			} else {
				mouseVisible = false;
			}
			if ((dirtyFlags & 0xc200L) != 0L) {
				androidx.lifecycle.LiveData keyboardVisibleLiveData;
				if (buttonPropertiesRead != null) {
					keyboardVisibleLiveData = buttonPropertiesRead.keyboardVisible;
				} else {
					keyboardVisibleLiveData = null;
				}
				updateLiveDataRegistration(9, keyboardVisibleLiveData);
				keyboardVisible = ViewDataBinding.safeUnbox(keyboardVisibleLiveData != null ? (Boolean) keyboardVisibleLiveData.getValue() : null);
			} else {
				keyboardVisible = false;
			}
		} else {
			selectedButton = null;
			alternateSelected = false;
			isWheelButton = false;
			keyboardVisible = false;
			mediaControlsVisible = false;
			firstOptionSelected = false;
			mouseVisible = false;
			gameControllerVisible = false;
		}
		// The click listeners are attached only on a full invalidate (0x8000), since the two
		// listener objects never change.
		if ((dirtyFlags & 0x8000L) != 0L) {
			this.firstImage.setOnClickListener(this.falseClickListener);
			this.secondImage.setOnClickListener(this.trueClickListener);
		}
		// The tints follow alternateSelected: the first image is tinted for false, the second for
		// true.
		if ((dirtyFlags & 0xc008L) != 0L) {
			CommonUtils.applyTint(this.firstImage, firstOptionSelected);
			CommonUtils.applyTint(this.secondImage, alternateSelected);
		}
		if ((dirtyFlags & 0xc080L) != 0L) {
			// The same selected control draws both icons, with Boolean.FALSE for the first image
			// and TRUE for the second, which are the values each image's click hands over.
			CommonUtils.setButtonIcon(this.firstImage, selectedButton, Boolean.FALSE);
			CommonUtils.setButtonIcon(this.secondImage, selectedButton, Boolean.TRUE);
			CommonUtils.setVisibleAndFocus(this.container, isWheelButton);
		}
		if ((dirtyFlags & 0xc001L) != 0L) {
			CommonUtils.setVisibleAndFocus(this.firstPanel.e, mediaControlsVisible);
		}
		// Bit 0x1000 is propertiesD, raised by refreshViews. The media key map is written straight
		// into the first panel's model field, so its dirty bit 8 and property id 31 have to be
		// raised by hand before asking it to rebind.
		if ((dirtyFlags & 0x9000L) != 0L) {
			final ButtonPanelBinding firstPanelImpl = (ButtonPanelBinding) this.firstPanel;
			firstPanelImpl.model = mediaKeyMapRead;
			synchronized (firstPanelImpl) {
				firstPanelImpl.mDirtyFlags |= 8L;
			}
			firstPanelImpl.notifyPropertyChanged(31);
			firstPanelImpl.requestRebind();
		}
		// A new view model (0x4000) or a full invalidate reaches all four panels. The first two
		// get it through their fields, dirty bits and property id 56; the keyboard and mouse
		// panels get it through setViewModel.
		if ((dirtyFlags & 0xc000L) != 0L) {
			final ButtonPanelBinding firstPanelImpl = (ButtonPanelBinding) this.firstPanel;
			firstPanelImpl.viewModel = buttonPropertiesRead;
			synchronized (firstPanelImpl) {
				firstPanelImpl.mDirtyFlags |= 0x40L;
			}
			firstPanelImpl.notifyPropertyChanged(56);
			firstPanelImpl.requestRebind();
			final ButtonPropertiesBindingImpl secondPanelImpl = (ButtonPropertiesBindingImpl) this.secondPanel;
			secondPanelImpl.mViewModel = buttonPropertiesRead;
			synchronized (secondPanelImpl) {
				secondPanelImpl.mDirtyFlags |= 0x400L;
			}
			secondPanelImpl.notifyPropertyChanged(56);
			secondPanelImpl.requestRebind();
			this.thirdPanel.setViewModel(buttonPropertiesRead);
			this.fourthPanel.setViewModel(buttonPropertiesRead);
		}
		if ((dirtyFlags & 0xc010L) != 0L) {
			CommonUtils.setVisibleAndFocus(this.secondPanel.e, gameControllerVisible);
		}
		// Each key map goes to its own panel: propertiesC (0x400) to the game-controller panel,
		// propertiesA (0x800) to the keyboard panel and propertiesB (0x2000) to the mouse panel.
		if ((dirtyFlags & 0x8400L) != 0L) {
			this.secondPanel.setButtonState(gameControllerKeyMapRead);
		}
		if ((dirtyFlags & 0xc200L) != 0L) {
			CommonUtils.setVisibleAndFocus(this.thirdPanel.e, keyboardVisible);
		}
		if ((dirtyFlags & 0x8800L) != 0L) {
			this.thirdPanel.setButtonState(keyboardActionRead);
		}
		if ((dirtyFlags & 0xc100L) != 0L) {
			CommonUtils.setVisibleAndFocus(this.fourthPanel.e, mouseVisible);
		}
		if ((dirtyFlags & 0xa000L) != 0L) {
			this.fourthPanel.setButtonSettings(mouseActionRead);
		}
		// Each panel's O is called on every pass, after this binding's own updates, whatever bits
		// were set.
		this.thirdPanel.O();
		this.fourthPanel.O();
		this.firstPanel.O();
		this.secondPanel.O();
	}
	/**
	 * The binding is pending if it has any dirty bit of its own or if any of the four panels
	 * reports pending bindings.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.thirdPanel.hasPendingBindings()) {
			return true;
		}
		if (this.fourthPanel.hasPendingBindings()) {
			return true;
		}
		if (this.firstPanel.hasPendingBindings()) {
			return true;
		}
		if (this.secondPanel.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized (this) {
				// This is an assignment, not an OR: it leaves only the full-invalidate bit, which
				// every mask tested in executeBindings includes.
				dirtyFlags = 32768L;
		}
		this.thirdPanel.invalidateAll();
		this.fourthPanel.invalidateAll();
		this.firstPanel.invalidateAll();
		this.secondPanel.invalidateAll();
		requestRebind();
	}
	@Override
	public final 
		boolean V(final Object variableValue, final int localFieldId, final int fieldId) {
		// Routes an observed change by its local field id to the handler that sets bit 1 << id.
		// Ids 0, 3, 4, 7, 8 and 9 are the LiveData registered in executeBindings, and 1, 2, 5 and
		// 6 belong to the panels.
		switch (localFieldId) {
			case 0 :
				return onChangeMediaControlsVisible((androidx.lifecycle.MutableLiveData) variableValue, fieldId);
			case 1 :
				return onChangeThirdPanel((ButtonPropertiesBinding3) variableValue, fieldId);
			case 2 :
				return onChangeFirstPanel((ButtonPropertiesBinding8) variableValue, fieldId);
			case 3 :
				return onChangeAlternateSelected((androidx.lifecycle.MutableLiveData) variableValue, fieldId);
			case 4 :
				return onChangeGameControllerVisible((androidx.lifecycle.MutableLiveData) variableValue, fieldId);
			case 5 :
				return onChangeFourthPanel((ButtonPropertiesBindingBase) variableValue, fieldId);
			case 6 :
				return onChangeSecondPanel((ButtonPropertiesDataBinding) variableValue, fieldId);
			case 7 :
				return onChangeSelectedButton((androidx.lifecycle.MutableLiveData) variableValue, fieldId);
			case 8 :
				return onChangeMouseVisible((androidx.lifecycle.MutableLiveData) variableValue, fieldId);
			case 9 :
				return onChangeKeyboardVisible((androidx.lifecycle.MutableLiveData) variableValue, fieldId);
		}
			return false;
	}
	private final 
		boolean onChangeMediaControlsVisible(final androidx.lifecycle.MutableLiveData mediaControlsVisible, final int fieldId) {
		// A fieldId of 0 marks the bit and returns true; any other field id leaves dirtyFlags
		// untouched and returns false.
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeThirdPanel(final ButtonPropertiesBinding3 thirdPanel, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeFirstPanel(final ButtonPropertiesBinding8 firstPanel, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeAlternateSelected(final androidx.lifecycle.MutableLiveData alternateSelected, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeGameControllerVisible(final androidx.lifecycle.MutableLiveData gameControllerVisible, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeFourthPanel(final ButtonPropertiesBindingBase fourthPanel, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeSecondPanel(final ButtonPropertiesDataBinding secondPanel, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeSelectedButton(final androidx.lifecycle.MutableLiveData selectedButton, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeMouseVisible(final androidx.lifecycle.MutableLiveData mouseVisible, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private final 
		boolean onChangeKeyboardVisible(final androidx.lifecycle.MutableLiveData keyboardVisible, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Public, for ButtonPropertiesFragment, which sets the variables itself and then asks for a
	 * rebind.
	 */
	@Override
	public void requestRebind() {
		super.requestRebind();
	}

	/**
	 * Case 1 comes from the first image's listener and case 2 from the second; with no view model
	 * the click does nothing. A change of alternateSelected then returns through V case 3 and bit
	 * 0x8, which retints both images.
	 */
	@Override
	public final void onClick(final int flag) {
		switch(flag) {
			case 1 : {
				final ButtonPropertiesViewModel buttonPropertiesRead = this.buttonProperties;
				if (buttonPropertiesRead != null) {
					buttonPropertiesRead.alternateSelected.k(Boolean.FALSE);
				}
				return;
			}
			case 2 : {
				final ButtonPropertiesViewModel buttonPropertiesRead_1 = this.buttonProperties;
				if (buttonPropertiesRead_1 != null) {
					buttonPropertiesRead_1.alternateSelected.k(Boolean.TRUE);
				}
				return;
			}
		}
	}
	/**
	 * The owner is forwarded to every panel so that their LiveData observations follow the same
	 * owner as this binding's.
	 */
	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.thirdPanel.setLifecycleOwner(lifecycleOwner);
		this.fourthPanel.setLifecycleOwner(lifecycleOwner);
		this.firstPanel.setLifecycleOwner(lifecycleOwner);
		this.secondPanel.setLifecycleOwner(lifecycleOwner);
	}
	/**
	 * Reloads the media key map from MediaKeyMaps.hidSpec and raises bit 0x1000, so the next pass
	 * hands it to the media panel. Property id 31 is the same one the panel handoff in
	 * executeBindings raises.
	 */
	@Override
	public final void refreshViews() {
		this.propertiesD = MediaKeyMaps.hidSpec;
		synchronized (this) {
			dirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

    /**
     * No variable is accepted by id, so every call returns false; the view model and key maps
     * reach this binding only through its fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
