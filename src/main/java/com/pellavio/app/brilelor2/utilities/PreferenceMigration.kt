package com.pellavio.app.brilelor2.utilities

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Moves stored preference values from one store to another (the plain "pref" file into the
 * encrypted one).
 */
object PreferenceMigration {

	fun copyAll(from: SharedPreferences, to: SharedPreferences) {
		to.edit {
			for ((key, value) in from.all) {
				when (value) {
					is String -> putString(key, value)
					is Int -> putInt(key, value)
					is Long -> putLong(key, value)
					is Float -> putFloat(key, value)
					is Boolean -> putBoolean(key, value)
					is Set<*> -> putStringSet(key, value.filterIsInstance<String>().toSet())
				}
			}
		}
	}

	fun clear(prefs: SharedPreferences) {
		prefs.edit { clear() }
	}
}
