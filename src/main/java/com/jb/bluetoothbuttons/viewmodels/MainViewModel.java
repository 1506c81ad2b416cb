package com.jb.bluetoothbuttons.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ble.MyPreference;
import app.bluetooth.BluetoothHidController;
import app.database.DatabaseModule;

/**
 * The main screen's state, shared by the drawer's fragments: the signed-in user, premium, and the one-shot requests
 * (share, purchase, sign-in, support e-mail, link, layout to edit) that MainActivity acts on and then clears.
 */
public final class MainViewModel extends ViewModel {
    public final BluetoothHidController bluetoothHandler;
    public final DatabaseModule repository;
    public final MyPreference myPreference;
    public final MutableLiveData<FirebaseUser> currentUser = new MutableLiveData<>(FirebaseAuth.getInstance().getCurrentUser());
    /** The premium flag; its observer closes the upgrade panel. */
    public final MutableLiveData<Boolean> premiumState;
    /** The upgrade panel's flag: the title opens it, the premium flag's observer closes it. */
    public final MutableLiveData<Boolean> drawerEvent = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> exitEditModeEvent = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> sheetVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> shareRequested = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> purchaseRequested = new MutableLiveData<>(Boolean.FALSE);
    /** The upgrade card's click, the same event. */
    public final MutableLiveData<Boolean> upgradeClicked = purchaseRequested;
    public final MutableLiveData<Boolean> signInRequested = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> signInAvailable = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> signInUnavailable = new MutableLiveData<>(Boolean.FALSE);
    /** The two panels' flags under the names the main screen's bindings read: sign-in and upgrade. */
    public final LiveData<Boolean> isSignedIn = signInUnavailable;
    public final MutableLiveData<Boolean> isPremium = drawerEvent;
    public final MutableLiveData<Boolean> fabVisible = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> titleHidden = new MutableLiveData<>(Boolean.FALSE);
    /** The app bar image's click: the share request. */
    public final MutableLiveData<Boolean> iconClickEvent = shareRequested;
    public final MutableLiveData<String> supportEmail = new MutableLiveData<>();
    public final MutableLiveData<String> urlToVisit = new MutableLiveData<>();
    /** The help screen's names for the support address, the community link and the back-press event. */
    public final MutableLiveData<String> headerState = supportEmail;
    public final MutableLiveData<String> footerState = urlToVisit;
    public final MutableLiveData<Boolean> sharedEvent = exitEditModeEvent;
    public final MutableLiveData<Long> layoutToEdit = new MutableLiveData<>();
    public final MutableLiveData layoutState = new MutableLiveData();
    /** The destinations' say over the action button (none on help, settings and the library): the same flag. */
    public final MutableLiveData<Boolean> toolbarActionsVisible = fabVisible;
    public final MutableLiveData<Integer> currentDestinationId = new MutableLiveData<>();
    /** The drawer item checked when the action button was pressed: the screen shown there acts on it. */
    public final MutableLiveData<Integer> selectedNavItemId = new MutableLiveData<>();
    /** The same event as the profiles screen observes it. */
    public final MutableLiveData profileUpdates = selectedNavItemId;
    /** The same stores under the names the dialogs read. */
    public final DatabaseModule layoutRepository;
    public final MyPreference settings;

    public MainViewModel(BluetoothHidController bluetoothHandler, DatabaseModule repository, MyPreference myPreference) {
        this.bluetoothHandler = bluetoothHandler;
        this.repository = repository;
        this.myPreference = myPreference;
        this.layoutRepository = repository;
        this.settings = myPreference;
        this.premiumState = new MutableLiveData<>(myPreference.isPremium());
    }

    public final void handleClick() {
        signInRequested.setValue(Boolean.TRUE);
    }

    public final void startUpgrade() {
        purchaseRequested.setValue(Boolean.TRUE);
    }

    public final void onTitleClick() {
        drawerEvent.setValue(Boolean.TRUE);
    }
}
