package app.viewmodel

abstract class ExtrasMap {

    private val map = mutableMapOf<ExtrasKey, Any?>()
    /**
     * Returns the live backing map, not a copy, so changes through it show up in later lookups.
     */
    fun getMap(): MutableMap<ExtrasKey, Any?> = map

    /** Key for objects stored in [ExtrasMap].
     *
     * Use [get] to retrieve values from [ExtrasMap].
     *
     * Implementations compare keys using their [equals] implementation,
     * or (in implementations without equality),
     * by compare the keys by identity using [===].
     * */
    interface ExtrasKey

    /** Retrieve an object from the [ExtrasMap] map.
     *
     * [MutableExtras] also defines [MutableExtras.set] to change the map.
     */
    abstract operator fun get(key: ExtrasKey): Any?

    object EmptyExtras : ExtrasMap() {
        // Always returns null, so it serves as the default when no extras are given.
        override fun get(key: ExtrasKey): Any? = null
    }
}
