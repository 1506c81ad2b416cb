/*
 * Runs the Bluetooth pairing wizard screen. It binds the shared ConnectionWizardViewModel to the
 * layout, observes controller and view-model live data, and drives device search and companion
 * association. Every create and destroy tears down earlier pairing through resetPairing, which
 * disassociates companion devices, disconnects the HID device and returns the wizard to START.
 * With a "dvId" extra it loads that saved device, jumps to NF_DEVICE_SAVED_BUT_REQUIRES_ATTENTION
 * and searches for that address; without one it starts at START. Search uses
 * CompanionDeviceManager association up to API 30 and classic discovery, fed to an ACTION_FOUND
 * receiver live between onStart and onStop, above that.
 */
package com.jb.bluetoothbuttons

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.companion.AssociationRequest
import android.companion.BluetoothDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.activity.CallbackAdapter
import app.activity.CompanionCallback
import app.activity.HiltBaseActivity
import app.activity.ProfileUpdatePoller
import app.activity.WizardEventHandler
import app.adapters.DeviceListAdapter
import app.adapters.ProfileRecyclerAdapter
import app.ble.FirestoreSender
import app.ble.OutputReader
import app.bluetooth.BluetoothHidController
import app.bluetooth.tasks.PairingState.CHECK_KEY
import app.bluetooth.tasks.PairingState.CHOOSE_OS
import app.bluetooth.tasks.PairingState.CHOOSE_SUPPORTED_DEVICES
import app.bluetooth.tasks.PairingState.NF_DEVICE_SAVED_BUT_REQUIRES_ATTENTION
import app.bluetooth.tasks.PairingState.START
import kotlinx.coroutines.launch
import app.databinding.ConnectionWizardBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel
import dagger.hilt.android.AndroidEntryPoint
import database.DeviceFoundReceiver
import javax.inject.Inject

/**
 * The injected fields are usable from onCreate onward, not from field initialisers.
 */
@AndroidEntryPoint
class ConnectionWizardActivity() : HiltBaseActivity(0) {

    @Inject
    lateinit var analyticsUtil: FirestoreSender

    @Inject
    lateinit var bluetoothServiceHandler: BluetoothHidController

    /**
     * Activity-scoped view model that survives configuration changes; the adapters, the binding
     * and all observers share this one instance.
     */
    val viewModel by viewModels<ConnectionWizardViewModel>()
    private lateinit var deviceManager: CompanionDeviceManager
    /**
     * Reset to false on each create and read in onDestroy to decide whether to log a failed
     * pairing exit.
     */
    var devicePaired = false
    /**
     * Matched in onActivityResult for a companion selection result that carries
     * CompanionDeviceManager.EXTRA_DEVICE.
     */
    @JvmField val SELECT_DEVICE_REQUEST_CODE = 1001
    lateinit var binding: ConnectionWizardBinding
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Last value passed to startSearching; null builds a device filter with no address, so any
     * device matches.
     */
    var address: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsUtil.log(1)
        devicePaired = false
        deviceManager =
            getSystemService(Context.COMPANION_DEVICE_SERVICE) as CompanionDeviceManager
        // The adapters are stored on the view model before inflation so the binding below can read
        // viewModel.adapter.
        viewModel.adapter = ProfileRecyclerAdapter(viewModel, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // One DeviceListAdapter over viewModel.devices backs both result lists, so clearing
        // devices and notifying connectionManager refreshes both lists at once.
        val connectionAdapter =
            DeviceListAdapter(viewModel.devices, viewModel, false, false, null)
        viewModel.connectionManager = connectionAdapter
        binding = ConnectionWizardBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ConnectionWizardActivity
            viewModel = this@ConnectionWizardActivity.viewModel
            profileAdapter = this@ConnectionWizardActivity.viewModel.adapter
            eighthInput.resultsList.setAdapter(
                connectionAdapter
            )
            sixthInput.recyclerView.setAdapter(
                connectionAdapter
            )
            executePendingBindings()
        }
        setContentView(binding.root)
        // Each observer is a CallbackAdapter around a WizardEventHandler with its own index, and
        // all are bound to this activity's lifecycle.
        bluetoothServiceHandler.enabledState.observe(
            this@ConnectionWizardActivity,
            CallbackAdapter(0, WizardEventHandler(this, 0))
        )
        viewModel.profiles.observe(
            this@ConnectionWizardActivity,
            CallbackAdapter(0, WizardEventHandler(this, 1))
        )
        viewModel.bondState.observe(
            this@ConnectionWizardActivity,
            CallbackAdapter(0, WizardEventHandler(this, 2))
        )
        viewModel.wizardStep.observe(
            this,
            CallbackAdapter(0, WizardEventHandler(this, 3))
        )
        viewModel.dialogEvent.observe(
            this@ConnectionWizardActivity,
            CallbackAdapter(0, WizardEventHandler(this, 4))
        )
        viewModel.selectable.observe(
            this@ConnectionWizardActivity,
            CallbackAdapter(0, WizardEventHandler(this, 5))
        )
        // Old connections and any earlier association are dropped before the launch intent is
        // read, so a saved device starts from a clean state.
        viewModel.bluetoothServiceHandler.removeConnections()
        resetPairing()
        intent.getStringExtra("dvId")?.let {
            analyticsUtil.log(21, System.currentTimeMillis())
            // The database must be non-null here or the !! throws; the record's name is then shown
            // through errorMessage.
            viewModel.deviceRecord = viewModel.databaseModule.database!!.findByAddress(it)
            viewModel.errorMessage.setValue(
                viewModel.deviceRecord?.deviceName
            )
            viewModel.wizardStep.setValue(NF_DEVICE_SAVED_BUT_REQUIRES_ATTENTION)
            viewModel.viewModelScope.launch(block = ProfileUpdatePoller(this, null))
            startSearching(it)
        }?:let{
            // resetPairing already set START synchronously; this post sets it again later on the
            // main thread.
            viewModel.wizardStep.postValue(START)
        }
    }

    /**
     * Chooses the search path by API level: up to 30 an association request filtered to itemValue
     * when non-null, above 30 the list is emptied and classic discovery starts, with found devices
     * going to deviceFoundReceiver.
     */
    fun startSearching(itemValue: String?) {
        address = itemValue
        if (Build.VERSION.SDK_INT <= 30) {
            Log.d(
                "BLE",
                "startSearching addressFilter $address"
            )

            val deviceFilterBuilder = address?.let {
                BluetoothDeviceFilter.Builder()
                    .setAddress(it)
            } ?: BluetoothDeviceFilter.Builder()

            analyticsUtil.log(16)
            deviceManager.associate(
                AssociationRequest.Builder()
                    .addDeviceFilter(deviceFilterBuilder.build())
                    .build(), CompanionCallback(this), null
            )
        } else {
            viewModel.devices.clear()
            viewModel.connectionManager?.notifyDataSetChanged()
            // Does nothing when the controller has no adapter.
            bluetoothServiceHandler.bluetoothAdapter?.startDiscovery()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsUtil.log(2, System.currentTimeMillis())
        // The session start is stamped on each resume and closed by endSession in onPause, so the
        // two calls pair up for each foreground period.
        viewModel.myPreference.sessionStart =
            System.currentTimeMillis()
        // Rereads the GPS provider state on every resume, since it may have changed while the
        // screen was away; the !! throws if no LocationManager is returned.
        viewModel.gpsEnabled.setValue(
            getSystemService(
                LocationManager::class.java
            )!!.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        )
    }


    override fun onDestroy() {
        // Logged before resetPairing because that call nulls deviceRecord and the device name
        // would be lost.
        if (viewModel.deviceRecord != null && !devicePaired) {
            firebaseAnalytics?.logEvent("pairing_failed_exit") {
                param(
                    "deviceName",
                    viewModel.deviceRecord?.deviceName.toString()
                )
            }
        }
        resetPairing()
        super.onDestroy()
    }

    override fun onPause() {
        analyticsUtil.log(3, System.currentTimeMillis())
        val sender = analyticsUtil
        sender.scope.launch(block = OutputReader(sender, null))
        viewModel.myPreference.endSession(
            System.currentTimeMillis())
        super.onPause()
    }

    /**
     * Disassociates every association the companion manager reports; any exception ends the loop
     * and is only logged, so later associations can remain.
     */
    private fun cleanDeviceManager2() {
        try {
            for (d in deviceManager.associations) {
                Log.i(
                    "BLE",
                    "disassociate $d"
                )
                deviceManager.disassociate(d)
            }
        } catch (e: Exception) {
            Log.d(
                "BLE",
                "Error disassociate - cleanDeviceManager()"
            )
        }
    }

    /**
     * Tears down all pairing state. The HID disconnect must run before deviceRecord is nulled,
     * because it reads the record's device. Called from onCreate, onDestroy and a cancelled
     * selection for a saved device.
     */
    fun resetPairing() {
        cleanDeviceManager2()
        viewModel.bluetoothServiceHandler.let { hidController ->
            hidController.removeConnections()
            viewModel.deviceRecord?.bluetoothDevice?.let { device ->
                hidController.hidDevice?.disconnect(device)
            }
            hidController.connectionState.setValue(null)
            hidController.bondState.setValue(null)
            viewModel.deviceRecord = null
            viewModel.wizardStep.setValue(START)
            hidController.hostDevice = null
            hidController.unregisterHidApp()
        }
    }

    /**
     * CHECK_KEY and CHOOSE_SUPPORTED_DEVICES step back to CHOOSE_OS, CHOOSE_OS steps back to
     * START, and any other step leaves through default back handling. The error message is cleared
     * only when a step change was posted.
     */
    override fun onBackPressed() {
        analyticsUtil.log(22, System.currentTimeMillis())
        viewModel.let { vm ->
            when (vm.wizardStep.value) {
                CHECK_KEY,  -> vm.wizardStep.postValue(CHOOSE_OS)
                CHOOSE_SUPPORTED_DEVICES,  -> vm.wizardStep.postValue(CHOOSE_OS)
                CHOOSE_OS -> vm.wizardStep.postValue(START)
                else -> {
                    super.onBackPressed()
                    return
                }
            }
            vm.errorMessage.setValue("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the GPS enable request; a cancel only logs and leaves gpsEnabled as read
            // in onResume.
            102 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Log.d("BLE", "onActivityResult: GPS Enabled by user")
                        viewModel.gpsEnabled.postValue(true)
                        analyticsUtil.log(6)
                    }

                    Activity.RESULT_CANCELED -> {
                        Log.d("BLE", "onActivityResult: User rejected GPS request")
                    }
                }
            }
            SELECT_DEVICE_REQUEST_CODE -> {
                Log.d("BLE", "SELECT_DEVICE_REQUEST_CODE resultCode $requestCode")
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        analyticsUtil.log(20)
                        // The user chose to pair the app with a Bluetooth device.
                        val deviceToPair: BluetoothDevice? =
                            data?.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE) as BluetoothDevice?
                        if (deviceToPair == null) {
                            // With no device the flow cannot continue, so busy is cleared and
                            // associations are dropped, letting a new search start.
                            firebaseAnalytics?.logEvent("device_to_pair_null"){
                                param("device_to_pair_null", "")
                            }
                            viewModel.busy.setValue(false)
                            cleanDeviceManager2()
                        }
                        // Only a non-null device goes on to connectDevice.
                        deviceToPair?.let { device ->
                            viewModel.connectDevice(device)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancel during a saved-device repair (dvId present) resets and closes
                        // the screen; in a fresh wizard it only clears busy and associations and
                        // stays on the current step.
                        intent.getStringExtra("dvId")?.let {
                            resetPairing()
                            finish()
                        }?:let{
                            viewModel.busy.setValue(false)
                            cleanDeviceManager2()
                        }
                    }
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop keep discovery results flowing only while
        // the screen is visible; the calls must stay paired, since unregistering a receiver that
        // is not registered throws.
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        registerReceiver(deviceFoundReceiver, filter)
    }


    override fun onStop() {
        super.onStop()
        unregisterReceiver(deviceFoundReceiver)
    }

    /**
     * Initialised at construction, so it exists before onStart registers it.
     */
    private val deviceFoundReceiver = DeviceFoundReceiver(this, 2)

}
