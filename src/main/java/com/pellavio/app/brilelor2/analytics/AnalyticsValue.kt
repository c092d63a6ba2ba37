/*
 * Key-value pairs for analytics, with one data class per payload type so each value keeps its
 * static type instead of being held as Any. Because they are data classes, two values with the
 * same key and value compare equal.
 */
package com.pellavio.app.brilelor2.analytics

sealed interface AnalyticsValue {
    data class BooleanValue(
        val key: String,
        val value: Boolean
    ) : AnalyticsValue

    data class DoubleValue(
        val key: String,
        val value: Double
    ) : AnalyticsValue

    data class FloatValue(
        val key: String,
        val value: Float
    ) : AnalyticsValue

    data class IntValue(
        val key: String,
        val value: Int
    ) : AnalyticsValue

    data class LongValue(
        val key: String,
        val value: Long
    ) : AnalyticsValue

    data class StringValue(
        val key: String,
        val value: String
    ) : AnalyticsValue

    /**
     * Strings and ints get separate list types because generic element types are erased at
     * runtime, so only the class can tell them apart.
     */
    data class ListValue(
        val key: String,
        val value: List<String>
    ) : AnalyticsValue

    data class IntListValue(
        val key: String,
        val value: List<Int>
    ) : AnalyticsValue
}
