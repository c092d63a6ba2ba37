/*
 * Reads typed values from a React Native ReadableMap without failing on absent data: each getter
 * returns its default, or null, when the map is null, the key is missing or the entry is null, and
 * otherwise calls the map's typed getter. A null key throws from the `!!` checks. The methods are
 * static so Java can call them.
 */
package app.reactnative

import com.facebook.react.bridge.ReadableMap

object ReactMapUtils {

    @JvmStatic
    fun getBoolean(map: ReadableMap?, key: String?, default: Boolean) =
        map?.takeIf { it.hasKey(key!!) && !it.isNull(key) }?.getBoolean(key!!) ?: default

    @JvmStatic
    fun getInt(map: ReadableMap?, key: String?, default: Int) =
        map?.takeIf { it.hasKey(key!!) && !it.isNull(key) }?.getInt(key!!) ?: default

    /**
     * ReadableMap has no float getter, so the number is read as a double and then narrowed.
     */
    @JvmStatic
    fun getFloat(map: ReadableMap?, key: String?, default: Float) =
        map?.takeIf { it.hasKey(key!!) && !it.isNull(key) }?.getDouble(key!!)?.toFloat() ?: default

    @JvmStatic
    fun getDouble(map: ReadableMap?, key: String?, default: Double) =
        map?.takeIf { it.hasKey(key!!) && !it.isNull(key) }?.getDouble(key!!) ?: default

    @JvmStatic
    fun getString(map: ReadableMap?, key: String?) = getStringOr(map, key, null)

    @JvmStatic
    fun getStringOr(map: ReadableMap?, key: String?, default: String?) =
        map?.takeIf { it.hasKey(key!!) && !it.isNull(key) }?.getString(key!!) ?: default

    @JvmStatic
    fun getMap(map: ReadableMap?, key: String?) =
        map?.takeIf { it.hasKey(key!!) && !it.isNull(key) }?.getMap(key!!)

    @JvmStatic
    fun getArray(map: ReadableMap?, key: String?) =
        map?.takeIf { it.hasKey(key!!) && !it.isNull(key) }?.getArray(key!!)

    /**
     * Any parse failure, including null input or text such as "12a", returns default, while "42"
     * gives 42.
     */
    @JvmStatic
    fun parseIntOr(value: String?, default: Int) =
        try {
            Integer.parseInt(value)
        } catch (e: Exception) {
            default
        }
}
