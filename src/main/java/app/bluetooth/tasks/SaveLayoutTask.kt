/*
 * Writes the layout editor's state to storage. The current layout is stamped and upserted, active
 * views are saved, removed views get their shortcut and button details inserted, and then the
 * database module is saved.
 */
package app.bluetooth.tasks

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel
import kotlinx.coroutines.delay

class SaveLayoutTask(
    private val viewModel: LayoutEditorViewModel,
    private val enabled: Boolean
) {

    suspend operator fun invoke() {
        // Throws if actionIndex has no value, before anything is written.
        viewModel.pendingIndex = viewModel.actionIndex.value!!
        viewModel.currentLayout.value?.let {

            val dbModule = viewModel.databaseModule

            Log.d("BLE", "updateLayoutToDB height ${it.sortIndex} : width ${it.position}")

            // Each save stores the current time in milliseconds as shortcutId.
            it.shortcutId = System.currentTimeMillis()

            val user = FirebaseAuth.getInstance().uid

            // icon is overwritten with the Firebase uid only when a user is signed in.
            user?.let { fireUser -> it.icon = fireUser }

            dbModule.layoutDao.upsert(it)

        }

        viewModel.activeViews.forEach {
            viewModel.saveButton(it.value, false)
        }

        viewModel.removedViews.forEach {
            viewModel.saveShortcutData(it.value)

            // A null shortcut id counts as -1, so that view is skipped after saveShortcutData
            // runs.
            if ((it.value.shortcutData?.id ?: -1) > -1) {
                val dbModule = viewModel.databaseModule

                val iconStore = dbModule.iconStore
                val shortcutData = it.value.shortcutData!!

                // Insert the shortcut inside a database transaction
                iconStore.insert(shortcutData)

                if (it.value.buttonDetails != null && it.value.buttonDetails!!.id != null) {
                    dbModule.buttonDetailsDao.insertAndReturnId(it.value.buttonDetails!!)
                }

                if (it.value.buttonDetailsForWheelPos != null && it.value.buttonDetailsForWheelPos!!.id != null) {
                    dbModule.buttonDetailsDao.insertAndReturnId(it.value.buttonDetailsForWheelPos!!)
                }
            }

        }

        viewModel.databaseModule.save()
        delay(1000)

        viewModel.isSaving.value = false
        // The lock flag takes the value passed in, after the one-second delay.
        viewModel.isLocked.value = enabled
    }
}
