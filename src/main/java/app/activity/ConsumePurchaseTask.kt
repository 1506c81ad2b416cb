/*
 * Acknowledges a purchase through the activity's billing client and reports any failure to
 * Crashlytics. It is a suspend function value taking a CoroutineScope, so it can be passed
 * wherever a coroutine block is expected.
 */
package app.activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jb.bluetoothbuttons.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConsumePurchaseTask(
    private val activity: MainActivity,
    private val consumeParams: AcknowledgePurchaseParams.Builder,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = activity.billingClient?.acknowledgePurchase(consumeParams.build())
        val responseCode = result?.responseCode
        // A missing billing client gives a null result and so a null code, which counts as a
        // failure just like any nonzero code.
        if (responseCode == null || responseCode != 0) {
            val message = result?.debugMessage ?: "Error in ack purchase"
            Firebase.crashlytics.recordException(Exception(message))
        }
    }
}
