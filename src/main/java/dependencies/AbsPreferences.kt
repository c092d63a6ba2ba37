package dependencies

/**
 * What the scheme screens read from the app's preferences.
 */
interface AbsPreferences {

    fun getString(key: String): String

    fun getLanguage(): String
}
