/*
 * Reacts to values observed by the connection wizard, with one handler instance for each observed
 * source. Profile lists refresh their layouts and rows. A bonded status completes pairing. Wizard
 * steps start the matching background loops or service actions. Boolean flags start the service,
 * refresh the host list or check location settings. invoke casts the incoming value by kind, and
 * every kind it does not handle itself goes to onBooleanResult. The loops it launches in the view
 * model scope stop on their own once the wizard step moves on.
 */
package app.activity

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jb.bluetoothbuttons.ConnectionWizardActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import app.analytics.EventLogger
import app.bluetooth.tasks.PairingState
import e.MultiTaskHandler
import app.profile2.ProfileData
import kotlinx.coroutines.launch

/**
 * kind selects the branch in invoke: 1 profile list, 2 bond status, 3 wizard step, and 0, 4 or any
 * other value a Boolean.
 */
class WizardEventHandler(
    private val activity: ConnectionWizardActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kind 0 treats null as false; kind 4 and the remaining kinds need a non-null value, and null
     * makes the !! throw.
     */
    fun onBooleanResult(result: Boolean?) {
        when (kind) {
            0 -> {
                if (result == true) {
                    activity.analyticsUtil.logEventAt(46, System.currentTimeMillis())
                    activity.bluetoothServiceHandler.startService(activity)
                }
            }
            4 -> {
                if (result!!) {
                    // The found-hosts list the activity handed to the view model
                    activity.viewModel.connectionManager?.notifyDataSetChanged()
                }
            }
            else -> {
                if (result!!) {
                    // Builds a settings check with a single request at priority 102 and hands its
                    // completion to MultiTaskHandler with kind 2.
                    val locationRequests = ArrayList<LocationRequest>()
                    val request = LocationRequest.create()
                    request.setPriority(102)
                    locationRequests.add(request)
                    val task = LocationServices.getSettingsClient(activity)
                        .checkLocationSettings(
                            LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build(),
                        )
                    task.addOnCompleteListener(MultiTaskHandler(activity, 2))
                    // postValue applies the change later on the main thread, so selectable may
                    // still read true right after this returns.
                    activity.viewModel.selectable.postValue(false)
                }
            }
        }
    }

    /**
     * A value whose type does not match the kind fails its cast for kinds 2 and 3 and for the
     * Boolean kinds.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                // Each profile's layouts are loaded by its id and row i is refreshed. A profile
                // with a null id keeps its current layouts.
                val list = value as List<ProfileData>
                for ((i, data) in list.withIndex()) {
                    val profile = data
                    val vm = activity.viewModel
                    // The DAO query runs on the calling thread, and layoutDao must be set or the
                    // !! throws.
                    profile.id?.let { profile.layoutList = vm.databaseModule.layoutDao!!.getLayouts(it) }
                    vm.adapter?.notifyItemChanged(i)
                }
            }
            2 -> {
                // Only BOND_BONDED acts; null or any other status is ignored.
                val status = value as Int?
                if (status == BluetoothDevice.BOND_BONDED) {
                    // setValue must be called on the main thread, unlike the postValue calls
                    // below.
                    activity.viewModel.busy.setValue(false)
                    activity.devicePaired = true
                    // With a dvId extra the stored record no longer requires action and the wizard
                    // closes. Without it, only a wizard still in PAIRING moves on to
                    // ASSIGN_PROFILE.
                    if (activity.intent.getStringExtra("dvId") != null) {
                        val vm = activity.viewModel
                        val rec = vm.deviceRecord
                        if (rec != null) {
                            rec.requiresAction = false
                            Log.d("BLE", "updateDeviceToFixed profile " + rec.profileId + " type " + rec.deviceType)
                            // A null record skips this update, but the wizard still resets and
                            // closes.
                            vm.databaseModule.deviceDao!!.update(rec)
                        }
                        activity.resetPairing()
                        activity.finish()
                    } else if (activity.viewModel.wizardStep.getValue() === PairingState.PAIRING) {
                        // A bonded status that arrives in any other step changes nothing beyond
                        // busy and devicePaired.
                        activity.viewModel.wizardStep.postValue(PairingState.ASSIGN_PROFILE)
                        EventLogger.logEvent(activity.analyticsUtil, 23)
                    }
                }
            }
            3 -> {
                // Null and any step not listed here do nothing.
                when (value as PairingState?) {
                    PairingState.SEARCH -> activity.startSearching(null)
                    PairingState.FINISH -> {
                        activity.resetPairing()
                        activity.finish()
                    }
                    PairingState.PAIRING -> {
                        // Both loops check the step themselves and end once it leaves PAIRING. The
                        // watcher first waits 15 s, so a bond made within that window triggers no
                        // reconnect.
                        activity.viewModel.viewModelScope.launch { PairingProgressCounter(activity).run() }
                        activity.viewModel.viewModelScope.launch { PairingTimeoutWatcher(activity).run() }
                    }
                    PairingState.START_SERVICE, PairingState.RESTART_SERVICE -> {
                        // Both steps restart the service. The STARTING_SERVICE step, when
                        // observed, launches the poller that advances to SEARCH.
                        activity.viewModel.bluetoothServiceHandler.restartService()
                    }
                    PairingState.STARTING_SERVICE -> {
                        activity.viewModel.viewModelScope.launch { DeviceStatusPoller(activity).run() }
                    }
                    else -> {}
                }
            }
            else -> { // 0, 4 and any other kind
                // Null passes this cast; kind 0 then ignores it and the other kinds throw.
                onBooleanResult(value as Boolean?)
            }
        }
    }
}
