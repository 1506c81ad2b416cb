package app.controls

/**
 * Where a control is shown: in the layout editor, on the controller screen (the only mode that sends input), or as
 * a read-only preview.
 */
enum class ControllerType { EDIT, CONTROLLER, DISPLAY }
