/*
 * Keeps the app's chosen language in shared preferences under "app_lang_new" and applies a locale
 * to the process and to a context's resources. Reads fall back to English when nothing is saved.
 * setAppLocale also changes the JVM default Locale, so later device-language and country checks
 * see the chosen locale rather than the system one.
 */
package app.play.playform.data2

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.edit
import app.play.playform.R
import java.util.Locale

class LanguageManager(
    private val sharedpreferencesRepository: SharedpreferencesRepository,
    resourceHelper: MediaShareHelper,
    context: Context
    ) {
    private companion object {
        val englishLocale: Locale = Locale.ENGLISH
        val HEBREW_LOCALE: Locale = Locale("he")
    }

    fun getSavedLanguage(): String {
        // Returns a bare language code such as "en", not a full locale tag, and a missing key
        // yields English.
        return sharedpreferencesRepository.preferences.getString("app_lang_new", null) ?: englishLocale.language
    }

    fun getDeviceLanguage(): String{
        return Locale.getDefault().language
    }

    fun isSupportedLanguage(): Boolean{
        // Rebuilds the two-entry list on every call and compares language codes only, so a device
        // set to en_GB counts as supported because its language is "en".
        return listOf(
            Language(
                R.drawable.flag_svgrepo_com,
                R.string.hebrew,
                HEBREW_LOCALE
            ),
            Language(
                R.drawable.flag_svgrepo_com,
                R.string.english,
                englishLocale
            )
            ).map { it.locale.language }.contains(getDeviceLanguage())
    }

    fun isEnglish(): Boolean{
        return getSavedLanguage() == englishLocale.language
    }

    /**
     * True when the device locale's country is the US, the default for imperial units.
     */
    fun isUsLocale(): Boolean {
        return Locale.getDefault().country == Locale.US.country
    }

    fun setAppLocale(locale: Locale, context: Context) {
        // Changing the default first means getDeviceLanguage and isUsLocale report this locale
        // afterwards; for example, after switching to Hebrew the country is empty, so isUsLocale
        // returns false.
        Locale.setDefault(locale)

        var configuration = context.resources.configuration
        val newConfig = Configuration(configuration)
        newConfig.setLocale(locale)
        context.createConfigurationContext(newConfig)
        context.resources.updateConfiguration(newConfig, context.resources.displayMetrics)

        // Save to SharedPreferences
        val lang = locale.language
        // Only the language code is stored, so any region in the given locale is lost when
        // getSavedLanguage reads it back.
        sharedpreferencesRepository.preferences.edit { putString("app_lang_new", lang) }
    }

    /**
     * Pairs a flag drawable and a display-name string resource with the locale that entry selects.
     */
    data class Language(
        @param:DrawableRes @get:DrawableRes
        val imageRes: Int,
        @param:StringRes @get: StringRes
        val name: Int,
        val locale: Locale
    )

}
