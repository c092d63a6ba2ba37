package com.pellavio.app.brilelor2.analytics

/**
 * Typed key/value pair. Because it is sealed, a `when` over it must handle all eight variants.
 */
sealed interface AnalyticsValue {
    data class BooleanVal(
        val key: String,
        val value: Boolean
    ) : AnalyticsValue

    data class DoubleVal(
        val key: String,
        val value: Double
    ) : AnalyticsValue

    data class FloatVal(
        val key: String,
        val value: Float
    ) : AnalyticsValue

    data class IntVal(
        val key: String,
        val value: Int
    ) : AnalyticsValue

    data class LongVal(
        val key: String,
        val value: Long
    ) : AnalyticsValue

    data class StringVal(
        val key: String,
        val value: String
    ) : AnalyticsValue

    data class ListVal(
        val key: String,
        val value: List<String>
    ) : AnalyticsValue

    data class IntListVal(
        val key: String,
        val value: List<Int>
    ) : AnalyticsValue
}
