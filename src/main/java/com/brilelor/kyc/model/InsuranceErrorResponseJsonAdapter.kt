/*
 * Converts an InsuranceErrorResponse to and from a JSON object with snake_case keys, handing each
 * field's value to a Moshi adapter looked up once in the constructor. fromJson accepts keys in any
 * order, keeps each value in a local variable, and builds the object only after the closing brace,
 * so it can check required fields. toJson always writes all four keys in a fixed order.
 */
package com.brilelor.kyc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class InsuranceErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsuranceErrorResponse>() {
    /**
     * Each name's position here is the case number in fromJson's when block, so reordering these
     * names means renumbering the cases too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("insurance_sku_ids",
            "insurance_type", "reason", "cart_threshold_data")

    /**
     * Both the list and its elements are nullable, so insurance_sku_ids is the one key that may be
     * absent or null without an error.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "insuranceSkuIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "insuranceType")

    private val cartThresholdDataAdapter: JsonAdapter<InsuranceErrorResponse.CartThresholdData> =
            moshi.adapter(InsuranceErrorResponse.CartThresholdData::class.java, emptySet(),
            "cartThresholdData")

    /**
     * If a key appears twice, the last value wins. An explicit JSON null for a required key fails
     * at once through unexpectedNull, while a missing key fails through missingProperty only after
     * the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader): InsuranceErrorResponse {
        var insuranceSkuIds: List<String?>? = null
        var insuranceType: String? = null
        var reason: String? = null
        var cartThresholdData: InsuranceErrorResponse.CartThresholdData? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null here is stored as-is and never rejected.
                0 -> insuranceSkuIds = this.nullableListOfNullableStringAdapter.fromJson(reader)
                1 -> insuranceType = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("insuranceType", "insurance_type", reader)
                2 -> reason = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("reason", "reason", reader)
                3 -> cartThresholdData = this.cartThresholdDataAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cartThresholdData", "cart_threshold_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so the reader already sits past this object
        // when a missingProperty error is raised.
        reader.endObject()
        // For example, {"reason":"x","cart_threshold_data":{...}} throws missingProperty for
        // insuranceType, whereas leaving out insurance_sku_ids just gives null.
        return InsuranceErrorResponse(
                insuranceSkuIds = insuranceSkuIds,
                insuranceType = insuranceType
                        ?: throw missingProperty("insuranceType", "insurance_type", reader),
                reason = reason ?: throw missingProperty("reason", "reason", reader),
                cartThresholdData = cartThresholdData ?: throw missingProperty("cartThresholdData",
                "cart_threshold_data", reader)
        )
    }

    /**
     * Writing a null response needs the adapter wrapped with nullSafe(); called directly, it
     * throws.
     */
    public override fun toJson(writer: JsonWriter, value: InsuranceErrorResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insurance_sku_ids")
        this.nullableListOfNullableStringAdapter.toJson(writer, value.insuranceSkuIds)
        writer.name("insurance_type")
        this.stringAdapter.toJson(writer, value.insuranceType)
        writer.name("reason")
        this.stringAdapter.toJson(writer, value.reason)
        writer.name("cart_threshold_data")
        this.cartThresholdDataAdapter.toJson(writer, value.cartThresholdData)
        writer.endObject()
    }

    /**
     * The 44 is only the builder's starting capacity and does not limit the output.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InsuranceErrorResponse").append(')')
    }
}
