/*
 * Converts between JSON objects and ResponseOrderDetail values with Moshi, mapping snake_case keys
 * such as product_name and unit_selling_price to the matching constructor arguments. fromJson
 * walks the object's keys once, matches each against the options table by position and hands the
 * value to a per-type adapter obtained from the Moshi instance at construction. toJson writes the
 * same nine keys back, in the same order and through the same adapters. Every field is read as
 * nullable, so a missing key and an explicit null both end up as null, and unknown keys are
 * skipped.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseOrderDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseOrderDetail>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "variant_attributes",
            "product_name",
            "price",
            "discount",
            "quantity",
            "status",
            "product",
            "unit_selling_price",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableResponseVariantAttributesAdapter: JsonAdapter<ResponseVariantAttributes?> =
        moshi.adapter(ResponseVariantAttributes::class.java, emptySet(), "variantAttributes")

    /**
     * Shared by all four string fields, product_name, price, discount and status; price and
     * discount are therefore read as JSON strings, not numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productName")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null reads as null
     * instead of failing as it would for primitive int; the Long and Double adapters are requested
     * the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val nullableResponseProductAdapter: JsonAdapter<ResponseProduct?> =
        moshi.adapter(ResponseProduct::class.java, emptySet(), "product")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "unitSellingPrice")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseOrderDetail)"

    override fun fromJson(reader: JsonReader): ResponseOrderDetail {
        // Locals start as null so any key absent from the input leaves its field null in the
        // result.
        var id: Long? = null
        var variantAttributes: ResponseVariantAttributes? = null
        var productName: String? = null
        var price: String? = null
        var discount: String? = null
        var quantity: Int? = null
        var status: String? = null
        var product: ResponseProduct? = null
        var unitSellingPrice: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of a known key in options, or -1 for anything else;
            // a repeated key overwrites the earlier value. For example {"id": 7, "note": "x"} sets
            // id to 7, skips note and leaves the other eight fields null.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> variantAttributes = nullableResponseVariantAttributesAdapter.fromJson(reader)
                2 -> productName = nullableStringAdapter.fromJson(reader)
                3 -> price = nullableStringAdapter.fromJson(reader)
                4 -> discount = nullableStringAdapter.fromJson(reader)
                5 -> quantity = nullableIntAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)
                7 -> product = nullableResponseProductAdapter.fromJson(reader)
                8 -> unitSellingPrice = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so it must be skipped before
                    // skipValue discards the value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned for whatever encloses this
        // object, such as the next element of a list.
        reader.endObject()

        return ResponseOrderDetail(
            id = id,
            variantAttributes = variantAttributes,
            productName = productName,
            price = price,
            discount = discount,
            quantity = quantity,
            status = status,
            product = product,
            unitSellingPrice = unitSellingPrice,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResponseOrderDetail?,
    ) {
        // Only a non-null value can be written here; callers that serialize nullable values must
        // go through the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is emitted even when its value is null; whether a null actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("variant_attributes")
        nullableResponseVariantAttributesAdapter.toJson(writer, value_.variantAttributes)
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value_.discount)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("product")
        nullableResponseProductAdapter.toJson(writer, value_.product)
        writer.name("unit_selling_price")
        nullableDoubleAdapter.toJson(writer, value_.unitSellingPrice)
        writer.endObject()
    }
}
