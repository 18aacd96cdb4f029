/*
 * Applies and labels the app's interface language from a language name such as ENGLISH stored
 * under key_app_language. changeLanguage reads that name through PrefUtils, maps it to a
 * two-letter code and installs the matching Locale. getLanguageNameFromStringFile maps the same
 * fifteen names, case-insensitively, to localized string resources.
 */
package com.pridezo.utils

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.pridezo.R
import java.util.Locale

class LanguageUtils {

    fun changeLanguage(context: Context) {
        // A missing key returns the default ENGLISH, so an unset preference gives English.
        val languageName = PrefUtils.getString("key_app_language", "ENGLISH")!!
        Log.d("TAG", "changeLanguage: ====> lang code : $languageName")

        // Maps each supported name to its ISO 639-1 code, e.g. PERSIAN to fa and MALAYSIAN to ms;
        // any other name gives null.
        val languageCode = when {
            languageName.equals("CHINESE", ignoreCase = true) -> "zh"
            languageName.equals("FRENCH", ignoreCase = true) -> "fr"
            languageName.equals("SPANISH", ignoreCase = true) -> "es"
            languageName.equals("HINDI", ignoreCase = true) -> "hi"
            languageName.equals("ENGLISH", ignoreCase = true) -> "en"
            languageName.equals("GERMAN", ignoreCase = true) -> "de"
            languageName.equals("BENGALI", ignoreCase = true) -> "bn"
            languageName.equals("ITALIAN", ignoreCase = true) -> "it"
            languageName.equals("ARABIC", ignoreCase = true) -> "ar"
            languageName.equals("RUSSIAN", ignoreCase = true) -> "ru"
            languageName.equals("JAPANESE", ignoreCase = true) -> "ja"
            languageName.equals("PORTUGUESE", ignoreCase = true) -> "pt"
            languageName.equals("URDU", ignoreCase = true) -> "ur"
            languageName.equals("PERSIAN", ignoreCase = true) -> "fa"
            languageName.equals("MALAYSIAN", ignoreCase = true) -> "ms"
            else -> null
        }

        // Builds a language-only locale with no country part, e.g. "pt" for PORTUGUESE.
        val locale = Locale(languageCode.toString())
        // Starts from an empty Configuration rather than a copy of the current one, so the locale
        // is the only value set on it.
        val config = Configuration()

        // Also sets the JVM default, so formatting based on Locale.getDefault follows the chosen
        // language.
        Locale.setDefault(locale)
        config.setLocale(locale)
        // Only this context's resources change, and strings already read are not refreshed, so
        // call this before loading text on each context that needs the language.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * Returns the label for a stored language name, read from the context's current resources, so
     * it appears in whatever language is applied. Example: "hindi" matches HINDI
     * case-insensitively and yields R.string.hindi; an unknown or empty name yields
     * R.string.english.
     */
    fun getLanguageNameFromStringFile(context: Context, selectedLanguageName: String): String {

        if (selectedLanguageName.equals("CHINESE", ignoreCase = true)) return context.resources.getString(R.string.chinese)
        else if (selectedLanguageName.equals("FRENCH", ignoreCase = true)) return context.resources.getString(R.string.french)
        else if (selectedLanguageName.equals("SPANISH", ignoreCase = true)) return context.resources.getString(R.string.spanish)
        else if (selectedLanguageName.equals("HINDI", ignoreCase = true)) return context.resources.getString(R.string.hindi)
        else if (selectedLanguageName.equals("ENGLISH", ignoreCase = true)) return context.resources.getString(R.string.english)
        else if (selectedLanguageName.equals("GERMAN", ignoreCase = true)) return context.resources.getString(R.string.german)
        else if (selectedLanguageName.equals("ARABIC", ignoreCase = true)) return context.resources.getString(R.string.arabic)
        else if (selectedLanguageName.equals("ITALIAN", ignoreCase = true)) return context.resources.getString(R.string.italian)
        else if (selectedLanguageName.equals("BENGALI", ignoreCase = true)) return context.resources.getString(R.string.bengali)
        else if (selectedLanguageName.equals("RUSSIAN", ignoreCase = true)) return context.resources.getString(R.string.russian)
        else if (selectedLanguageName.equals("JAPANESE", ignoreCase = true)) return context.resources.getString(R.string.japanese)
        else if (selectedLanguageName.equals("PORTUGUESE", ignoreCase = true)) return context.resources.getString(R.string.portuguese)
        else if (selectedLanguageName.equals("URDU", ignoreCase = true)) return context.resources.getString(R.string.urdu)
        else if (selectedLanguageName.equals("PERSIAN", ignoreCase = true)) return context.resources.getString(R.string.persian)
        else if (selectedLanguageName.equals("MALAYSIAN", ignoreCase = true)) return context.resources.getString(R.string.malaysian)
        else return context.resources.getString(R.string.english)
    }
}
