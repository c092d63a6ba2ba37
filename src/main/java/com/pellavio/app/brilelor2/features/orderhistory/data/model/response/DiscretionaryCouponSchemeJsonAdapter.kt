/*
 * Converts DiscretionaryCouponScheme to and from JSON with Moshi. fromJson reads keys in any order
 * into local nullable variables, skips unknown keys, and builds the object only after the JSON
 * object closes. toJson writes all three keys in a fixed order and writes null for absent prices.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DiscretionaryCouponSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscretionaryCouponScheme>() {

    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * when branches 0, 1 and 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cashback_id", "min_price_unit", "new_price_unit")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cashbackId")
    /**
     * One adapter serves both price fields, and the boxed Double type lets it return null for a
     * JSON null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "minPriceUnit")

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(").append("DiscretionaryCouponScheme").append(')') }

    override fun fromJson(reader: JsonReader): DiscretionaryCouponScheme {
        var cashbackId: String? = null
        var minPriceUnit: Double? = null
        var newPriceUnit: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for cashback_id fails here at once, while a missing key
                // only fails after the loop.
                0 -> cashbackId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cashbackId", "cashback_id", reader
                )

                // A null or absent price stays null, and a repeated key overwrites the earlier
                // value.
                1 -> minPriceUnit = nullableDoubleAdapter.fromJson(reader)

                2 -> newPriceUnit = nullableDoubleAdapter.fromJson(reader)

                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        // Consumes the closing brace before the object is built.
        reader.endObject()
        // A missing cashback_id throws here, so {"min_price_unit": 2.5} fails even though both
        // prices are optional.
        return DiscretionaryCouponScheme(
            cashbackId = cashbackId ?: throw Util.missingProperty(
                "cashbackId",
                "cashback_id",
                reader
            ),
            minPriceUnit = minPriceUnit,
            newPriceUnit = newPriceUnit
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscretionaryCouponScheme?) {
        // A null value is rejected, so callers must wrap this adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.run {
            beginObject()
            name("cashback_id")
            stringAdapter.toJson(writer, value_.cashbackId)
            name("min_price_unit")
            nullableDoubleAdapter.toJson(writer, value_.minPriceUnit)
            name("new_price_unit")
            nullableDoubleAdapter.toJson(writer, value_.newPriceUnit)
            endObject()
        }
    }
}
