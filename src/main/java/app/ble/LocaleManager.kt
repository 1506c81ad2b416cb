package app.ble

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.jb.bluetoothbuttons.R

/**
 * The app's language: English, or the phone's own language when the app is translated into it
 * (R.string.app_languages). The choice is one of R.array.language_options_en_or_local, stored
 * under "Lang", and applied to the whole app through AppCompat's per-app locales.
 */
class LocaleManager(val context: Context, val myPreference: MyPreference) {

    /** The languages the app is translated into. */
    fun LanguageUtil(): LocaleListCompat {
        return LocaleListCompat.forLanguageTags(context.getString(R.string.app_languages))
    }

    /**
     * Whether the phone's language (the system's, which a per-app language does not change) is
     * one the app is translated into, other than English.
     */
    fun isLocaleSupported(): Boolean {
        val language = Resources.getSystem().configuration.locales[0].language
        return language != "en" && LanguageUtil().toLanguageTags().contains(language)
    }

    /** The language entry of the settings offers a choice only when there are two languages. */
    fun isLanguageSelectable(): Boolean {
        return isLocaleSupported()
    }

    /** English, stored as the first option. */
    fun applyDefaultLanguage() {
        setAppLanguage("en")
        myPreference.setLanguageOption(context.resources.getStringArray(R.array.language_options_en_or_local)[0])
    }

    companion object {
        @JvmStatic
        fun setAppLanguage(languageTag: String) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
        }
    }
}
