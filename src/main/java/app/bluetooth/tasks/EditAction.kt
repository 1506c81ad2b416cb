package app.bluetooth.tasks

/**
 * One step of the layout editor's undo history (ChangeRecordCache): the id of the view it acted on, what it did,
 * the property values that undo puts back (before) and those that redo applies again (after).
 */
data class EditAction(
    val id: Int?,
    val action: ActionType,
    val before: List<PropertyChange>?,
    val after: List<PropertyChange>?
)
