package buttons

/** The control types (app.controls.ConnectionState) under the name the layout editor uses. */
typealias ButtonType = app.controls.ConnectionState
