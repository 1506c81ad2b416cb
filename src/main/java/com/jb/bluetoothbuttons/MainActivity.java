/*
 * Runs the app's main drawer screen. It wires navigation, data binding, LiveData observers, Google
 * Play Billing and Firebase sign-in state to the MainViewModel and ConnectionsViewModel. On first
 * open onCreate may hand off straight to ControllerActivity and finish before any of that setup
 * runs. Otherwise onCreate builds the billing client and the UI, onResume checks purchases and
 * asks for Bluetooth, and onPause records usage time. The billing client lives from onCreate until
 * onDestroy nulls it, and every billing method checks it for null first.
 */
package com.jb.bluetoothbuttons;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.customview.widget.Openable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;

import app.activity.ActivityViewModelSource;
import app.activity.CallbackAdapter;
import app.activity.ConsumePurchaseTask;
import app.activity.ConstantFalseKey;
import app.activity.DataStoreSource;
import app.activity.HiltBaseActivity;
import app.activity.MainActivityCallback;
import app.activity.MainActivityCallbacks;
import app.activity.MainClickListener;
import app.activity.NavDestinationListener;
import app.activity.ProductQueryHelper;
import app.activity.RatingDialogListener;
import app.analytics.EventLogger;
import app.ble.FirestoreSender;
import app.ble.MyPreference;
import app.ble.OutputReader;
import app.bluetooth.BluetoothHidController;
import app.ble.util.CommonUtils;
import app.databinding.MainDrawerBinding;
import app.db.BluetoothDeviceDao;
import app.db.ChangeCacheDao;
import app.profile2.BluetoothDeviceData;
import app.callbacks.ActivityResultContractFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class MainActivity extends HiltBaseActivity {
    public static final int $stable;
    /** $stable under the name the listeners read. */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Registered in the constructor, because registerForActivityResult must be called before the
     * activity reaches STARTED. onResume launches it at most once while the adapter stays off.
     */
    public final ActivityResultLauncher enableBluetoothLauncher;
    public FirestoreSender analyticsUtil;
    public MainDrawerBinding binding;
    /**
     * Stays null until onCreate builds it and again after onDestroy, so checkExistingPurchases and
     * the creation guard in onCreate both test it for null.
     */
    public BillingClient billingClient;
    public TextView userNameView;
    public BluetoothHidController bluetoothServiceHandler;
    /**
     * Launcher for a FirebaseAuth UI sign-in contract, with its result going to a
     * MainActivityCallbacks bound to this activity.
     */
    public final ActivityResultLauncher requestPermissionsLauncher;
    public final ViewModelLazy viewModel$delegate;
    public final String premiumSku = "virtual_buttons_premium";
    public View signInButton;
    public Intent shareIntent;
    public MyPreference myPreference;
    public final ViewModelLazy connectionsViewModel$delegate;
    /**
     * Set once in the constructor and passed to BillingClient.Builder.setListener in onCreate, so
     * purchase updates reach this callbacks object.
     */
    public final MainActivityCallbacks purchasesListener;
    /**
     * Given to startConnection in onCreate, so it receives the billing connection's setup and
     * disconnect callbacks.
     */
    public final ProductQueryHelper billingStateListener;
    public AppBarConfiguration appBarConfiguration;
    /**
     * Logged by onProductDetailsLoaded. It is not filled anywhere in this class.
     */
    public List pendingItems;
    /**
     * Guards against relaunching the Bluetooth enable request on each resume while the adapter is
     * still off. It is cleared only when a resume finds the adapter on or absent.
     */
    private boolean enableBluetoothRequested;

    static {
        $stable = 0;
    }

    public MainActivity() {
        super(3);
        int i = 8;
        ActivityViewModelSource hasDefaultViewModelProviderFactory = new ActivityViewModelSource(this, i);
        int i2 = 9;
        ActivityViewModelSource hasDefaultViewModelProviderFactory2 = new ActivityViewModelSource(this, i2);
        int i3 = 4;
        DataStoreSource defaultOverlayInvalidation = new DataStoreSource(i3, null, this);
        // The view model is created lazily on first getViewModel call, so building the lazy here
        // touches no lifecycle state.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), hasDefaultViewModelProviderFactory2, hasDefaultViewModelProviderFactory, defaultOverlayInvalidation);
        int i4 = 10;
        ActivityViewModelSource hasDefaultViewModelProviderFactory3 = new ActivityViewModelSource(this, i4);
        int i5 = 11;
        this.connectionsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConnectionsViewModel.class), new ActivityViewModelSource(this, i5), hasDefaultViewModelProviderFactory3, new DataStoreSource(5, null, this));
        FirebaseAuthUIActivityResultContract requestPermissionsContract = new FirebaseAuthUIActivityResultContract();
        // Both launchers must be registered during construction or initialisation, because
        // registering after the activity starts throws.
        this.requestPermissionsLauncher = registerForActivityResult(requestPermissionsContract, new MainActivityCallbacks(this));
        ActivityResultContracts.StartActivityForResult startActivityForResult = new ActivityResultContracts.StartActivityForResult();
        this.enableBluetoothLauncher = registerForActivityResult(startActivityForResult, new ActivityResultContractFactory(13));
        this.purchasesListener = new MainActivityCallbacks(this);
        this.billingStateListener = new ProductQueryHelper(this);
    }

    // Opens the drawer on top-level destinations; otherwise navigates up, rebuilding the
    // back stack when the activity was started from a deep link.
    @Override
    public final boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), this.appBarConfiguration) || super.onSupportNavigateUp();
    }

    /** The product details of the premium upgrade arrived in pendingItems; the buy action reads them there. */
    public final void onProductDetailsLoaded() {
        Log.d("BLE", "onProductDetailsLoaded " + this.pendingItems);
    }

    /**
     * Synchronized on the activity, the same lock handlePurchase and the Bluetooth block in
     * onResume use. It does nothing before onCreate has built the client or after onDestroy has
     * cleared it.
     */
    public final synchronized void checkExistingPurchases() {
        Log.d("BLE", "checkExistingPurchases()");
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
            queryPurchasesParams.setProductType("inapp");
            // Queries only the in-app product type. The asynchronous result goes to a fresh
            // MainActivityCallbacks rather than to the purchasesListener field.
            billingClient.queryPurchasesAsync(queryPurchasesParams.build(), new MainActivityCallbacks(this));
        }
    }

    public final FirestoreSender getAnalyticsUtil() {
        return this.analyticsUtil;
    }

    public final ConnectionsViewModel getConnectionsViewModel() {
        return (ConnectionsViewModel) this.connectionsViewModel$delegate.getValue();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Called once per Purchase and safe to repeat for the same purchase: premium is set again and
     * acknowledgement runs only while isAcknowledged is false.
     */
    public final synchronized void handlePurchase(Purchase purchase) {
        int iOptInt = purchase.getPurchaseState();
        // Only PURCHASED is acted on. PENDING and UNSPECIFIED_STATE purchases leave premium state
        // and the "PRM" flag untouched.
        if (iOptInt == Purchase.PurchaseState.PURCHASED) {
            MainViewModel viewModel = getViewModel();
            // postValue rather than setValue, so this works when the billing callback arrives off
            // the main thread. The flag is also written to preferences so the next onCreate can
            // read it back through isPremium.
            viewModel.premiumState.postValue(Boolean.TRUE);
            viewModel.myPreference.sharedPreferences.edit().putBoolean("PRM", true).apply();
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
                acknowledgeParams.setPurchaseToken(purchase.getPurchaseToken());
                // The acknowledgement runs in the activity's lifecycleScope, so it is cancelled if
                // the activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumePurchaseTask(this, acknowledgeParams, null));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Each back press closes only one layer, in the order dialog, sheet, edit mode, then
        // default back. A null LiveData value fails areEqual and counts as not visible.
        if (Intrinsics.areEqual(getViewModel().dialogVisible.getValue(), Boolean.TRUE)) {
            getViewModel().dialogVisible.setValue(Boolean.FALSE);
            return;
        }
        if (Intrinsics.areEqual(getViewModel().sheetVisible.getValue(), Boolean.TRUE)) {
            getViewModel().sheetVisible.setValue(Boolean.FALSE);
            return;
        }
        // Edit mode is not switched off here: the exit event is raised and editMode keeps its
        // value until an observer reacts. super.onBackPressed is skipped.
        if (Intrinsics.areEqual(getViewModel().editMode.getValue(), Boolean.TRUE)) {
            getViewModel().exitEditModeEvent.setValue(Boolean.TRUE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventLogger.logEvent(getAnalyticsUtil(), 37);
        MyPreference myPreference = this.myPreference;
        // On first open, go straight to the controller if the default device is still paired
        if (myPreference.preferences.getBoolean("1STOPN", true)) {
            // Looks up the stored "DFDEV" address in the device table. With no stored address,
            // bluetoothDeviceDataD stays null and the hand-off below cannot happen.
            MainViewModel viewModel = getViewModel();
            String string = viewModel.myPreference.preferences.getString("DFDEV", null);
            BluetoothDeviceData bluetoothDeviceDataD = null;
            if (string != null) {
                BluetoothDeviceDao bluetoothDeviceDao = viewModel.repository.deviceDao;
                bluetoothDeviceDataD = bluetoothDeviceDao.findByAddress(string);
            }
            BluetoothAdapter bluetoothAdapter = viewModel.bluetoothHandler.bluetoothAdapter;
            // A null adapter yields no bonded set, so no device is attached and the record is
            // dropped two steps later.
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
            if (bondedDevices != null) {
                // The loop does not break, so if more than one bonded device matched, the last one
                // would win. The record keeps only the live BluetoothDevice, not a new address.
                Iterator<BluetoothDevice> it = bondedDevices.iterator();
                while (it.hasNext()) {
                    BluetoothDevice next = it.next();
                    if (Intrinsics.areEqual(next.getAddress(), bluetoothDeviceDataD != null ? bluetoothDeviceDataD.deviceAddress : null) && bluetoothDeviceDataD != null) {
                        bluetoothDeviceDataD.bluetoothDevice = next;
                    }
                }
            }
            // A stored device that is no longer bonded is treated like no default device. The
            // screen then opens normally and "1STOPN" stays true, so the check runs again on the
            // next launch.
            if ((bluetoothDeviceDataD != null ? bluetoothDeviceDataD.bluetoothDevice : null) == null) {
                bluetoothDeviceDataD = null;
            }
            if (bluetoothDeviceDataD != null) {
                MyPreference myPreference2 = this.myPreference;
                myPreference2.preferences.edit().putBoolean("1STOPN", false).apply();
                // hostDevice is assigned before ControllerActivity starts, and "1STOPN" is cleared
                // only on this path. finish plus return then skip all billing and UI setup below.
                getViewModel().bluetoothHandler.hostDevice = bluetoothDeviceDataD;
                Intent intent2 = new Intent(this, (Class<?>) ControllerActivity.class);
                intent2.putExtra("from", "srv");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                finish();
                return;
            }
        }
        // Only one client is built per activity instance. The purchasesListener null check cannot
        // fail here because the constructor always assigns the field.
        if (this.billingClient == null) {
            MainActivityCallbacks purchasesListener = this.purchasesListener;
            if (purchasesListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            (this.billingClient = BillingClient.newBuilder(this).setListener(purchasesListener).enablePendingPurchases().build()).startConnection(this.billingStateListener);
        }
        MainViewModel viewModel2 = getViewModel();
        // Premium state is seeded from preferences before the layout is bound, so the first
        // binding pass already sees it. checkExistingPurchases may correct it later.
        boolean zA = viewModel2.myPreference.isPremium();
        viewModel2.premiumState.setValue(zA);
        Log.d("BLE", "checkIfPremium() " + zA);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and then attached by setContentView. setLifecycleOwner lets
        // LiveData expressions in the layout update, and executePendingBindings applies the first
        // values before the view is shown.
        MainDrawerBinding mainDrawerBinding2 = (MainDrawerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false);
        this.binding = mainDrawerBinding2;
        mainDrawerBinding2.setLifecycleOwner(this);
        mainDrawerBinding2.setViewModel(getViewModel());
        mainDrawerBinding2.setConnectionsViewModel(getConnectionsViewModel());
        mainDrawerBinding2.executePendingBindings();
        setContentView(this.binding.getRoot());
        Toolbar toolbar = this.binding.header.toolbar;
        // Installs the toolbar as the support action bar
        setSupportActionBar(toolbar);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        DrawerLayout layoutMain = this.binding.layoutMain;
        NavigationView navView = this.binding.navView;
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The listener is attached before setupActionBarWithNavController, so it is in place when
        // the toolbar wiring adds its own destination listener.
        navController.addOnDestinationChangedListener(new NavDestinationListener(this));
        // These six destinations are top level: the toolbar shows the drawer toggle on them, and
        // onSupportNavigateUp opens the drawer instead of going back.
        Integer[] numArr = {R.id.nav_connections, R.id.nav_layout_list, R.id.nav_profiles,
                R.id.nav_layout_library, R.id.nav_settings, R.id.nav_help_and_contact};
        LinkedHashSet linkedHashSet = new LinkedHashSet(CommonUtils.mapCapacity(6));
        for (int i4 = 0; i4 < 6; i4++) {
            linkedHashSet.add(numArr[i4]);
        }
        HashSet hashSet = new HashSet();
        hashSet.addAll(linkedHashSet);
        // Setting the DrawerLayout as the openable layout is what lets navigateUp open the drawer.
        // The fallback listener is consulted only when navigateUp cannot move up.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(hashSet).setOpenableLayout(layoutMain).setFallbackOnNavigateUpListener(new ConstantFalseKey()).build();
        this.appBarConfiguration = appBarConfiguration;
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        // The header may be missing, and then signInButton and userNameView stay null. Code that
        // reads them has to allow for that.
        View childAt = navView.getHeaderView(0);
        View viewFindViewById = childAt != null ? childAt.findViewById(R.id.text_sign_in) : null;
        this.signInButton = viewFindViewById;
        if (viewFindViewById != null) {
            viewFindViewById.setOnClickListener(new MainClickListener(this, 0));
        }
        View childAt2 = navView.getHeaderView(0);
        this.userNameView = childAt2 != null ? (TextView) childAt2.findViewById(R.id.text_user_name) : null;
        // The cast fails at runtime if the view with id fab is missing or is not a
        // FloatingActionButton.
        View viewFindViewById2 = findViewById(R.id.fab);
        ((FloatingActionButton) viewFindViewById2).setOnClickListener(new MainClickListener(this, 1));
        BluetoothHidController bluetoothHidController = this.bluetoothServiceHandler;
        // Each observer is tied to this activity's lifecycle. It receives values only while the
        // activity is started and is removed on destroy, so none is removed by hand.
        bluetoothHidController.enabledState.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 3)));
        getViewModel().premiumState.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 4)));
        getViewModel().supportEmail.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 5)));
        getViewModel().urlToVisit.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 6)));
        getViewModel().editMode.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 7)));
        getViewModel().shareRequested.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 8)));
        getViewModel().purchaseRequested.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 9)));
        getViewModel().layoutToEdit.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 10)));
        getViewModel().signInRequested.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 11)));
        getViewModel().currentUser.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 0)));
        getConnectionsViewModel().pairedDevices.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 1)));
        getConnectionsViewModel().connectionResult.observe(this, new CallbackAdapter(3, new MainActivityCallback(this, 2)));
        // The "UIT" flag only produces a log line here, with no other effect.
        if (getViewModel().myPreference.preferences.getBoolean("UIT", false)) {
            Log.d("BLE", "UIT");
        }
        // Set after the currentUser observer is registered, so that observer receives the
        // signed-in user, or null when signed out, once the activity starts.
        MutableLiveData mutableLiveData = getViewModel().currentUser;
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        mutableLiveData.setValue(firebaseAuth.getCurrentUser());
        MyPreference myPreference3 = getViewModel().myPreference;
        // Asks for a rating once, after enough install and usage time
        if (myPreference3.preferences.getBoolean("RTNGASK", false) || myPreference3.preferences.getLong("INSTTME", 0L) <= 86400000L || myPreference3.preferences.getLong("USGTM", 0L) <= 1800000L) {
            return;
        }
        // Reached only when "RTNGASK" is false, "INSTTME" is above 86400000 and "USGTM" is above
        // 1800000. For example, 90000000 and 2000000 show the dialog, but a "USGTM" of exactly
        // 1800000 returns early.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.dialog_ask_rating_message));
        builder.setCancelable(true);
        builder.setNegativeButton(getResources().getString(R.string.common_text_not_really), new RatingDialogListener(this, 0));
        builder.setPositiveButton(getResources().getString(R.string.common_text_yes), new RatingDialogListener(this, 1));
        builder.create().show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // endConnection frees the Play Billing service connection. Nulling the field afterwards
        // makes any later checkExistingPurchases call a no-op.
        BillingClient billingClient = this.billingClient;
        // Ends the billing connection
        if (billingClient != null) {
            billingClient.endConnection();
        }
        this.billingClient = null;
    }

    @Override
    public final void onPause() {
        // The pause event is sent with the current time, and the sender's scope then runs
        // OutputReader on that sender.
        getAnalyticsUtil().send(38, System.currentTimeMillis());
        FirestoreSender firestoreSender = getAnalyticsUtil();
        BuildersKt.launch(firestoreSender.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutputReader(firestoreSender, null));
        MainViewModel viewModel = getViewModel();
        long currentTimeMillis = System.currentTimeMillis();
        // Pairs with resumeTime set in onResume on the same MyPreference. Usage is recorded before
        // super.onPause.
        viewModel.myPreference.addUsageTime(currentTimeMillis);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getAnalyticsUtil().send(39, System.currentTimeMillis());
        MainViewModel viewModel = getViewModel();
        long currentTimeMillis = System.currentTimeMillis();
        // Stored so that the next onPause can pass its own timestamp to addUsageTime against it.
        viewModel.myPreference.resumeTime = currentTimeMillis;
        // Runs on every resume, so purchases made or refunded while the app was in the background
        // are picked up. It does nothing if the client is null.
        checkExistingPurchases();
        StringBuilder sb = new StringBuilder("Bluetooth status ");
        BluetoothAdapter bluetoothAdapter = getConnectionsViewModel().bluetoothAdapter;
        // Logs "null" when the device has no Bluetooth adapter.
        sb.append(bluetoothAdapter != null ? Boolean.valueOf(bluetoothAdapter.isEnabled()) : null);
        Log.d("BLE", sb.toString());
        BluetoothAdapter bluetoothAdapter2 = getConnectionsViewModel().bluetoothAdapter;
        // A missing adapter takes the enabled branch: the request flag is cleared and paired
        // devices are still marked.
        if (bluetoothAdapter2 == null || bluetoothAdapter2.isEnabled()) {
            this.enableBluetoothRequested = false;
            getConnectionsViewModel().markPairedDevices();
        } else {
            // The adapter state and the flag are re-checked under the lock, so two overlapping
            // resumes cannot both launch the enable request.
            synchronized (this) {
                BluetoothAdapter bluetoothAdapter3 = getConnectionsViewModel().bluetoothAdapter;
                if (bluetoothAdapter3 != null && !bluetoothAdapter3.isEnabled() && !this.enableBluetoothRequested) {
                    this.enableBluetoothRequested = true;
                    this.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                }
            }
        }
        MainViewModel viewModel2 = getViewModel();
        MyPreference preference = viewModel2.myPreference;
        // Every resume starts from a clean step state: step time 0, an empty change cache and
        // "CURSTP" set to -1.
        preference.setStepTime(0L);
        ChangeCacheDao changeCacheDao = viewModel2.repository.changeCacheDao;
        // Clearing the cache runs a database call from onResume on the calling thread.
        changeCacheDao.clearAll();
        preference.preferences.edit().putInt("CURSTP", -1).apply();
    }
}
