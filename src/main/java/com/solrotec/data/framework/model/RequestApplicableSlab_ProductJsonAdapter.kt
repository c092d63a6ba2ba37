/*
 * Reads and writes RequestApplicableSlab.Product as a JSON object with the keys
 * product_template_id, weight and amount. The template id must be present and non-null. Weight and
 * amount share one String adapter whose null results are kept, so either one may be missing or
 * null. Values are gathered while the keys are scanned in any order, and the Product is built
 * after the object closes.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestApplicableSlab_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestApplicableSlab.Product>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_template_id", "weight", "amount")


    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productTemplateId")



    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "weight")

    override fun fromJson(reader: JsonReader): RequestApplicableSlab.Product {
        var productTemplateId: String? = null
        var weight: String? = null
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productTemplateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productTemplateId",
                    "product_template_id", reader)
                // For example, {"product_template_id":"7","weight":null} gives weight null and
                // amount null with no error, while "product_template_id":null throws in the branch
                // above.
                1 -> weight = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the template id is checked for absence here.
        return RequestApplicableSlab.Product(
        productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId",
            "product_template_id", reader),
        weight = weight,
        amount = amount,
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestApplicableSlab.Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_template_id")
        stringAdapter.toJson(writer, value.productTemplateId)
        writer.name("weight")
        // A null weight or amount is written as a JSON null, which the writer drops along with its
        // name unless it is set to serialize nulls.
        nullableStringAdapter.toJson(writer, value.weight)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RequestApplicableSlab.Product").append(')')
    }
}
