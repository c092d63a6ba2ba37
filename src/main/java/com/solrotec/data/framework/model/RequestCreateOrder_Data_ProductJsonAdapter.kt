/*
 * Converts a single order product to and from JSON. Only product_template_id is required. Weight
 * and amount are optional strings, so they go through a separately typed nullable string adapter:
 * a JSON null or a missing key leaves the property null. Writing names all three keys in a fixed
 * order.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCreateOrder_Data_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCreateOrder.Data.Product>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("product_template_id",
            "weight", "amount")

    /**
     * Used only for the required template id. A null read through it is turned into an exception
     * in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "templateId")

    /**
     * Built from the same String type as stringAdapter but typed as nullable. Its null results are
     * stored for weight and amount instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "totalWeight")

    
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RequestCreateOrder.Data.Product").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCreateOrder.Data.Product {
        var templateId: String? = null
        var totalWeight: String? = null
        var totalAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> templateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateId",
                        "product_template_id", reader)
                // There is no null check here, so {"product_template_id":"7","weight":null} gives
                // totalWeight null, the same as leaving weight out.
                1 -> totalWeight = nullableStringAdapter.fromJson(reader)
                2 -> totalAmount = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RequestCreateOrder.Data.Product(
            templateId = templateId ?: throw Util.missingProperty("templateId", "product_template_id", reader),
            totalWeight = totalWeight,
            totalAmount = totalAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateOrder.Data.Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_template_id")
        stringAdapter.toJson(writer, value.templateId)
        writer.name("weight")
        // A null weight or amount is passed to the writer as JSON null. Whether the key stays in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.totalWeight)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.totalAmount)
        writer.endObject()
    }
}
