package tasks

/** The kinds of input a button can be bound to in the properties panel, in the order of its four sections. */
enum class InputCategory { KEYBOARD, MOUSE, MEDIA_CONTROLS, GAME_CONTROLLER }
