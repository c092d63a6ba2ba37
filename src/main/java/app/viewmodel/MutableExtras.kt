/*
 * Writable extras map that starts as a copy of another map's entries.
 */
package app.viewmodel

import app.viewmodel.ExtrasMap.ExtrasKey

class MutableExtras(initialExtras: ExtrasMap = ExtrasMap.EmptyExtras) : ExtrasMap() {
    init {
        // Later sets touch only this map, not the source.
        getMap().putAll(initialExtras.getMap())
    }

    override fun get(key: ExtrasKey): Any? {
        return getMap()[key]
    }

    operator fun set(key: ExtrasKey, value: Any?) {
        this.getMap()[key] = value
    }
}
