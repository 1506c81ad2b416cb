/*
 * Waits two seconds, then asks the activity's billing client to connect again, reporting to its
 * billing state listener.
 */
package app.activity

import com.jb.bluetoothbuttons.MainActivity
import kotlinx.coroutines.delay

class DelayedBillingCallback(private val activity: MainActivity) {

    suspend fun run() {
        delay(2000L)
        activity.billingClient?.startConnection(activity.billingStateListener)
    }
}
