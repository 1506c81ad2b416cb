package app.controls

import app.profile2.ButtonDetails

// The controls' properties in the accessor form that Kotlin callers (app.ble.util.CommonUtils' binding adapters)
// use. Kotlin does not let a Kotlin property's getter or setter be called by name, so these forward to them.

/** The control's type name (stringType), as stored in ShortcutData.type. */
fun BaseControlButton.getStringType(): String? = stringType

/** Sets where the control is shown (mode). */
fun BaseControlButton.setMode(mode: ControllerType?) {
    this.mode = mode
}

/** Sets the details that the wheel's second direction sends (buttonDetailsForWheelPos). */
fun BaseControlButton.setButtonDetailsForWheelPos(details: ButtonDetails?) {
    buttonDetailsForWheelPos = details
}

/** The wheel's axis (wheelType): which arrow icons its two directions show. */
fun WheelButtonView.getType(): WheelButtonView.WheelType = wheelType
