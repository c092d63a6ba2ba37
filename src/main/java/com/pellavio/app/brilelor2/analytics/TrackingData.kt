/*
 * Models the kinds of analytics payload: screen views and screen events that collect typed
 * key-value properties in a list, user properties kept in a name-keyed map, and single super
 * properties. Callers create an instance, add values through its helpers, then read the list or
 * map. Screen-view helpers skip null values without notice. Screen-event helpers take non-null
 * values and always append.
 */
package com.pellavio.app.brilelor2.analytics

sealed class TrackingData {
    class ScreenView(
        val name: String,
        val properties: MutableList<AnalyticsValue> = mutableListOf()
    ) : TrackingData() {

        /**
         * A null list adds nothing; otherwise the list is wrapped as an integer-list value under
         * the given key.
         */
        fun addList(key: String, list: List<*>?) {
            list ?: return
            @Suppress("UNCHECKED_CAST")
            properties.add(AnalyticsValue.IntListValue(key, list as List<Int>))
        }

        fun addBoolean(key: String, value: Boolean?) {
            value ?: return
            properties.add(AnalyticsValue.BooleanValue(key, value))
        }

        fun addDouble(key: String, value: Double?) {
            value ?: return
            properties.add(AnalyticsValue.DoubleValue(key, value))
        }

        fun addInt(key: String, value: Int?) {
            value ?: return
            properties.add(AnalyticsValue.IntValue(key, value))
        }

        fun addLong(key: String, value: Long?) {
            value ?: return
            properties.add(AnalyticsValue.LongValue(key, value))
        }

        fun addString(key: String, value: String?) {
            value ?: return
            properties.add(AnalyticsValue.StringValue(key, value))
        }

        fun addValueList(key: String, list: List<*>?) {
            list ?: return
            @Suppress("UNCHECKED_CAST")
            properties.add(AnalyticsValue.ListValue(key, list as List<String>))
        }
    }

    class ScreenEvent(
        val name: String,
        val screenName: String,
        val properties: MutableList<AnalyticsValue> = mutableListOf()
    ) : TrackingData() {
        /**
         * Keys are not de-duplicated: adding the same key twice appends two entries to the list.
         */
        fun addDouble(key: String, value: Double) {
            properties.add(AnalyticsValue.DoubleValue(key, value))
        }

        fun addFloat(key: String, value: Float) {
            properties.add(AnalyticsValue.FloatValue(key, value))
        }

        fun addInt(key: String, value: Int) {
            properties.add(AnalyticsValue.IntValue(key, value))
        }

        fun addString(key: String, value: String) {
            properties.add(AnalyticsValue.StringValue(key, value))
        }

        fun addList(key: String, value: List<*>) {
            @Suppress("UNCHECKED_CAST")
            properties.add(AnalyticsValue.ListValue(key, value as List<String>))
        }

        fun addBoolean(key: String, value: Boolean) {
            properties.add(AnalyticsValue.BooleanValue(key, value))
        }

        /**
         * Each pair is appended as a string value in argument order; with no pairs nothing is
         * added.
         */
        fun addPairs(vararg keyValuePair: Pair<String, String>) =
            keyValuePair.forEach {
                addString(it.first, it.second)
            }
    }

    class UserProperties : TrackingData() {
        private val map: HashMap<String, Any> = hashMapOf()

        // Returns null when the value is null and nothing was stored.
        fun putUserProperty(userPropertyName: String, value: Any?): Unit? {
            value ?: return null
            // A second put under the same name overwrites the earlier value.
            map[userPropertyName] = value
            return Unit
        }

        /**
         * Returns the backing map itself, not a copy, so later puts show up through a reference
         * taken earlier.
         */
        fun getMap(): Map<String, Any> {
            return map
        }
    }

    data class SuperProperty(val key: String, val value: Any) : TrackingData()
}
