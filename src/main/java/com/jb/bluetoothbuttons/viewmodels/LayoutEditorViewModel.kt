/*
 * Drives a button-layout editor: it keeps the buttons on the canvas and those taken off it, an
 * undo and redo history, the LiveData flags behind the editor's panels, and the database writes
 * for a layout. Buttons move between activeViews and removedViews by id, while each history entry
 * holds before and after property lists. actionIndex marks the last applied entry, undo and redo
 * walk it through applyEditAction, and every new entry is preceded by discardRedoActions. Saving
 * opens the name dialog while the layout has no id; saveNewLayout inserts it and re-enters
 * saveLayout, which starts SaveLayoutTask, with saveButton and persistViews writing each button.
 */
package com.jb.bluetoothbuttons.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapters.ButtonIconAdapter
import app.ble.ButtonViewGenerator
import app.ble.GestureMode
import app.ble.MyPreference
import app.ble.TouchResizeListener
import app.bluetooth.tasks.ActionType
import app.bluetooth.tasks.EditAction
import app.bluetooth.tasks.PropertyChange
import app.bluetooth.tasks.PropertyName
import app.bluetooth.tasks.SaveLayoutTask
import app.controls.BaseControlButton
import app.controls.WheelButtonView
import app.databinding.LayoutEditorFocusListener
import app.profile2.LayoutEditorCache
import app.profile2.PresetProfile
import app.profile2.ShortcutData
import app.database.DatabaseModule
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

/**
 * Holds editor state across configuration changes; the database module, resize listener, view
 * generator and preferences are passed in at construction and are also exposed below under other
 * names for the bindings.
 */
class LayoutEditorViewModel(
    @JvmField val databaseModule: DatabaseModule,
    val editorHelper: TouchResizeListener,
    val viewFactory: ButtonViewGenerator,
    val myPreference: MyPreference,
) : ViewModel() {
    init {
        Log.d("BLE", "LayoutEditorViewModel init")
    }
    /**
     * Set by createNewLayout just before the exit dialog is shown.
     */
    var skipSave = false
    var isLoaded = false
    var isLoading = false

    var isSaved = false
    var isPreviewing = false
    /**
     * Cleared at the end of recordTransform, whether or not an entry was stored.
     */
    var isTransforming = false
    lateinit var buttonIconRecyclerAdapter: ButtonIconAdapter
    /** The icon grid's adapter under the name the activity and the icon item binding use. */
    var buttonIconAdapter: ButtonIconAdapter
        get() = buttonIconRecyclerAdapter
        set(value) { buttonIconRecyclerAdapter = value }
    /** The guide handles' touch listener under the name the transformation guides binding reads. */
    @JvmField val touchListener: TouchResizeListener = editorHelper
    /** When set, the next change of the editor's size flashes the buttons instead of being saved on the layout. */
    var skipNextLayout = false

    /**
     * Buttons currently on the canvas, keyed by view id in insertion order; removeView and the
     * history move them to removedViews and back.
     */
    @JvmField val activeViews = LinkedHashMap<Int, BaseControlButton>()
    /**
     * Buttons taken off the canvas, kept as the same instances so that undoing a delete or redoing
     * an add puts them back unchanged.
     */
    val removedViews = LinkedHashMap<Int, BaseControlButton>()
    /**
     * The history; entries after actionIndex are redo steps that the next recorded entry discards.
     */
    val editActions = ArrayList<EditAction>()
    /**
     * Index of the last applied entry in editActions; -1 means nothing applied, so undo does
     * nothing and redo starts at entry 0.
     */
    val actionIndex = MutableLiveData<Int>(-1)
    var pendingIndex = -1
    /**
     * The button the properties panel describes; removeView clears it when that button leaves the
     * canvas, and assigning the same button again re-notifies observers.
     */
    val selectedView = MutableLiveData<BaseControlButton?>()
    /**
     * Emits each button removeView takes off the canvas, as restoredView emits each one the
     * history puts back, so the view layer can detach or reattach it.
     */
    val removedViewEvent = MutableLiveData<BaseControlButton>()
    val copiedView = MutableLiveData<BaseControlButton?>()
    val restoredView = MutableLiveData<BaseControlButton?>()
    val isEditing = MutableLiveData(false)
    val isDragging = MutableLiveData(false)
    val selectedName = MutableLiveData("")
    val isMenuOpen = MutableLiveData(false)
    /** The guide is highlighted while the menu is open: a touch on another button then takes this one's geometry. */
    @JvmField val highlightVisible: MutableLiveData<Boolean> = isMenuOpen
    val isPropertiesOpen = MutableLiveData(false)
    val isPanelVisible = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    val xValue = MutableLiveData("")
    val yValue = MutableLiveData("")
    val heightValue = MutableLiveData("")
    val widthValue = MutableLiveData("")
    val isLocked = MutableLiveData(false)
    val currentLayout = MutableLiveData<PresetProfile>(PresetProfile())
    val showNameDialog = MutableLiveData(false)
    val showExitDialog = MutableLiveData(false)
    val iconNames = MutableLiveData<ArrayList<String>>(ArrayList())
    val isGridVisible = MutableLiveData(false)
    val isPreviewVisible = MutableLiveData(false)
    /**
     * Cleared on every preview toggle.
     */
    val pendingAction = MutableLiveData<Any?>(null)
    val confirmTarget = MutableLiveData<Any?>(null)
    val newLayoutName = MutableLiveData<String?>("")
    val editMode = MutableLiveData(GestureMode.PAN)
    @JvmField var focusIndex = -1
    val isKeyboardVisible = MutableLiveData(false)
    var canUndo = true
    // The same objects under the names LayoutEditorDialogListener's reset reads.
    @JvmField val preference: MyPreference = myPreference
    @JvmField val selectedViews: ArrayList<EditAction> = editActions
    @JvmField val changedViews: LinkedHashMap<Int, BaseControlButton> = removedViews

    /**
     * Raised by markChanged, which most user actions call first; nothing in this class lowers it.
     */
    val hasChanges = MutableLiveData(false)
    val changeListener = LayoutEditorFocusListener(this)

    fun hideNameDialog()
    {
        showNameDialog.value = false
    }

    fun hideGrid()
    {
        isGridVisible.value = false
    }

    /**
     * Refills the icon list in place: clears it, resets the adapter's selection and redraws, then
     * appends each name and notifies a one-item insert at the new last index, so names and adapter
     * stay in step. The LiveData value is never reassigned, so only the adapter learns of the
     * change, and buttonIconRecyclerAdapter must already be assigned or the lateinit access
     * throws.
     */
    fun populateIconList(iconNames: List<String>) {
        Log.d("BLE", "populateIconLists")
        this.iconNames.value?.clear()
        buttonIconRecyclerAdapter.setSelectedPosition(-1)
        buttonIconRecyclerAdapter.notifyDataSetChanged()

        iconNames.forEach {
            this.iconNames.value!!.add(it)
            buttonIconRecyclerAdapter.notifyItemRangeInserted(this.iconNames.value!!.size - 1, 1)
        }
    }

    /**
     * Moves a button from activeViews to removedViews; an id not on the canvas, null included,
     * returns before anything is emitted, so reaching the next lines means id was a key and is
     * non-null.
     */
    fun removeView(id: Int?) {
        val view = activeViews.remove(id) ?: return
        removedViewEvent.value = view
        removedViews[id!!] = view
        // The selection is dropped only when it is the removed button.
        if (selectedView.value?.id == id) selectedView.value = null
    }

    /**
     * Flips edit mode after closing the menu and name dialog; isEditing starts false, so the
     * non-null read holds.
     */
    fun toggleEditing() {
        markChanged()
        closeMenu()
        hideNameDialog()
        isEditing.value = isEditing.value!!.not()
    }

    /**
     * Applies one history entry in either direction. Adds and duplicates are undone by removing
     * the view and redone by restoring it from removedViews; deletes do the reverse. Geometry and
     * property entries apply the before list on undo and the after list on redo, each value parsed
     * from its text. Example: a TRANSFORM with before [W=100] and after [W=120] sets the width to
     * 120 on redo, 100 on undo, and refreshes the width label if that button is selected.
     */
    fun applyEditAction(undoActionIndex: Int, isUndo: Boolean) {
        val a = editActions[undoActionIndex]
        val viewId = a.id!!
        val currentView = activeViews[viewId]  // may be null depending on direction
        val changes = if (isUndo) a.before else a.after

        when (a.action) {
            // Undo detaches the added button; redo reattaches the very instance kept in
            // removedViews and does nothing if it is not there.
            ActionType.ADD, ActionType.DUPLICATE -> {
                if (isUndo) removeView(viewId)
                else removedViews.remove(viewId)?.let {
                    activeViews[viewId] = it
                    restoredView.value = it
                }
            }

            ActionType.DELETE -> {
                if (isUndo) {

                    removedViews.remove(viewId)?.let {
                        activeViews[viewId] = it
                        restoredView.value = it
                    }
                }
                else {
                    removeView(viewId)
                }
            }

            ActionType.TRANSFORM, ActionType.TRANSFER, ActionType.CHANGE_PROPERTY-> {
                // These action types must carry both lists; a null list throws here before any
                // view is touched.
                val propertyChanges = changes!!
                // A button no longer on the canvas is skipped, so its changes are not applied.
                currentView?.let { v ->

                    var pl: Float? = null
                    var pt: Float? = null
                    var pw: Int? = null
                    var ph: Int? = null

                    // pl, pt, pw and ph collect only the geometry values this entry changes, so
                    // updateValueLabels rewrites just those labels.
                    propertyChanges.forEach { change ->
                        when (change.property) {
                            PropertyName.PROP_COLOR -> { v.shortcutData?.color = change.value.toInt() }
                            PropertyName.PROP_CAPTION -> { v.shortcutData?.caption = change.value }
                            // These properties are left alone when replaying history.
                            PropertyName.PROP_UNLISTED  -> {}
                            PropertyName.PROP_MACRO  -> {}
                            PropertyName.PROP_PUBLISHED -> {}
                            PropertyName.PROP_ICON-> { v.shortcutData?.icon = change.value }

                            // Layout params are assigned back rather than only mutated, so the
                            // view is laid out again with the new size before
                            // updateShortcutGeometry runs.
                            PropertyName.PROP_W -> {
                                pw = change.value.toInt()
                                v.layoutParams = v.layoutParams.apply { width = change.value.toInt() }
                                v.updateShortcutGeometry(null)
                            }

                            PropertyName.PROP_H -> {
                                ph = change.value.toInt()
                                v.layoutParams = v.layoutParams.apply { height = change.value.toInt() }
                                v.updateShortcutGeometry(null)
                            }

                            // X and Y are set directly on the view, and updateShortcutGeometry
                            // runs with the view already moved.
                            PropertyName.PROP_X -> {
                                pl = change.value.toFloat()
                                v.x = change.value.toFloat()
                                v.updateShortcutGeometry(null)
                            }

                            PropertyName.PROP_Y -> {
                                pt = change.value.toFloat()
                                v.y = change.value.toFloat()
                                v.updateShortcutGeometry(null)
                            }

                            PropertyName.PROP_KEY -> {
                                v.buttonDetails?.keyboardKey = change.value
                            }
                            // Modifier, media key and mouse button are stored as bytes, so their
                            // text must parse as a number in byte range or toByte throws.
                            PropertyName.PROP_MODIFIER -> {
                                v.buttonDetails?.keyboardModifier = change.value.toByte()
                            }
                            PropertyName.PROP_MEDIAKEY -> {

                                v.buttonDetails?.mediaControlButton = change.value.toByte()
                            }
                            PropertyName.PROP_MOUSEBUTTON -> {
                                v.buttonDetails?.mouseButton = change.value.toByte()
                            }
                            else -> {}
                        }
                    }

                    if (v == selectedView.value && (pl != null || pt != null || pw != null || ph != null)) {
                        updateValueLabels(pl, pt, ph, pw)
                    }
                }
                // Assigning the selected button again re-notifies selectedView observers without
                // touching the value labels.
                if (currentView != null && selectedView.value == currentView)
                    selectView(currentView, false)
            }

            ActionType.SELECT -> {}
        }

    }

    /**
     * Looks up a stored shortcut that records the button's current id as its original id. When one
     * exists, the button's shortcut and detail records take the stored ids; that shortcut must
     * have a details row, and a wheel details row whenever the button has wheel details, or the
     * non-null assertions throw. Returns the found id, or null when the button has no id or
     * nothing matched.
     */
    fun saveShortcutData(button: BaseControlButton): Long?
    {
        var shortcutId: Long? = null
        if (button.shortcutData?.id != null)
        {
            val originalId = button.shortcutData?.id!!
            shortcutId = databaseModule.layoutEditorCacheDao!!.findShortcutDataOriginalId(originalId)
        }

        if (shortcutId != null)  {
            button.shortcutData?.id = shortcutId

            button.buttonDetails?.id = databaseModule.buttonDetailsDao!!.getButtonDetails(shortcutId)!!.id
            // When buttonDetailsForWheelPos is null the safe-call assignment skips its right side,
            // so no wheel lookup is made.
            button.buttonDetailsForWheelPos?.id  = databaseModule.buttonDetailsDao!!.getWheelButtonDetails(shortcutId)!!.id
        }

        return shortcutId
    }

    /**
     * Writes one button with its detail records and returns the shortcut id the store hands back.
     * isFresh forces a new row by clearing the id first; otherwise matched ids are reused. Any
     * exception, including a failed non-null assertion, is swallowed and gives null, so callers
     * must read null as not saved.
     */
    fun saveButton(b: BaseControlButton, isFresh: Boolean): Long?
    {
        try
        {
            var shortcutId = saveShortcutData(b)

            val layoutEditorCacheDao = this@LayoutEditorViewModel.databaseModule.layoutEditorCacheDao
            // No stored shortcut claims this id as its original, so the cache row keyed by the
            // current id is deleted before the write.
            if (shortcutId == null && !isFresh)
            {
                val cache: LayoutEditorCache? = b.shortcutData?.id?.let { keyValue ->
                    layoutEditorCacheDao!!.findByShortcutId(keyValue)
                }
                if (cache != null) {
                    layoutEditorCacheDao!!.delete(cache)
                }
            }

            // Only existing buttons refresh their geometry from the view before the write.
            if (!isFresh)
                b.updateShortcutGeometry(null)

            if (isFresh)
            {
                if (b.shortcutData?.id != null)
                    b.shortcutData?.id = null
            }
            // The store's returned id replaces whatever id the button had, and the detail records
            // below are linked to it.
            shortcutId = this@LayoutEditorViewModel.databaseModule.iconStore!!.saveButton(b.shortcutData!!)
            b.shortcutData!!.id = shortcutId

            if (b.buttonDetails != null) {
                b.buttonDetails!!.buttonId = shortcutId
                b.buttonDetails!!.id = this@LayoutEditorViewModel.databaseModule.buttonDetailsDao!!.insertAndReturnId(b.buttonDetails!!)
            }

            // Wheel buttons carry a second details record, saved with isForWheelPos set so it
            // stays apart from the main one.
            if (b is WheelButtonView)
            {
                if (b.buttonDetailsForWheelPos != null)
                {
                    b.buttonDetailsForWheelPos!!.buttonId = shortcutId
                    b.buttonDetailsForWheelPos!!.isForWheelPos = true
                    b.buttonDetailsForWheelPos!!.id  = this@LayoutEditorViewModel.databaseModule.buttonDetailsDao!!.insertAndReturnId(b.buttonDetailsForWheelPos!!)
                }
            }

            return shortcutId
        }
        catch (ex: Exception){
            return null
        }
    }

    /**
     * Saves each button and syncs its cache row; the map key is the cache row id, and isActive is
     * written onto every row. A button with an id and a matching row is saved in place. Otherwise
     * any cache entry for its old id is dropped, all its ids are cleared, it is saved as new, and
     * the row for its key is written with the new shortcut id; a failed save leaves the cache
     * untouched.
     */
    fun persistViews(entries: LinkedHashMap<Int, BaseControlButton>, isActive: Boolean)
    {
        entries.forEach { (t, u) ->
            val cache = databaseModule.layoutEditorCacheDao!!.findById(t.toLong())

            if (u.shortcutData!!.id != null && cache != null)
            {
                saveButton(u, false)
                cache.isActive = isActive
                databaseModule.layoutEditorCacheDao!!.update(cache)
            }

            else {

                if (u.shortcutData!!.id != null)
                {
                    databaseModule.iconStore!!.deleteFromCache(t.toLong(), u.shortcutData!!.id!!)
                }

                u.shortcutData!!.id = null
                u.buttonDetails?.id = null
                u.buttonDetailsForWheelPos?.id = null

                val newShortcutId = saveButton(u, true)
                if (newShortcutId != null) {
                    databaseModule.layoutEditorCacheDao!!.update(LayoutEditorCache( t.toLong(), newShortcutId, isActive))
                }
            }
        }
    }

    /**
     * Needs a layout id: without one it clears the pending name, opens the name dialog and stops,
     * and saveNewLayout comes back here once the layout is inserted. With an id it raises isSaving
     * and runs SaveLayoutTask in viewModelScope, so the task is cancelled if this view model is
     * cleared.
     */
    fun saveLayout(isPublish: Boolean)
    {
        hideEditing()
        hideNameDialog()

        if (currentLayout.value?.id == null) {
            newLayoutName.value = null
            showNameDialog.value = true
            return
        }

        else {
            isSaving.value = true
            viewModelScope.launch {
                SaveLayoutTask(this@LayoutEditorViewModel, isPublish)()
            }
        }
    }

    /**
     * Inserts the current layout under the name from the dialog, tags every button, active and
     * removed, with the new layout id, then calls saveLayout, which now finds an id and starts the
     * save. newLayoutName must be non-null here; saveLayout sets it to null before opening the
     * dialog, so the dialog has to fill it first.
     */
    fun saveNewLayout()
    {
        markChanged()
        val layoutName = newLayoutName.value!!
        currentLayout.value?.let { item ->
            item.name = layoutName
            // shortcutId takes the current time in milliseconds; icon takes the signed-in Firebase
            // user id and keeps its value when nobody is signed in.
            item.shortcutId = System.currentTimeMillis()
            FirebaseAuth.getInstance().uid?.let { item.icon = it }
            Log.d("BLE", "saveNewLayoutToDb ${item.sortIndex} : ${item.position}")
            item.id = databaseModule.layoutDao!!.insert(item)
        }

        currentLayout.value?.id?.let { layoutId ->
            activeViews.values.forEach { it.shortcutData?.layoutId = layoutId }
            removedViews.values.forEach { it.shortcutData?.layoutId = layoutId }
        }
        saveLayout(false)
        showNameDialog.value = false
    }

    /**
     * Labels are refreshed only when the properties panel asks for them; x and y pass as floats
     * and height and width as ints, matching updateValueLabels.
     */
    fun selectView(view: BaseControlButton, layoutPropertiesPanel: Boolean) {
        selectedView.value = view
        if (layoutPropertiesPanel) {
            updateValueLabels(view.x, view.y, view.height, view.width)
        }
    }

    fun toggleGrid()
    {
        closeMenu()
        isGridVisible.value =
            isGridVisible.value!!.not()
        markChanged()
    }

    fun toggleMenu()
    {
        markChanged()
        hideEditing()
        hideGrid()
        hideNameDialog()
        isMenuOpen.value = isMenuOpen.value!!.not()
    }

    fun togglePreview() {
        isPreviewVisible.value = isPreviewVisible.value!!.not()
        pendingAction.value = null
    }

    fun togglePropertiesPanel()
    {
        markChanged()
        closeMenu()
        hideNameDialog()
        isPropertiesOpen.value = !isPropertiesOpen.value!!
    }

    /**
     * Switches between PAN and SIZE and leaves any other mode as it is. postValue applies the new
     * mode on a later main-thread pass, so editMode.value still reads the old mode right after
     * this call.
     */
    fun cycleEditMode() {

        when(editMode.value) {
            GestureMode.PAN -> editMode.postValue(GestureMode.SIZE)
            GestureMode.SIZE -> editMode.postValue(GestureMode.PAN)
            else -> {}
        }
    }

    /**
     * Reverts the entry at actionIndex, then steps the index back; at -1 nothing is reverted.
     * Example: three entries at index 2 give a reverted entry 2 and index 1, so redo can reapply
     * it.
     */
    fun undo(): Unit
    {
        markChanged()
        closeMenu()
        hideEditing()
        hideGrid()
        hideNameDialog()

        if (actionIndex.value!! >= 0) {
            applyEditAction(actionIndex.value!!, isUndo = true)
            if (actionIndex.value!! >= 0) actionIndex.value = actionIndex.value!! - 1
        }
    }

    /**
     * Prepares for a new entry: drops every entry after actionIndex, then advances the index to
     * the slot the caller's add fills. Example: five entries at index 2 lose entries 3 and 4, the
     * index becomes 3, and the next added entry lands at 3. At -1 the whole list is cleared and
     * the index becomes 0.
     */
    fun discardRedoActions()
    {
        if (actionIndex.value!! == -1) editActions.clear()
        while (actionIndex.value!! < editActions.size - 1) editActions.removeAt(actionIndex.value!! + 1)
        actionIndex.value = actionIndex.value!! + 1
    }

    /** discardRedoActions under the name LayoutEditorActivity.addButtonFromTemplate calls. */
    fun truncateHistory() = discardRedoActions()

    /**
     * Writes the text of each given value into its label and leaves the labels of null values
     * unchanged, so a caller can refresh only what moved.
     */
    fun updateValueLabels(x:Float? = null, y:Float? = null
                          , h:Int? = null, w:Int? = null)
    {
        if (x != null)
            xValue.value = "$x"

        if (y != null)
            yValue.value = "$y"

        if (h != null)
            heightValue.value = "$h"

        if (w != null)
            widthValue.value = "$w"

    }

    fun startNewLayout(name: String) {
        markChanged()
        hideEditing()
        hideGrid()
        hideNameDialog()
        selectedView.value = null
        selectedName.value = name
    }

    /**
     * Clears the selected button's icon on its data and its view, assigns the same button again so
     * observers redraw it, and clears the icon grid's highlight.
     */
    fun resetSelectedView(){
        selectedView.value?.let {
            it.shortcutData?.icon = null
            it.iconName = null
            it.updateIcon(null)
            selectedView.value = it
            buttonIconRecyclerAdapter.setSelectedPosition( -1)
        }
    }

    /**
     * copiedView receives the selected instance itself; with nothing selected it keeps its
     * previous value.
     */
    fun copySelectedView() {
        markChanged()

        closeMenu()
        hideEditing()
        hideGrid()
        hideNameDialog()

        selectedView.value?.let {
            copiedView.value = it
        }
    }

    fun resetSelection() {
        selectedView.value = null
    }

    /** Empties the undo history: no action applied, nothing saved. */
    fun resetHistory() {
        editActions.clear()
        actionIndex.value = -1
        pendingIndex = -1
    }

    fun resetRemovedViews() {
        removedViews.clear()
    }

    fun markChanged(){
        hasChanges.value = true
    }

    /**
     * Begins leaving the current layout: closes every panel, clears the selection, sets skipSave
     * and asks for confirmation through the exit dialog.
     */
    fun createNewLayout()
    {
        markChanged()

        closeMenu()
        hideNameDialog()
        selectedView.value = null
        skipSave = true
        hideEditing()
        hideGrid()
        showExitDialog.value = true

    }

    /**
     * Records a DELETE entry with no property lists, then removes the button; discardRedoActions
     * runs first so the new entry sits at actionIndex, and undo reverts it by restoring the button
     * from removedViews.
     */
    fun deleteSelectedView() {
        markChanged()

        hideEditing()
        closeMenu()
        hideGrid()
        hideNameDialog()

        selectedView.value?.let {
            val viewId = it.id
            discardRedoActions()
            editActions.add(EditAction(viewId, ActionType.DELETE, null, null))
            this.removeView(it.id)
        }
    }

    /**
     * Writes only when the menu is open, so observers are not notified for a no-op.
     */
    fun closeMenu() {
        if (isMenuOpen.value!!) isMenuOpen.value = false
    }

    fun hideEditing() {
        isEditing.value = false
    }

    /**
     * Records one TRANSFORM entry for the selected button, which must exist. Each pair whose ends
     * are equal is dropped from both lists, and nothing is recorded when every pair is dropped.
     * Example: X 10 to 10 and W 100 to 120 give before [W=100] and after [W=120].
     */
    fun recordTransform(
        startX:Float?, endX:Float?,
        startY:Float?, endY:Float?,
        startH:Int?, endH:Int?,
        startW:Int?, endW:Int?
    )
    {
        val viewId = selectedView.value!!.id
        var _startX:Float?; var _endX: Float?;
        var _startY:Float?; var _endY:Float?

        var _startH:Int?; var _endH:Int?;
        var _startW:Int?; var _endW:Int?

        _startX = startX ; _endX = endX;
        if (_startX == _endX) { _startX = null; _endX = null }

        _startY = startY; _endY = endY;
        if (_startY == _endY) { _startY = null; _endY = null }

        _startH = startH; _endH = endH;
        if (_startH == _endH) { _startH = null; _endH = null }

        _startW = startW; _endW = endW;
        if (_startW == _endW) { _startW = null; _endW = null }

        if (_endX != null || _endY != null || _endH != null || _endW != null) {

            discardRedoActions()
            editActions.add(EditAction(viewId, ActionType.TRANSFORM,
                toPropertyChanges(
                x = _startX, y = _startY, h = _startH, w = _startW),
                toPropertyChanges(_endX, _endY, _endH, _endW)))

        }
        isTransforming = false

    }

    /**
     * Stops when the newest entry is already applied; otherwise advances actionIndex and reapplies
     * that entry forward, the mirror of undo, which reverts first and moves back after.
     */
    fun redo()
    {
        markChanged()

        closeMenu()
        hideEditing()
        hideGrid()
        hideNameDialog()
        if (actionIndex.value!! >= editActions.size - 1) return

        actionIndex.value = actionIndex.value!! + 1
        applyEditAction(actionIndex.value!!, isUndo = false)
    }

    companion object
    {
        // Builds a change list in the order X, Y, H, W, skipping nulls and storing each value as
        // text, the form applyEditAction parses back.
        fun toPropertyChanges(x: Float? = null, y: Float? = null, h: Int? = null, w: Int? = null): ArrayList<PropertyChange>
        {
            val list = arrayListOf<PropertyChange>()
            if (x != null)
                list.add(PropertyChange(PropertyName.PROP_X, x.toString(), null))
            if (y != null)
                list.add(PropertyChange(PropertyName.PROP_Y, y.toString(), null))
            if (h != null)
                list.add(PropertyChange(PropertyName.PROP_H, h.toString(), null))
            if (w != null)
                list.add(PropertyChange(PropertyName.PROP_W, w.toString(), null))
            return list

        }

        // Compares width, height, relativeLeft, relativeTop, color and icon of two shortcut
        // records and lists one change for each that differs, carrying the new value when isRedo
        // is set and the original otherwise. Example: widths 100 and 120 give W=120 with isRedo
        // and W=100 without it, so one call per flag yields the after and before lists of a single
        // entry.
        fun diffProperties(orig: ShortcutData, new:ShortcutData, isRedo: Boolean): ArrayList<PropertyChange>
        {
            val list = arrayListOf<PropertyChange>()

            val wOrig = orig.width; val wNew = new.width
            if (wOrig != wNew)
                list.add(PropertyChange(PropertyName.PROP_W, if (isRedo) "$wNew" else "$wOrig", null))
            val hOrig = orig.height; val hNew = new.height
            if (hOrig != hNew)
                list.add(PropertyChange(PropertyName.PROP_H, if (isRedo) "$hNew" else "$hOrig", null))
            val xOrig = orig.relativeLeft; val xNew = new.relativeLeft
            if (xOrig != xNew)
                list.add(PropertyChange(PropertyName.PROP_X, if (isRedo) "$xNew" else "$xOrig", null))
            val yOrig = orig.relativeTop; val yNew = new.relativeTop
            if (yOrig != yNew)
                list.add(PropertyChange(PropertyName.PROP_Y, if (isRedo) "$yNew" else "$yOrig", null))
            val cOrig = orig.color; val cNew = new.color
            if (cOrig != cNew)
                list.add(PropertyChange(PropertyName.PROP_COLOR, if (isRedo) "${cNew}" else "${cOrig}", null))
            val iOrig = orig.icon; val iNew = new.icon
            if (iOrig != iNew)
                list.add(PropertyChange(PropertyName.PROP_ICON, if (isRedo) "${iNew}" else "${iOrig}", null))

            return list

        }
    }
}
