package app.bluetooth.tasks

/** One property value of an undo step (ChangeDetailCache): the value is kept as text and parsed back on apply. */
data class PropertyChange(val property: PropertyName, val value: String, val misc: String?)
