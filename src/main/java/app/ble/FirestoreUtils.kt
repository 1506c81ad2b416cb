/*
 * Keeps local layouts and their buttons in step with Firestore and writes per-day diagnostic event
 * records. syncLayout uploads one layout record, uploadButtons pushes each of that layout's
 * buttons under a path chosen by owner, parseLayout turns a fetched layout document back into a
 * local profile, and downloadButton stores a fetched button and its detail rows locally. Every
 * method uses the one Firestore instance configured in init and the DatabaseModule given to the
 * constructor. The layout field names in syncLayout and parseLayout mirror each other, so a change
 * to one must be made in both.
 */
package app.ble

import android.os.Build
import android.util.Log
import app.callbacks.ActivityResultContractFactory
import app.database.DatabaseModule
import app.fragments.LayoutSyncListener
import app.profile2.PresetProfile
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class FirestoreUtils(val databaseModule: DatabaseModule) : Thread()  {
    val firestore: FirebaseFirestore = Firebase.firestore
    /** The device's ANDROID_ID, set by the service agreement screen at start (a field for the Java caller). */
    @JvmField
    var sessionId:String? = null
    /**
     * Country, brand, model and SDK level are read once at construction and copied into every
     * logEvent record.
     */
    val cnt = Locale.getDefault().country
    val brand = Build.BRAND
    val model = Build.MODEL
    val sdkVersion = Build.VERSION.SDK_INT
    val codeVersion = 96

    init {
        Log.d("BLE", "init FireStoreUtils")
        // Firestore accepts settings only before its first use, so offline persistence is switched
        // on here, before any method of this class touches the instance.
        firestore.firestoreSettings = FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build()
    }

    val linkedMap = LinkedHashMap<Any?, Any?>()

    companion object {
        const val DEFAULT_FLAGS = 0

        // Builds a LayoutItem from a fetched layout document, or returns null if the document
        // cannot be read.
        fun parseLayout(firestoreUtils: FirestoreUtils, snapshot: QueryDocumentSnapshot): LayoutItem? {
            try {
                val mLayout =
                    PresetProfile(snapshot.data["name"] as String, false, false).apply {
                        // The mapping reverses syncLayout: ownerID becomes icon, timestamp becomes
                        // shortcutId, height becomes sortIndex and width becomes position.
                        if (snapshot.data["ownerID"] != null) icon =
                            snapshot.data["ownerID"] as String
                        // Firestore hands whole numbers back as Long, so each numeric field is
                        // cast to Long and then narrowed with toInt where the profile holds an
                        // Int.
                        shortcutId = snapshot.data["timestamp"] as Long
                        sortIndex = (snapshot.data["height"] as Long).toInt()
                        position = (snapshot.data["width"] as Long).toInt()
                    }
                // True when the local layout table already holds a row keyed by this document id.
                val isPublished =
                    (firestoreUtils.databaseModule.layoutDao!!.getByDocumentId(snapshot.reference.id) != null)
                return LayoutItem(snapshot.reference.id, mLayout, isPublished,ArrayList())
            } catch (ex: Exception) {
                return null
            }
        }
        fun todayDate(): String {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale; logEvent uses the
            // result as a collection name, so records group by day.
            return SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).format(Date())
        }
        // Uploads every local button of layout mLayoutId, one Firestore add per button, each with
        // its own success and failure listeners.
        fun uploadButtons(firestoreUtils: FirestoreUtils, mLayoutId: Long, authId: String,mOwnerId:String?) {
            val database = firestoreUtils.databaseModule
            // Without a shortcut DAO the method returns and uploads nothing.
            val shortcuts = database.shortcutDao ?: return
            val buttons = shortcuts.getByLayoutId(mLayoutId)
            for (button in buttons) {
                val mData = mapOf(
                    "button_height" to button.height,
                    "button_width" to button.width,
                    "button_top" to button.relativeTop,
                    "button_left" to button.relativeLeft,
                    "button_type" to button.type
                ).toMutableMap()
                // Caption, icon and colour are written only when non-null, so a missing key in the
                // document stands for null.
                button.caption?.let { mData["button_caption"] = it }
                button.icon?.let { mData["button_icon"] = it }
                button.color?.let { mData["button_color"] = it }
                // button.id!! throws for a button that has no row id.
                val details = database.buttonDetailsDao!!.getButtonDetails(button.id!!)
                details?.keyboardKey?.let { mData["keyboardKey"] = it }
                details?.keyboardModifier?.let { mData["keyboardModifier"] = it.toInt() }
                details?.mouseButton?.let { mData["mouseButton"] = it.toInt() }
                details?.mediaControlButton?.let { mData["mediaControlButton"] = it.toInt() }
                details?.gameControlButton1?.let { mData["gameControlButton1"] = it.toInt() }
                details?.gameControlButton2?.let { mData["gameControlButton2"] = it.toInt() }
                details?.gameControlAnalog?.let { mData["gameControlAnalog"] = it.toInt() }
                details?.gameControlDpad?.let { mData["gameControlDpad"] = it.toInt() }
                // The wheel's second action uses the same field names with a Pos suffix, so both
                // detail rows fit in one document.
                val detailsPos = database.buttonDetailsDao!!.getWheelButtonDetails(button.id!!)
                detailsPos?.keyboardKey?.let { mData["keyboardKeyPos"] = it }
                detailsPos?.keyboardModifier?.let { mData["keyboardModifierPos"] = it.toInt() }
                detailsPos?.mouseButton?.let { mData["mouseButtonPos"] = it.toInt() }
                detailsPos?.mediaControlButton?.let { mData["mediaControlButtonPos"] = it.toInt() }
                detailsPos?.gameControlButton1?.let { mData["gameControlButton1Pos"] = it.toInt() }
                detailsPos?.gameControlButton2?.let { mData["gameControlButton2Pos"] = it.toInt() }
                detailsPos?.gameControlAnalog?.let { mData["gameControlAnalogPos"] = it.toInt() }
                detailsPos?.gameControlDpad?.let { mData["gameControlDpadPos"] = it.toInt() }

                val firestoreUtil=firestoreUtils.firestore

                // With no owner, buttons go to sync/authId/buttons; otherwise authId names a
                // layout under the owner: sync/mOwnerId/layouts/authId/buttons.
                if (mOwnerId == null) {
                    firestoreUtil.collection("sync").document(authId).collection("buttons")
                        .add(mData).addOnSuccessListener(DocumentWrittenLogger.onWriteSuccess)
                        .addOnFailureListener(ActivityResultContractFactory(21))
                } else {
                    firestoreUtil.collection("sync").document(mOwnerId).collection("layouts")
                        .document(authId).collection("buttons").add(mData)
                        .addOnSuccessListener(DocumentWrittenLogger.onWriteSyncId)
                        .addOnFailureListener(ActivityResultContractFactory(22))

                }
            }
        }
    }


    /**
     * Saves a downloaded button into layout mLayoutId and links its detail rows to the new row.
     */
    fun downloadButton(mLayoutId:Long, buttonHolder: ButtonDetailsHolder) {
        Log.d("BLE", "downloadButton")
        val shortcut = buttonHolder.shortcutData
            shortcut.layoutId=mLayoutId
            // The shortcut is inserted first because its returned row id becomes buttonId for both
            // detail rows.
            val shortcutId=databaseModule.shortcutDao!!.insert(shortcut)
                buttonHolder.details?.run {
                    buttonId = shortcutId
                    databaseModule.buttonDetailsDao!!.insertAndReturnId(this)
                }
                // Wheel details are stored only for dial, vscroll and hscroll buttons, and are
                // flagged isForWheelPos; for any other type they are dropped.
                if(shortcut.type=="dial" || shortcut.type=="vscroll" || shortcut.type=="hscroll") {
                    buttonHolder.wheelDetails?.run {
                        buttonId = shortcutId
                        isForWheelPos=true
                        databaseModule.buttonDetailsDao!!.insertAndReturnId(this)
                    }
                }

    }

    /**
     * Uploads the layout with id mLayoutId under sync/authId; an unknown id returns without a
     * write.
     */
    fun syncLayout(authId: String,mLayoutId: Long){
        val layouts= databaseModule.layoutDao!!
            val layoutItem = layouts.getById(mLayoutId) ?: return
            val mLayout = hashMapOf(
                "timestamp" to layoutItem.shortcutId,
                "name" to layoutItem.name,
                "ownerID" to layoutItem.icon,
                "width" to layoutItem.position,
                "height" to layoutItem.sortIndex
            )

            // A null caption takes the add branch, which creates a fresh document with a generated
            // id; a non-null caption hands the record to LayoutSyncListener.
            if (layoutItem.caption == null) {
                Log.d("BLE", "DocumentSnapshot deleted with authID: $authId")
                firestore.collection("sync").document(authId).collection("layouts")
                    .add(mLayout).addOnSuccessListener(DocumentWrittenLogger.onDeleteFailed(authId, this, layoutItem))
                    .addOnFailureListener(ActivityResultContractFactory(18))
            } else {
                // Enables the network first; the listener receives the layout data
                firestore.enableNetwork()
                    .addOnCompleteListener(LayoutSyncListener(this,authId,layoutItem,mLayout))
            }

    }

    /**
     * Writes one diagnostic record; sessionId is stored as null if it has not been set yet.
     */
    fun logEvent(message: String?) {
        val event = hashMapOf(
            "timestamp" to System.currentTimeMillis(),
            "log" to message,
            "cnt" to cnt,
            "id" to sessionId,
            "codeVersion" to codeVersion,
            "SDKVersion" to sdkVersion,
            "model" to model,
            "brand" to brand
        )
        // Path events/logs/todayDate(), so each day's records form their own collection.
        firestore.collection("events").document("logs").collection(todayDate()).add(event)
            .addOnSuccessListener(DocumentWrittenLogger.onLogWritten)
            .addOnFailureListener(ActivityResultContractFactory(15))
    }
}
