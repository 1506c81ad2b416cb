package app.databinding

// The controller templates (template_hid_*) under the names ControllerCallback inflates them by.
// Each alias is the abstract binding that the layout's portrait and landscape bindings share
// (see DataBinderMapperImpl), so inflate returns whichever variant the configuration picks.

/** template_hid_keyboard: KeyboardSelectorBinding / KeyboardLayoutBinding4. */
typealias TemplateHidKeyboardBinding = ControlsBinding

/** template_hid_keyboard_and_mouse: HidLayoutBinding / HidTouchpadKeyboardBinding. */
typealias TemplateHidKeyboardAndMouseBinding = ButtonEditorBinding

/** template_hid_keyboard_full: KeyboardLayoutBinding / MainBindingImpl. */
typealias TemplateHidKeyboardFullBinding = KeyLayoutBinding

/** template_hid_media_controller: RemoteButtonsBinding / RemoteButtonsAltBinding. */
typealias TemplateHidMediaControllerBinding = MediaLayoutBinding

/** template_hid_presentation_remote: ControllerLayoutBinding / TemplateButtonBinding. */
typealias TemplateHidPresentationRemoteBinding = ControllerKeysBinding

/** template_hid_touchpad_buttons: ButtonPanelBinding2. */
typealias TemplateHidTouchpadButtonsBinding = ButtonHeaderBinding
