package app.bluetooth.tasks

/**
 * The steps of the connection wizard (ConnectionWizardViewModel.wizardStep). The wizard's layout shows the step
 * that matches; WizardEventHandler acts on the service steps, SEARCH, PAIRING and FINISH.
 */
enum class PairingState {
    START, CHECK_KEY, CHOOSE_OS, CHOOSE_SUPPORTED_DEVICES, CHOOSE_DEVICE, MANUAL, NF_DEVICE_IS_PAIRED_ALREADY,
    NF_DEVICE_SAVED_BUT_REQUIRES_ATTENTION, FIX_UNPAIR_AND_RECONNECT, START_SERVICE, RESTART_SERVICE, STARTING_SERVICE,
    SEARCH, PAIRING, ASSIGN_PROFILE, FINISH
}
