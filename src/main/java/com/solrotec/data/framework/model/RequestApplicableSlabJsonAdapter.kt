/*
 * Reads and writes RequestApplicableSlab as a JSON object with the keys products and scheme_id.
 * The list goes to a List<Product> adapter from Moshi and the id goes to Moshi's String adapter.
 * fromJson collects both values while it scans the keys and builds the object only after the
 * object closes, so key order in the input does not matter.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestApplicableSlabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestApplicableSlab>() {
    /**
     * The index order here fixes the when branches below: 0 is products and 1 is scheme_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "scheme_id")

    private val listOfProductAdapter: JsonAdapter<List<RequestApplicableSlab.Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RequestApplicableSlab.Product::class.java),
        emptySet(), "products")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "schemeId")

    override fun fromJson(reader: JsonReader): RequestApplicableSlab {
        var products: List<RequestApplicableSlab.Product>? = null
        var schemeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. Unknown keys give -1 and are skipped along
            // with their value, so {"scheme_id":"S1","x":5} still fails, and only because products
            // is absent.
            when (reader.selectName(options)) {
                0 -> products = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                    "products", reader)
                1 -> schemeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemeId", "scheme_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw here. Explicit JSON nulls have already thrown inside the loop.
        return RequestApplicableSlab(
        products = products ?: throw Util.missingProperty("products", "products", reader),
        schemeId = schemeId ?: throw Util.missingProperty("schemeId", "scheme_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestApplicableSlab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfProductAdapter.toJson(writer, value.products)
        writer.name("scheme_id")
        stringAdapter.toJson(writer, value.schemeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RequestApplicableSlab").append(')')
    }
}
