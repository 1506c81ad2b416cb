/*
 * Keeps one result: the first setResult stores the value and calls the onResultReady hook, and
 * later calls do nothing until onCleared resets the flag.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

abstract class SingleResultViewModel(val application: Application): ViewModel() {
    private val resultSet = AtomicBoolean()
    private var resultValue: Any? = null
    val result: Any?
        get() = resultValue

    override fun onCleared() {
        // Only the flag is reset, so result still returns the old value until another setResult
        // replaces it.
        resultSet.set(false)
    }

    // Only the first result is stored; later calls are ignored.
    fun setResult(result: Any?) {
        if(resultSet.compareAndSet(false, true)) {
            this.resultValue = result
            onResultReady()
        }
    }

    open fun onResultReady() {}
}
