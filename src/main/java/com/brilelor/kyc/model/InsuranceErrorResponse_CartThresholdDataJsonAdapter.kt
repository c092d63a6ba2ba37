/*
 * Converts CartThresholdData to and from a JSON object holding minimum_cart_value and
 * maximum_cart_value. Both values stay strings and are never parsed as numbers. fromJson reads
 * keys in any order, skips unknown ones, and requires both values before it builds the object.
 * toJson writes both keys in a fixed order.
 */
package com.brilelor.kyc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class InsuranceErrorResponse_CartThresholdDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsuranceErrorResponse.CartThresholdData>() {
    /**
     * Index 0 and index 1 here match the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimum_cart_value",
            "maximum_cart_value")

    /**
     * This one String adapter reads and writes both values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "minimumCartValue")

    /**
     * For example, {"minimum_cart_value":"100"} reads to its end and then throws missingProperty
     * for maximumCartValue. {"minimum_cart_value":null} throws unexpectedNull at once. A repeated
     * key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): InsuranceErrorResponse.CartThresholdData {
        var minimumCartValue: String? = null
        var maximumCartValue: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> minimumCartValue = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("minimumCartValue", "minimum_cart_value", reader)
                1 -> maximumCartValue = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("maximumCartValue", "maximum_cart_value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, even when the
                    // unknown value is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsuranceErrorResponse.CartThresholdData(
                minimumCartValue = minimumCartValue ?: throw
                missingProperty("minimumCartValue", "minimum_cart_value", reader),
                maximumCartValue = maximumCartValue ?: throw
                missingProperty("maximumCartValue", "maximum_cart_value", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable use needs nullSafe().
     */
    public override fun toJson(writer: JsonWriter,
                               value: InsuranceErrorResponse.CartThresholdData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimum_cart_value")
        this.stringAdapter.toJson(writer, value.minimumCartValue)
        writer.name("maximum_cart_value")
        this.stringAdapter.toJson(writer, value.maximumCartValue)
        writer.endObject()
    }

    /**
     * The 62 is only the builder's initial capacity.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("InsuranceErrorResponse.CartThresholdData").append(')')
    }
}
