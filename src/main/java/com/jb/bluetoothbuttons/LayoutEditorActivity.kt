/*
 * Hosts the button layout editor: on creation it rebuilds the editor's button views and undo
 * history, while it runs it adds template buttons and records transforms, and on pause it writes
 * views, history and orientation back to the database and shared preferences. onCreate takes views
 * first from the activity-scoped view model, then from the editor cache, then from the layout's
 * stored shortcuts, and asks for an orientation when none of these apply. onPause and onCreate
 * work as a pair: onCreate reads back the change records, action index and orientation that
 * onPause stores, then clears the change cache. Back presses close open panels one at a time
 * before leaving, and discardAndFinish resets the cached state so the pause that follows saves
 * nothing.
 */
package com.jb.bluetoothbuttons

import app.activity.CallbackAdapter
import app.activity.EditorCallback
import app.activity.EditorLayoutChangeListener
import app.activity.GuideLayoutListener
import app.activity.HiltBaseActivity
import app.activity.LayoutEditorDialogListener
import app.activity.LayoutEditorLayoutListener
import app.adapters.ButtonIconAdapter
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LayoutEditorBinding
import app.controls.BaseControlButton
import buttons.ButtonType
import app.controls.ControllerType
import app.controls.WheelButtonView
import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel
import app.profile2.ButtonDetails
import app.profile2.ChangeDetailCache
import app.profile2.ChangeRecordCache
import app.profile2.PresetProfile
import app.profile2.ShortcutData
import app.bluetooth.tasks.ActionType
import app.bluetooth.tasks.EditAction
import app.bluetooth.tasks.PropertyChange
import identifiers.ViewIds
import javax.inject.Inject
import app.touch.EditorTouchListener
import app.ble.FirestoreSender

class LayoutEditorActivity : HiltBaseActivity(2) {


    /**
     * Holds the pending property edits of the selected button; onBackPressed reads its four
     * enabled flags to decide whether closing the properties panel needs a warning.
     */
    val buttonViewModel: ButtonPropertiesViewModel by viewModels()

    /**
     * Activity-scoped, so its activeViews, removedViews and editActions outlive a rotation;
     * onCreate relies on this to skip the cache when they are already filled.
     */
    val layoutViewModel: LayoutEditorViewModel by viewModels()

    lateinit var binding: LayoutEditorBinding

    /**
     * Parent of every editor button; its width and height seed new layouts in onResume and the
     * editor size of template buttons.
     */
    lateinit var editorSpace: RelativeLayout

    /**
     * Frame around the selected button; alignTransformationGuide moves and resizes it to match.
     */
    lateinit var transformationGuide: ConstraintLayout

    @Inject
    lateinit var analyticsUtil: FirestoreSender

    /**
     * One listener instance, attached by addEditorView to every editor button.
     */
    val touchListener = EditorTouchListener(this, 1)

    override fun onPause() {
        layoutViewModel.myPreference.setPauseTime(System.currentTimeMillis())
        analyticsUtil.send(54, System.currentTimeMillis())
        // canUndo gates all persisting; discardAndFinish sets it false before finish() so that the
        // pause which follows writes nothing.
        if (layoutViewModel.canUndo) {
            // Active and removed views are saved in separate calls with different flags; onCreate
            // later splits cached views back into the two maps by their isActive value.
            layoutViewModel.persistViews(layoutViewModel.activeViews, true)
            layoutViewModel.persistViews(layoutViewModel.removedViews, false)
            layoutViewModel.currentLayout.value?.let {
                it.id?.let { id ->
                    layoutViewModel.myPreference.setActiveLayoutId(id)
                }
            }
            // The change cache is emptied before writing, so it holds only the current history and
            // no records from an earlier pause.
            layoutViewModel.databaseModule.changeCacheDao.clearAll()
            val cacheDao = layoutViewModel.databaseModule.changeCacheDao
            var i = 0
            layoutViewModel.editActions.forEach { record ->
                Log.i("BLE", "cacheHistory i $i ; record $record")
                // Each action becomes one record carrying its position i in editActions, so three
                // actions are stored with 0, 1 and 2; each action must carry a view id or the !!
                // throws.
                val cacheId = cacheDao.saveRecord(ChangeRecordCache(null, record.id!!, i, record.action))
                // Before-values are stored with isAfter false and linked to the record through the
                // returned cacheId; onCreate uses that flag to rebuild the before list.
                record.before?.forEach { change ->
                    cacheDao.saveDetail(
                        ChangeDetailCache(
                            null,
                            cacheId,
                            false,
                            change.property,
                            change.value,
                            change.misc
                        )
                    )
                }
                // After-values are stored with isAfter true, so both lists share one detail table.
                record.after?.forEach { change ->
                    cacheDao.saveDetail(
                        ChangeDetailCache(
                            null,
                            cacheId,
                            true,
                            change.property,
                            change.value,
                            change.misc
                        )
                    )
                }
                i++
            }
            // Current history position, read back into actionIndex by onCreate, which falls back
            // to -1 when the key is missing.
            layoutViewModel.actionIndex.value?.let {
                layoutViewModel.myPreference.sharedPreferences.edit().putInt("CURSTP", it).apply()
            }
            // Chosen screen orientation, reapplied by onCreate when it restores views.
            layoutViewModel.focusIndex.let {
                layoutViewModel.myPreference.sharedPreferences.edit().putInt("SCRORT", it).apply()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        layoutViewModel.myPreference.resumeTime = System.currentTimeMillis()
        analyticsUtil.send(53, System.currentTimeMillis())
        // A missing layout is replaced by a blank PresetProfile sized to the editor, with
        // sortIndex taking the height and position the width, for example 1920 and 1080 in a tall
        // editor; before the first layout pass both sizes can still be 0.
        if (layoutViewModel.currentLayout.value == null) {
            layoutViewModel.currentLayout.value = PresetProfile().apply {
                sortIndex = editorSpace.height
                position = editorSpace.width
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflation because the binding below reads this adapter as editorState.
        layoutViewModel.buttonIconAdapter = ButtonIconAdapter(layoutViewModel)
        analyticsUtil.send(52, System.currentTimeMillis())
        binding = LayoutEditorBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@LayoutEditorActivity
            viewModel = layoutViewModel
            editorState = layoutViewModel.buttonIconAdapter
            // Pushes the bound values into the views now, before the code below reads them.
            executePendingBindings()
        }
        setContentView(binding.root)
        binding.run {
            // All four property inputs share the view model's focus listener.
            colorInput.onFocusChangeListener = layoutViewModel.changeListener
            sizeInput.onFocusChangeListener = layoutViewModel.changeListener
            titleInput.onFocusChangeListener = layoutViewModel.changeListener
            notesInput.onFocusChangeListener = layoutViewModel.changeListener
        }
        // The guide comes from the toolbar binding and is passed back to the binding as its
        // container.
        transformationGuide = binding.toolbar.layoutTransformationGuide
        binding.container = transformationGuide
        editorSpace = requireViewById(R.id.button_editor_space)

        // Layout-change listeners on the editor space and on its parent, each bound to this
        // activity.
        editorSpace.addOnLayoutChangeListener(LayoutEditorLayoutListener(this, 0))
        (editorSpace.parent as View).addOnLayoutChangeListener(EditorLayoutChangeListener(this, 0))
        editorSpace.addOnLayoutChangeListener(EditorLayoutChangeListener(this, 1))
        // -1 means the intent carried no layout id.
        val refenceId = intent.getLongExtra("layoutID", -1)
        var viewsRestored = false
        // Rebuild the editor views from the cache only when nothing is held in memory
        if (layoutViewModel.activeViews.isEmpty() && layoutViewModel.removedViews.isEmpty()) {
            val de = layoutViewModel.databaseModule
            val cacheDao = de.layoutEditorCacheDao
            val savedData = cacheDao.getAll()
            Log.d("BLE", "loadCachedData size ${savedData.size}")
            if (savedData.isNotEmpty()) {
                for (contract in savedData) {
                    // Cache rows whose shortcut is no longer in iconStore are skipped and get no
                    // view.
                    val shortcut = de.iconStore.findById(contract.shortcutId)
                    if (shortcut != null) {
                        val view =
                            layoutViewModel.viewFactory.createView(layoutInflater, shortcut, ControllerType.EDIT)
                        val id = contract.id
                        // The cached id is reused as the view id, so history records, which store
                        // view ids, still match the view.
                        view?.id = id.toInt()
                        // isActive decides whether the view goes back into activeViews or into
                        // removedViews.
                        if (contract.isActive)
                            layoutViewModel.activeViews[id.toInt()] = view as BaseControlButton
                        else
                            layoutViewModel.removedViews[id.toInt()] = view as BaseControlButton
                    }
                }
            }
            // True only when the cache produced at least one view; it keeps the stored shortcuts
            // from being loaded on top of those views below.
            viewsRestored = layoutViewModel.activeViews.isNotEmpty() || layoutViewModel.removedViews.isNotEmpty()
        }
        // A positive stored layout id takes precedence over the intent extra; 0 or less means no
        // id is stored.
        val activeLayoutId = layoutViewModel.myPreference.sharedPreferences.getLong("ATLYID", 0L)
        if (activeLayoutId > 0L) {
            layoutViewModel.currentLayout.value = layoutViewModel.databaseModule.layoutDao.findById(activeLayoutId)
        }
        // The intent's layout is used only when no id is stored, and only in that case is the
        // orientation chosen from its shape.
        if (activeLayoutId <= 0L && refenceId != -1L) {
            layoutViewModel.currentLayout.value = layoutViewModel.databaseModule.layoutDao.findById(refenceId)
            layoutViewModel.currentLayout.value?.let {
                // sortIndex above position selects portrait, otherwise sensor landscape; 1920
                // against 1080 gives portrait, and equal values give landscape. These are the
                // fields onResume fills with the editor's height and width.
                if (it.sortIndex > it.position) {
                    layoutViewModel.focusIndex = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    layoutViewModel.focusIndex = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            }
        }
        // First branch: nothing was restored and a layout id is known, so its shortcuts are built
        // fresh. Second branch: views came from memory or the cache. Otherwise there is nothing to
        // show, so the user picks an orientation.
        if (!viewsRestored && layoutViewModel.activeViews.isEmpty() && layoutViewModel.removedViews.isEmpty() &&
            layoutViewModel.currentLayout.value?.id != null) {
            layoutViewModel.currentLayout.value?.id!!.let {
                val shortcuts = layoutViewModel.databaseModule.iconStore.shortcutsForLayout(it)
                // isPanelVisible is held true only while the views are added, then reset.
                layoutViewModel.isPanelVisible.value = true
                for (shortcut in shortcuts) {
                    val view = layoutViewModel.viewFactory.createView(layoutInflater, shortcut, ControllerType.EDIT)
                    // With keepId false, each loaded view gets a new generated id and is
                    // registered in activeViews.
                    addEditorView(view, false)
                }
                layoutViewModel.isPanelVisible.value = false
            }
        } else if (layoutViewModel.activeViews.isNotEmpty()) {
            // The stored orientation is reapplied unless it is UNSPECIFIED, which is both the
            // default for a missing key and the -1 that discardAndFinish writes.
            val orientation = layoutViewModel.myPreference.sharedPreferences.getInt(
                "SCRORT",
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            )
            if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                layoutViewModel.focusIndex = orientation
                requestedOrientation = orientation
            }
            layoutViewModel.isPanelVisible.value = true
            for ((_, view) in layoutViewModel.activeViews.entries) {
                // After recreation, a view held by the view model can still be attached to the old
                // editor space; Android will not add a child that already has a parent, so the
                // view is detached first.
                view.parent?.let {
                    (it as ViewGroup).removeView(view)
                }
                // keepId true keeps the id the view already has as its activeViews key.
                addEditorView(view, true)
            }
            layoutViewModel.isPanelVisible.value = false
        } else
            showOrientationDialog()
        // Restore the undo history from the change cache
        if (layoutViewModel.editActions.isEmpty()) {
            val cacheDao = layoutViewModel.databaseModule.changeCacheDao
            val cachedActions = mutableListOf<EditAction>()
            // Each cached record is rebuilt into an EditAction, with its details split into before
            // and after by isAfter.
            val newRecords = cacheDao.findAll()
            for (record in newRecords) {
                val before = mutableListOf<PropertyChange>()
                val after = mutableListOf<PropertyChange>()
                record.id?.let {
                    val changes = cacheDao.findDetailsFor(it)
                    for (change in changes) {
                        val pc = PropertyChange(change.property, change.value, change.misc)
                        if (change.isAfter) after.add(pc) else before.add(pc)
                    }
                }
                cachedActions.add(EditAction(record.viewId, record.action, before, after))
            }
            layoutViewModel.editActions.addAll(cachedActions)
            // actionIndex takes the value onPause stored, or -1 when none was stored.
            layoutViewModel.actionIndex.value = layoutViewModel.myPreference.sharedPreferences.getInt("CURSTP", -1)
            // Cleared once loaded, so a later onCreate does not append the same records again;
            // onPause writes the cache anew.
            layoutViewModel.databaseModule.changeCacheDao.clearAll()
        }

        // Each LiveData is observed with this activity as lifecycle owner, so the callbacks stop
        // when the activity is destroyed; every observer wraps an EditorCallback bound to this
        // activity.
        layoutViewModel.isLocked.observe(
            this, CallbackAdapter(2, EditorCallback(this, 2))
        )
        layoutViewModel.hasChanges.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 3))
        )
        layoutViewModel.selectedName.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 4))
        )
        layoutViewModel.selectedView.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 5))
        )
        layoutViewModel.removedViewEvent.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 6))
        )
        layoutViewModel.copiedView.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 7))
        )
        layoutViewModel.restoredView.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 8))
        )
        layoutViewModel.showNameDialog.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 9))
        )
        layoutViewModel.confirmTarget.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 10))
        )
        layoutViewModel.pendingAction.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 0))
        )
        layoutViewModel.isKeyboardVisible.observe(
            this,
            CallbackAdapter(2, EditorCallback(this, 1))
        )
        // Runs on every layout pass of the guide's view tree.
        transformationGuide.viewTreeObserver.addOnGlobalLayoutListener(GuideLayoutListener(this))
    }

    /**
     * Leaves without saving: it resets the editor cache, the change cache, the stored layout id
     * and the orientation, and empties the view model's selection, history and view maps, so the
     * next onCreate has nothing to restore.
     */
    fun discardAndFinish() {
        // Set first so that the onPause triggered by finish() skips persisting.
        layoutViewModel.canUndo = false
        val databaseModule = layoutViewModel.databaseModule
        databaseModule.clearEditorCache()
        val preference = layoutViewModel.myPreference
        preference.setActiveLayoutId(-1L)
        databaseModule.changeCacheDao.clearAll()
        preference.setActiveLayoutId(-1L)
        // -1 equals SCREEN_ORIENTATION_UNSPECIFIED, so the next onCreate will not force an
        // orientation.
        preference.sharedPreferences.edit().putInt("SCRORT", -1).apply()
        layoutViewModel.resetSelection()
        layoutViewModel.resetHistory()
        layoutViewModel.resetRemovedViews()
        layoutViewModel.activeViews.clear()
        finish()
    }

    /**
     * Each press closes one layer, checked in this order: exit dialog, menu, properties panel,
     * grid, name dialog; the editor is left only when all of these are closed. The !! reads
     * require those LiveData values to be set.
     */
    override fun onBackPressed() {
        if (layoutViewModel.showExitDialog.value!!) {
            layoutViewModel.selectedView.value = null
            layoutViewModel.skipSave = true
            layoutViewModel.showExitDialog.value = false
        } else if (layoutViewModel.isMenuOpen.value!!) {
            layoutViewModel.isMenuOpen.value = false
        } else {
            if (layoutViewModel.isPropertiesOpen.value!!) {
                // If any of these four flags is set, the press counts as leaving unsaved button
                // configuration and shows a warning instead of closing the panel.
                if (buttonViewModel.wheelEnabled.value == true ||
                    buttonViewModel.detailsFlagEnabled.value == true ||
                    buttonViewModel.pairEnabled.value == true ||
                    buttonViewModel.optionGEnabled.value == true
                ) {
                    AlertDialog.Builder(this)
                        .setTitle("Warning")
                        .setMessage("You still have unsaved button configuration. Do you like to?")
                        .setCancelable(true)
                        .setNegativeButton("Exit without saving", LayoutEditorDialogListener(this, 2))
                        .setPositiveButton("Save and Exit", LayoutEditorDialogListener(this, 3))
                        .create().show()
                } else
                    layoutViewModel.isPropertiesOpen.value = false
            } else {
                if (layoutViewModel.isGridVisible.value!!) {
                    layoutViewModel.isGridVisible.value = false
                } else {
                    if (layoutViewModel.showNameDialog.value == true) {
                        layoutViewModel.showNameDialog.value = false
                    } else {
                        // When pendingIndex equals actionIndex the editor exits at once; any other
                        // value first asks whether to save.
                        if (layoutViewModel.pendingIndex == layoutViewModel.actionIndex.value!!) {
                            discardAndFinish()
                        } else {
                            AlertDialog.Builder(this)
                                .setTitle(resources.getString(R.string.dialog_exit_unsaved_message))
                                .setCancelable(true)
                                .setNegativeButton(
                                    resources.getString(R.string.dialog_exit_unsaved_exit),
                                    LayoutEditorDialogListener(this, 0)
                                )
                                .setPositiveButton(
                                    resources.getString(R.string.dialog_exit_unsaved_exit_and_save),
                                    LayoutEditorDialogListener(this, 1)
                                )
                                .create().show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Not cancelable, so the user must choose one of the two orientations; onCreate shows it when
     * it has nothing to display.
     */
    fun showOrientationDialog() {
        AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.dialog_orientation_message))
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.common_text_portrait),
                LayoutEditorDialogListener(this, 5)
            )
            .setNeutralButton(
                resources.getString(R.string.common_text_landscape),
                LayoutEditorDialogListener(this, 6)
            )
            .create().show()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the end of a gesture during a transform is recorded; every event still goes on to
        // the default handling below.
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            if (layoutViewModel.isTransforming) {
                val button = layoutViewModel.selectedView.value
                // Passes the parent and button values for x, y, height and width in pairs; the
                // button values are null when nothing is selected.
                layoutViewModel.recordTransform(
                    layoutViewModel.editorHelper.parentX,
                    button?.x,
                    layoutViewModel.editorHelper.parentY,
                    button?.y,
                    layoutViewModel.editorHelper.parentHeight,
                    button?.height,
                    layoutViewModel.editorHelper.parentWidth,
                    button?.width,
                )
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The view must be a BaseControlButton or the cast throws. With keepId false it gets a fresh
     * id from ViewIds.generator and is registered in activeViews; with keepId true the caller must
     * already hold it there under its current id.
     */
    fun addEditorView(view: View?, keepId: Boolean) {
        with (view as BaseControlButton) {
            mode = ControllerType.EDIT
            editorSpace.addView(view)
            setOnTouchListener(touchListener)
            if (!keepId) {
                id = ViewIds.generator.next()
                layoutViewModel.activeViews[id] = view
            }
        }
    }

    fun addButtonFromTemplate(templateId: String, template: BaseControlButton?) {
        layoutViewModel.isEditing.value = false
        // Unknown template ids map to 0, and then nothing is added.
        val vid = when (templateId) {
            "button" -> R.layout.template_button_standard_square_key

            "button circle" -> R.layout.template_button_standard_circle_button

            "analog" -> R.layout.template_button_analog_stick

            "dial" -> R.layout.template_button_circular_dial

            "hscroll" -> R.layout.template_button_scroll_horizontal

            "vscroll" -> R.layout.template_button_scroll_vertical

            "touchpad" -> R.layout.template_button_touchpad

            "macro" -> R.layout.template_button_macro_key

            "layout selector" -> R.layout.template_button_layout_selector

            else -> 0
        }
        if (vid != 0) {
            val button: BaseControlButton = layoutInflater.inflate(vid, null) as BaseControlButton
            with(button) {
                mode = ControllerType.EDIT
                // The editor's current size is set before applyShortcutLayout is called below.
                editorHeight = editorSpace.height.toFloat()
                editorWidth = editorSpace.width.toFloat()
                if (template == null) { // New button creation
                    // A new button gets ShortcutData built from the template id, the current
                    // layout id and the button's default size, plus empty ButtonDetails; wheel
                    // buttons also get a second details object for the wheel position.
                    shortcutData = ShortcutData(
                        templateId,
                        layoutViewModel.currentLayout.value?.id,
                        button.defaultHeight.toInt(),
                        button.defaultWidth.toInt())
                    buttonDetails = ButtonDetails()
                    if (button is WheelButtonView)
                        buttonDetailsForWheelPos = ButtonDetails()
                    applyShortcutLayout()
                } else { // New button creation from existing button
                    // A copy takes the template's data with its ids cleared, so it shares no ids
                    // with the template.
                    shortcutData = template.shortcutData?.copy(id = null, cacheId = null)
                    buttonDetails = template.buttonDetails?.copy(id = null, shortcutId = null)
                    buttonDetailsForWheelPos =
                        template.buttonDetailsForWheelPos?.copy(id = null, shortcutId = null)
                    applyShortcutLayout()
                    shortcutData?.id = null
                }
                // This call assigns the new id, which the history entry below then reads as id.
                addEditorView(button, false)
                // Layout selector buttons get no history entry; for every other button,
                // truncateHistory runs before the ADD action is appended.
                if (button.type != ButtonType.LAYOUT_SELECTOR) {
                    layoutViewModel.truncateHistory()
                    layoutViewModel.editActions.add(EditAction(id, ActionType.ADD, null, null))
                }
            }
        }
    }


    /**
     * True only when focus is in one of the four position and size inputs (x, y, h, w); false when
     * no view has focus.
     */
    fun isTextInputFocused(): Boolean {
        val focusedView = window.currentFocus
        return if (focusedView != null) {
            focusedView.id == R.id.text_x || focusedView.id == R.id.text_y ||
                    focusedView.id == R.id.text_h || focusedView.id == R.id.text_w
        } else false
    }

    /** Selects the whole layout name (posted when the name dialog opens). */
    fun selectAllTab() {
        binding.nameInput.selectAll()
    }

    /**
     * Copies position and size from the button; reassigning layoutParams makes the guide request a
     * new layout at the new size.
     */
    fun alignTransformationGuide(button: BaseControlButton) {
        transformationGuide.x = button.x
        transformationGuide.y = button.y

        val lp = transformationGuide.layoutParams
        lp.width = button.width
        lp.height = button.height
        transformationGuide.layoutParams = lp
    }

    companion object {
        const val initialFlag = 0
    }

}

/** The editor's name for ButtonViewGenerator.createButtonView: a saved shortcut's control, built for the given mode. */
private fun app.ble.ButtonViewGenerator.createView(
    inflater: android.view.LayoutInflater, shortcut: ShortcutData, mode: ControllerType
): View = createButtonView(inflater, shortcut, mode)

/** A copy of the shortcut with the given ids (the other fields as they are). */
private fun ShortcutData.copy(id: Long? = this.id, cacheId: Long? = this.cacheId): ShortcutData =
    ShortcutData(id, cacheId, layoutId, relativeTop, relativeLeft, height, width, caption, icon, color, type)

/** A copy of the details with the given ids (the other fields as they are). */
private fun ButtonDetails.copy(id: Long? = this.id, shortcutId: Long? = this.buttonId): ButtonDetails =
    ButtonDetails(id, shortcutId, keyboardKey, keyboardFunction, keyboardModifier, mouseButton, mediaControlButton,
        gameControlButton1, gameControlButton2, gameControlDpad, gameControlAnalog, isForWheelPos)
