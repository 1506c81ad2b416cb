/*
 * Sets up the service agreement screen. On creation it sets a preference flag, passes the device's
 * Android ID to the FirestoreUtils object as its session ID, inflates the data-bound layout with
 * the view model, and observes the view model's acceptEvent, settingsEvent and completed LiveData.
 * It may then apply a default language, stores whether permissions are granted and, if they are
 * not, requests the required ones through a launcher registered at construction. On each resume
 * with permissions in place, it starts an AgreementSyncTask in the view model's scope.
 */
package com.jb.bluetoothbuttons;

import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.activity.ActivityViewModelSource;
import app.activity.CallbackAdapter;
import app.activity.DataStoreSource;
import app.activity.HiltBaseActivity;
import app.activity.NoOpBooleanHandler;
import app.activity.ServiceAgreementObserver;

import app.bluetooth.tasks.AgreementSyncTask;

import app.ble.FirestoreUtils;
import app.ble.LocaleManager;
import app.ble.MyPreference;

import app.databinding.ServiceAgreementBase;

import app.callbacks.ActivityResultContractFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServiceAgreementActivity extends HiltBaseActivity {
    public static final int signInButton = 0;
    /**
     * These four fields are read but never assigned in this class, except binding in onCreate; any
     * read that finds one still null throws UninitializedPropertyAccessException naming it.
     */
    public ServiceAgreementBase binding;
    public FirestoreUtils fireStoreUtils;
    public LocaleManager languageUtil;
    public MyPreference myPreference;

    /**
     * Resolves the ServiceAgreementViewModel lazily on the first getValue, using the store,
     * factory and extras producers passed to it.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Must be registered during construction, because registerForActivityResult has to be called
     * before the activity is started; onCreate launches it with the missing permission names.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public ServiceAgreementActivity() {
        super(4);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 12);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServiceAgreementViewModel.class), new ActivityViewModelSource(this, 13), factoryProducer, new DataStoreSource(6, null, this));
        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionLauncher = registerForActivityResult(permissionsContract, new ActivityResultContractFactory(14));
    }

    /**
     * Every call goes through the lazy delegate, so the first call creates or fetches the view
     * model and later calls return the same instance.
     */
    public final ServiceAgreementViewModel getViewModel() {
        return (ServiceAgreementViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MyPreference myPreference = this.myPreference;
        if (myPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPreference");
            throw null;
        }
        // apply() writes the flag asynchronously, so onCreate does not wait on disk.
        myPreference.sharedPreferences.edit().putBoolean("1STOPN", true).apply();
        // Settings.Secure.getString returns null if the setting is absent, and that null would
        // then become the session ID.
        String string = Settings.Secure.getString(getContentResolver(), "android_id");
        FirestoreUtils firestoreUtils = this.fireStoreUtils;
        if (firestoreUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fireStoreUtils");
            throw null;
        }
        firestoreUtils.sessionId = string;
        Log.d("BLE", "Android ID Extracted: " + string);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; its root becomes the content view below.
        ServiceAgreementBase serviceAgreementBase = (ServiceAgreementBase) DataBindingUtil.inflate(layoutInflater, R.layout.activity_service_agreement, null, false);
        Intrinsics.checkNotNullExpressionValue(serviceAgreementBase, "inflate(...)");
        this.binding = serviceAgreementBase;
        // With a lifecycle owner set, LiveData used in the layout's bindings updates the views
        // while this activity is active.
        serviceAgreementBase.setLifecycleOwner(this);
        ServiceAgreementViewModel viewModel = getViewModel();
        // Attach the view model to the binding and schedule a rebind
        serviceAgreementBase.setViewModel(viewModel);
        serviceAgreementBase.executePendingBindings();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(viewDataBinding.getRoot());
        // All three observers are tied to this activity's lifecycle, so they receive values only
        // while it is at least started, and they are removed on destroy.
        LiveData liveData = getViewModel().acceptEvent;
        ServiceAgreementObserver serviceAgreementObserver = new ServiceAgreementObserver(this, 0);
        liveData.observe(this, new CallbackAdapter(4, serviceAgreementObserver));
        LiveData liveData2 = getViewModel().settingsEvent;
        ServiceAgreementObserver serviceAgreementObserver2 = new ServiceAgreementObserver(this, 1);
        liveData2.observe(this, new CallbackAdapter(4, serviceAgreementObserver2));
        LiveData liveData3 = getViewModel().completed;
        NoOpBooleanHandler noOpBooleanHandler = NoOpBooleanHandler.INSTANCE;
        // Observing completed, even through NoOpBooleanHandler, gives the LiveData an active
        // observer while the activity is started.
        liveData3.observe(this, new CallbackAdapter(4, noOpBooleanHandler));
        MyPreference myPreference2 = this.myPreference;
        if (myPreference2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPreference");
            throw null;
        }
        // A default language is applied only if three things hold: nothing is stored under "Lang",
        // the LocaleManager reports the locale as supported, and the long under "USGTM" is above
        // zero (a missing key reads as 0).
        if (myPreference2.languagePreferences.getString("Lang", null) == null) {
            LocaleManager localeManager = this.languageUtil;
            if (localeManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("languageUtil");
                throw null;
            }
            if (localeManager.isLocaleSupported()) {
                MyPreference myPreference3 = this.myPreference;
                if (myPreference3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreference");
                    throw null;
                }
                if (myPreference3.sharedPreferences.getLong("USGTM", 0L) > 0) {
                    LocaleManager localeManager2 = this.languageUtil;
                    if (localeManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("languageUtil");
                        throw null;
                    }
                    localeManager2.applyDefaultLanguage();
                }
            }
        }
        // The check result is stored in permissionsGranted first. The launcher runs only if that
        // value is false and at least one permission is required, so an empty list never triggers
        // a request.
        getViewModel().permissionsGranted.setValue(getViewModel().checkPermissions(this));
        if (Intrinsics.areEqual(getViewModel().permissionsGranted.getValue(), Boolean.FALSE) && (!getViewModel().requiredPermissions.isEmpty())) {
            this.permissionLauncher.launch(getViewModel().requiredPermissions.toArray(new String[0]));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the one right after onCreate and the one after the
        // permission dialog closes, so every resume with permissions launches a new
        // AgreementSyncTask.
        if (getViewModel().checkPermissions(this)) {
            ServiceAgreementViewModel viewModel = getViewModel();
            synchronized (viewModel) {
                // Launching in viewModelScope ties the task to the view model, so the task is
                // cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgreementSyncTask(viewModel, null));
            }
        }
    }
}
