/*
 * Reacts to observed values for the controller screen, and mode decides what each value means.
 * Mode 0 takes a boolean and, when it is true, logs an event and asks for discoverability. Mode 1
 * tracks connection state to retry the host and to clear the failure flag. Mode 2 inflates a
 * built-in template for a PresetProfile, and mode 3 builds one view per ShortcutData. Any other
 * mode treats the value as a preset index, reloads that preset from the DAO and sets the screen
 * orientation. Modes 2 and 3 both finish by wiring the layout selector and then calling
 * collectControls and applySensitivity on the new views.
 */
package app.activity

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import app.analytics.EventLogger
import app.controls.ControllerType
import app.databinding.TemplateHidGameControllerBinding
import app.databinding.TemplateHidKeyboardAndMouseBinding
import app.databinding.TemplateHidKeyboardBinding
import app.databinding.TemplateHidKeyboardFullBinding
import app.databinding.TemplateHidMediaControllerBinding
import app.databinding.TemplateHidNumPadBinding
import app.databinding.TemplateHidPresentationRemoteBinding
import app.databinding.TemplateHidTouchpadButtonsBinding
import app.keys.GamepadKeys
import app.keys.KeyboardKeys
import app.keys.MediaKeys
import app.keys.MouseKeys
import app.profile2.PresetProfile
import app.profile2.ShortcutData
import com.jb.bluetoothbuttons.ControllerActivity
import com.jb.bluetoothbuttons.R
import com.jb.bluetoothbuttons.buttons.LayoutSelector

/**
 * mode is fixed at construction, so each instance handles one kind of value; invoke casts the
 * value to the type its mode expects, and a value of another type throws ClassCastException.
 */
class ControllerCallback(
    private val activity: ControllerActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Handles mode 1 and every mode other than 0, 2 and 3; a null value is allowed, and in the
     * preset branch it does nothing.
     */
    fun onValueChanged(value: Int?) {
        when (mode) {
            1 -> {
                // connection dropped while connecting: try the host again
                if (value == 0 && activity.previousConnectionState == 1) {
                    val handler = activity.viewModel.bluetoothServiceHandler
                    val d2 = handler.hostDevice
                    if (d2 != null) {
                        handler.connectDevice(d2.bluetoothDevice!!)
                    }
                } else if (value == 2) {
                    // State 2 clears connectionFailed, so a failure flag raised earlier, for
                    // example by the reconnect routine after its attempts run out, stops showing.
                    activity.viewModel.connectionFailed.value = false
                    activity.viewModel
                }
                // Stored after the checks so the next call compares against it; for example, 1
                // then 0 triggers one connectDevice, while 0 then 0 does not.
                activity.previousConnectionState = value
            }

            else -> {
                if (value != null) {
                    val presets = activity.viewModel.presets.value
                    if (presets != null) {
                        // value is the preset's position in presets; the row is then read again by
                        // id from presetDao, so the flags and sizes below come from the DAO, not
                        // from the list entry.
                        val preset: PresetProfile? = presets[value]
                        if (preset != null) {
                            val id = preset.id
                            if (id != null) {
                                val model = activity.viewModel
                                val repository = model.repository
                                val profile = repository.presetDao!!.getById(id)
                                var orientation: Int? = null
                                if (profile != null) {
                                    // A selected preset becomes selectedPreset and lets the user
                                    // rotate freely; any other preset loads its shortcuts and
                                    // locks the orientation.
                                    if (profile.isSelected) {
                                        model.selectedPreset.value = profile
                                        orientation = ActivityInfo.SCREEN_ORIENTATION_USER
                                    } else {
                                        model.shortcuts.value = repository.shortcutDao?.getShortcuts(id)
                                        // wider than tall: landscape
                                        orientation = if (profile.position > profile.sortIndex) {
                                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                        } else {
                                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                        }
                                    }
                                }
                                // orientation is null only when the DAO has no row for the id, and
                                // then the current orientation stays as it is.
                                if (orientation != null) {
                                    activity.requestedOrientation = orientation
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Only an exact Boolean true continues; false, null and any other value return
                // without logging.
                if (!(value == true)) return

                EventLogger.logEvent(activity.analyticsUtil, 45)

                val handler = activity.bluetoothServiceHandler
                handler.requestDiscoverable(activity)
            }

            1 -> onValueChanged(value as Int?)

            2 -> {
                // Mode 2 expects a non-null PresetProfile, because the name check below
                // dereferences it with !!.
                val profile = value as PresetProfile?
                // grab the container and clear old views
                activity.controllerSpace.removeAllViews()
                val layoutInflater = activity.layoutInflater
                // Names are compared by plain string equality, so the asterisk is a literal
                // character and "Keyboard*" never matches "Keyboard Complete*"; a name outside
                // these eight leaves the container empty.
                val layout = activity.controllerSpace
                // inflate the built-in template that matches the preset's name
                when (profile!!.name) {
                    "Touchpad*" -> {
                        // Passing true to inflate attaches the template straight to
                        // controllerSpace, which is why the old views are removed first.
                        val binding = TemplateHidTouchpadButtonsBinding.inflate(layoutInflater, layout, true)
                        binding.mouseMap = MouseKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        // executePendingBindings applies the map and controller type at once
                        // instead of on the next frame, so collectControls below finds views that
                        // are already bound.
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                    "Num Pad*" -> {
                        val binding = TemplateHidNumPadBinding.inflate(layoutInflater, layout, true)
                        binding.keyMap = KeyboardKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                    "Game Pad*" -> {
                        val binding = TemplateHidGameControllerBinding.inflate(layoutInflater, layout, true)
                        binding.keyMap = GamepadKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                    "Keyboard / Touchpad*" -> {
                        val binding = TemplateHidKeyboardAndMouseBinding.inflate(layoutInflater, layout, true)
                        binding.keyMap = KeyboardKeys.map
                        // This combined template is the only one that gets both keyMap and
                        // mouseMap.
                        binding.mouseMap = MouseKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                    "Media Controls*" -> {
                        val binding = TemplateHidMediaControllerBinding.inflate(layoutInflater, layout, true)
                        binding.keyMap = MediaKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                    "Presentation Remote*" -> {
                        val binding = TemplateHidPresentationRemoteBinding.inflate(layoutInflater, layout, true)
                        binding.keyMap = KeyboardKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                    "Keyboard Complete*" -> {
                        val binding = TemplateHidKeyboardFullBinding.inflate(layoutInflater, layout, true)
                        binding.keyMap = KeyboardKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                    "Keyboard*" -> {
                        val binding = TemplateHidKeyboardBinding.inflate(layoutInflater, layout, true)
                        binding.keyMap = KeyboardKeys.map
                        binding.controllerType = ControllerType.CONTROLLER
                        binding.executePendingBindings()
                        binding.root as ViewGroup
                    }
                }

                // attach click listeners, etc.
                val lvsrSel = activity.findViewById<View>(R.id.button_layout_selector)
                // findViewById searches the whole activity, so the selector can come from the
                // template just inflated; if it is missing or is not a LayoutSelector, no listener
                // is set.
                if (lvsrSel is LayoutSelector) {
                    lvsrSel.setOnClickListener(
                        DialogClickListener(activity, 0)
                    )
                }

                // final setup
                ControllerActivity.collectControls(activity)
                // Runs last so that it applies to the controls collected from the new template.
                activity.applySensitivity()
            }

            3 -> {
                // A null list keeps the current views; an empty list clears the container and adds
                // nothing, but it still rewires the selector.
                val profiles = value as List<ShortcutData>?
                if (profiles != null) {
                    // grab the container and clear old views
                    activity.controllerSpace.removeAllViews()
                    // interact with the view model to generate the correct shortcut buttons
                    profiles.forEach { profile ->
                        val btnView = activity.viewModel.buttonViewGenerator.createShortcutView(
                            activity.layoutInflater,
                            profile,
                            ControllerType.CONTROLLER
                        )
                        // Views are added in list order, so the order of the list is the order on
                        // screen.
                        activity.controllerSpace.addView(btnView)
                    }

                    // attach click listeners, etc.
                    val lvsrSel = activity.findViewById<View>(R.id.button_layout_selector)
                    // The double negation sets the listener only when the view is a
                    // LayoutSelector, the same test as in mode 2.
                    if (!(lvsrSel !is LayoutSelector)) {
                        lvsrSel.setOnClickListener(
                            DialogClickListener(activity, 0)
                        )
                    }

                    // final setup
                    ControllerActivity.collectControls(activity)
                    activity.applySensitivity()
                }
            }

            else -> onValueChanged(value as Int?)
        }
    }
}
