package app.bluetooth.tasks

/** What one step of the layout editor's undo history did (ChangeRecordCache.action). */
enum class ActionType { ADD, DELETE, DUPLICATE, TRANSFER, SELECT, TRANSFORM, CHANGE_PROPERTY }
