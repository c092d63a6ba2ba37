package com.pellavio.app.brilelor2.utilities

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives screens a context in the language the user picked; with none picked the context is
 * returned as it is.
 */
object LocaleUtils {

    fun wrapContextWithLocale(base: Context): Context {
        val language = AppPreference.getString(AppPreference.Language)
        if (language.isEmpty()) return base
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }

    fun wrapContext(base: Context): Context = wrapContextWithLocale(base)
}
