/*
 * Mutable ConfigModel seeded from initialData, where put adds or overwrites a key and equality and
 * hashing follow the stored entries.
 */
package app.state.store

import app.config.dsl.ConfigModel

class DataMapStore(
    initialData: Map<String, Any> = emptyMap(),
) : ConfigModel {

    /**
     * LinkedHashMap keeps insertion order for toString; all returns this same instance, not a
     * copy.
     */
    private val map: MutableMap<String, Any> = LinkedHashMap()

    init {
        map.putAll(initialData)
    }

    override fun put(key: String, value: Any) {
        map[key] = value
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ConfigModel) {
            return false
        }

        // Map equality ignores order, so two stores with the same entries in different orders are
        // equal.
        return map == other.all
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override val all: Map<String, Any>
        get() = map

    override fun toString(): String {
        return map.toString()
    }
}
