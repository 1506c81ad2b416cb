package fragmentbase

import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.fragments.languageApplyJob
import com.google.firebase.auth.FirebaseAuth
import com.jb.bluetoothbuttons.R
import com.jb.bluetoothbuttons.fragments.SettingsFragment
import kotlinx.coroutines.launch

/**
 * The settings screen's listeners, told apart by kind. Change listeners: 0 the language (Lang),
 * 1 the click volume (Volume). Click listeners: 2 sliding keys, 3 vibration, 4 sound, 5 sign out,
 * 6 delete the account (sign-out deletes the user's layouts from the phone, account deletion keeps
 * them without owner). The check boxes store their own keys (SlidingKey, Vibrate, Sound), which
 * the controller reads when it builds its buttons.
 */
class SettingsListener(val fragment: SettingsFragment, val kind: Int) :
    Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (kind == 0) {
            // The first option is English, the second the phone's own language.
            val english = newValue == fragment.resources.getStringArray(R.array.language_options_en_or_local)[0]
            fragment.lifecycleScope.launch { languageApplyJob(english, fragment) }
        } else {
            // The same scale as SoundPlayer's: a stored 4 plays at 0.6.
            fragment.hapticFeedbackManager.volume = ((newValue as Int) + 2) / 10f
        }
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when (kind) {
            4 -> fragment.volumePreference?.isVisible = fragment.soundPreference!!.isChecked
            5 -> {
                // The user's layouts leave the phone with the user (the cloud copy stays): a next user gets none of them.
                FirebaseAuth.getInstance().uid?.let { fragment.settingsStore.layoutDao.deleteOwned(it) }
                FirebaseAuth.getInstance().signOut()
                fragment.getViewModel().currentUser.value = null
                fragment.updateAccountPreferences()
            }
            6 -> {
                // With the account gone its layouts stay on the phone as offline layouts.
                val uid = FirebaseAuth.getInstance().uid
                FirebaseAuth.getInstance().currentUser?.delete()?.addOnSuccessListener {
                    uid?.let { id -> fragment.settingsStore.layoutDao.clearOwner(id) }
                    fragment.getViewModel().currentUser.value = null
                    fragment.updateAccountPreferences()
                }
            }
        }
        return true
    }
}
