/*
 * Maps RequestCreateOrder.Data to a JSON object with slab_id and booking_order_products. The slab
 * id goes through a string adapter. The product list goes through a list adapter that Moshi builds
 * for List<Product>, which handles each element as a product. Both keys must be present and
 * non-null when reading.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestCreateOrder_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestCreateOrder.Data>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("slab_id", "booking_order_products")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "slabId")

    /**
     * Types.newParameterizedType keeps the element type Product, which lets Moshi pick the product
     * adapter for each element. A bare List::class.java would carry no element type.
     */
    private val listOfProductAdapter: JsonAdapter<List<RequestCreateOrder.Data.Product>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RequestCreateOrder.Data.Product::class.java),
            emptySet(),
        "products")

    
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RequestCreateOrder.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestCreateOrder.Data {
        var slabId: String? = null
        var products: List<RequestCreateOrder.Data.Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> slabId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slabId", "slab_id", reader)
                // An empty array passes and yields an empty list. Only a null value or a missing
                // key is refused.
                1 -> products = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "booking_order_products", reader)
            }
        }
        reader.endObject()
        // Both slots are checked only after endObject, so the order of keys in the input does not
        // matter.
        return RequestCreateOrder.Data(
            slabId = slabId ?: throw Util.missingProperty("slabId", "slab_id", reader),
            products = products ?: throw Util.missingProperty("products", "booking_order_products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateOrder.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slab_id")
        stringAdapter.toJson(writer, value.slabId)
        writer.name("booking_order_products")
        // Products are written in list order, each as a nested object.
        listOfProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
