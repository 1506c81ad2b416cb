package app.sync

import app.ble.LayoutItem
import app.db.LayoutDao
import app.profile2.PresetProfile
import androidx.room.RoomSQLiteQuery
import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the signed-in user's own layouts (owned by [uid]; not the read-only templates) with the
 * cloud copies in [list]: a layout never synced, one whose copy is gone, or one saved since its
 * copy was written (another timestamp) is written again through FirestoreUtils.syncLayout.
 */
class LayoutSyncJob(
    private val list: List<*>,
    private val viewModel: LayoutListViewModel,
    private val uid: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val copies = list.filterIsInstance<LayoutItem>().associateBy { it.id }
        val layoutDao = viewModel.databaseModule.layoutDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM LayoutData WHERE isReadOnly = 0 AND ownerId = ?", 1)
        query.bindString(1, uid)
        val layouts: List<PresetProfile> = LayoutDao.queryLayouts(layoutDao.database, query)
        for (layout in layouts) {
            val copy = layout.caption?.let { copies[it] }
            if (copy == null || copy.profile.shortcutId != layout.shortcutId) {
                viewModel.fireStore.syncLayout(uid, layout.id!!)
            }
        }
        viewModel.isBusy.value = false
        viewModel.timeLastChanged.value = System.currentTimeMillis()
    }
}
