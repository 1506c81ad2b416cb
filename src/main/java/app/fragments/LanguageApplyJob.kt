/*
 * Waits two seconds, then picks the app language. When AppLocaleDefault is true the default
 * language is applied at once. Otherwise the device locale is matched against the app's supported
 * tags, first as a full tag and then as a bare language, and the default is the fallback.
 */
package app.fragments

import com.jb.bluetoothbuttons.R
import com.jb.bluetoothbuttons.fragments.SettingsFragment
import java.util.Locale
import kotlinx.coroutines.delay
import app.ble.LocaleManager

 suspend  fun languageApplyJob(AppLocaleDefault: Boolean, fragment: SettingsFragment) {

    delay(2000)

    if (AppLocaleDefault) {

        fragment.languageUtil.applyDefaultLanguage()
    }else {

        val appLocaleLayoutArray = fragment.languageUtil.LanguageUtil()

        val baseAppLanguage =appLocaleLayoutArray.toLanguageTags()
        val currentLang = Locale.getDefault().language
        val currentLangLocale = Locale.getDefault().toLanguageTag()

        // For a device locale of en-GB, "en-GB" is tried here; failing that, "en" is tried in the
        // else branch.
        if (baseAppLanguage.contains(currentLangLocale) ) {
            LocaleManager.setAppLanguage(currentLangLocale)
            // Records entry 1 of the options array as the chosen language option.
            fragment.languageUtil.myPreference.setLanguageOption(fragment.languageUtil.context.resources.getStringArray(R.array.language_options_en_or_local)[1])

        } else {

            if (baseAppLanguage.contains(currentLang) ) {

                LocaleManager.setAppLanguage(currentLang)
                fragment.languageUtil.myPreference.setLanguageOption(fragment.languageUtil.context.resources.getStringArray(R.array.language_options_en_or_local)[1])

            } else {

                fragment.languageUtil.applyDefaultLanguage()

            }
        }
    }
}
