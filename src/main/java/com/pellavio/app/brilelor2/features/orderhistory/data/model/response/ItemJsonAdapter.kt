/*
 * Converts one order-history line item between JSON and the Item model using Moshi. fromJson reads
 * the object key by key and matches each snake_case name against a fixed options table. It hands
 * each value to a per-type delegate adapter built once in the constructor. Once the object closes,
 * it checks that product_id, product_name, sale_order_line and total_qty were all present before
 * building Item. toJson writes all fourteen keys back in table order, and the delegate adapters
 * are fields set only in the constructor.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Item>() {
    /**
     * Each name's position here is the index selectName returns, so the numbered branches in
     * fromJson rely on this order; for example "product_id" is index 5, and inserting a name
     * shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "discretionary_coupon_scheme",
            "is_returnable",
            "price_unit",
            "pack_type",
            "product_brand",
            "product_id",
            "product_image",
            "product_name",
            "return_policy",
            "sale_order_line",
            "total_qty",
            "max_returnable_qty",
            "clearance_sale",
            "delivery_line_id",
        )

    /**
     * The last argument is only the property name Moshi uses to label an error if no adapter can
     * be found for the type.
     */
    private val nullableDiscretionaryCouponSchemeAdapter: JsonAdapter<DiscretionaryCouponScheme?> =
        moshi.adapter<DiscretionaryCouponScheme?>(
            DiscretionaryCouponScheme::class.java,
            emptySet(),
            "discretionaryCouponScheme",
        )

    /**
     * Shared by is_returnable and clearance_sale; the boxed Boolean type lets a JSON null come
     * back as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isReturnable",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(
            Double::class.javaObjectType,
            emptySet(),
            "priceUnit",
        )

    /**
     * Reused for pack_type, product_brand, product_image, return_policy and delivery_line_id, even
     * though its label names only packType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "packType",
        )

    /**
     * Serves the three required text keys, product_id, product_name and sale_order_line; fromJson
     * turns a null result into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "productId",
        )

    /**
     * Uses the primitive double type, unlike priceUnit's boxed adapter, because total_qty is the
     * one required numeric key.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(
            Double::class.java,
            emptySet(),
            "totalQty",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "maxReturnableQty",
        )

    /**
     * Capacity 26 is the exact length of "GeneratedJsonAdapter(Item)": 21 for the prefix, 4 for
     * the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Item").append(')')
    }

    /**
     * Every local starts null so that a key never seen can be told apart from one that was read;
     * an absent optional key leaves its Item property null, and a key repeated in the object
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Item {
        var discretionaryCouponScheme: DiscretionaryCouponScheme? = null
        var isReturnable: Boolean? = null
        var priceUnit: Double? = null
        var packType: String? = null
        var productBrand: String? = null
        var productId: String? = null
        var productImageUrl: String? = null
        var productName: String? = null
        var returnPolicy: String? = null
        var saleOrderLine: String? = null
        var totalQty: Double? = null
        var maxReturnableQty: Int? = null
        var clearanceSale: Boolean? = null
        var deliveryLineId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> discretionaryCouponScheme = nullableDiscretionaryCouponSchemeAdapter.fromJson(reader)
                1 -> isReturnable = nullableBooleanAdapter.fromJson(reader)
                2 -> priceUnit = nullableDoubleAdapter.fromJson(reader)
                3 -> packType = nullableStringAdapter.fromJson(reader)
                4 -> productBrand = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here at once, naming both the
                // Kotlin property and the JSON key; a key that is missing entirely is caught only
                // after endObject.
                5 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId",
                    "product_id",
                    reader,
                )
                6 -> productImageUrl = nullableStringAdapter.fromJson(reader)
                7 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productName",
                    "product_name",
                    reader,
                )
                8 -> returnPolicy = nullableStringAdapter.fromJson(reader)
                9 -> saleOrderLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "saleOrderLine",
                    "sale_order_line",
                    reader,
                )
                10 -> totalQty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalQty",
                    "total_qty",
                    reader,
                )
                11 -> maxReturnableQty = nullableIntAdapter.fromJson(reader)
                12 -> clearanceSale = nullableBooleanAdapter.fromJson(reader)
                13 -> deliveryLineId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped along with its value, so extra keys in the payload
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is consumed, and they let the compiler
        // treat the four locals as non-null in the constructor call below.
        if (productId == null) {
            throw Util.missingProperty("productId", "product_id", reader)
        }
        if (productName == null) {
            throw Util.missingProperty("productName", "product_name", reader)
        }
        if (saleOrderLine == null) {
            throw Util.missingProperty("saleOrderLine", "sale_order_line", reader)
        }
        if (totalQty == null) {
            throw Util.missingProperty("totalQty", "total_qty", reader)
        }
        // The JSON key "product_image" fills productImageUrl and "clearance_sale" fills
        // isClearanceSale, so the property names differ from the keys here.
        return Item(
            discretionaryCouponScheme = discretionaryCouponScheme,
            isReturnable = isReturnable,
            priceUnit = priceUnit,
            packType = packType,
            productBrand = productBrand,
            productId = productId,
            productImageUrl = productImageUrl,
            productName = productName,
            returnPolicy = returnPolicy,
            saleOrderLine = saleOrderLine,
            totalQty = totalQty,
            maxReturnableQty = maxReturnableQty,
            isClearanceSale = clearanceSale,
            deliveryLineId = deliveryLineId,
        )
    }

    /**
     * Writes keys in the same order as options; optional nulls go to the nullable adapters, and
     * whether a null pair appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discretionary_coupon_scheme")
        nullableDiscretionaryCouponSchemeAdapter.toJson(writer, value_.discretionaryCouponScheme)
        writer.name("is_returnable")
        nullableBooleanAdapter.toJson(writer, value_.isReturnable)
        writer.name("price_unit")
        nullableDoubleAdapter.toJson(writer, value_.priceUnit)
        writer.name("pack_type")
        nullableStringAdapter.toJson(writer, value_.packType)
        writer.name("product_brand")
        nullableStringAdapter.toJson(writer, value_.productBrand)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("product_image")
        nullableStringAdapter.toJson(writer, value_.productImageUrl)
        writer.name("product_name")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("return_policy")
        nullableStringAdapter.toJson(writer, value_.returnPolicy)
        writer.name("sale_order_line")
        stringAdapter.toJson(writer, value_.saleOrderLine)
        writer.name("total_qty")
        doubleAdapter.toJson(writer, value_.totalQty)
        writer.name("max_returnable_qty")
        nullableIntAdapter.toJson(writer, value_.maxReturnableQty)
        writer.name("clearance_sale")
        nullableBooleanAdapter.toJson(writer, value_.isClearanceSale)
        writer.name("delivery_line_id")
        nullableStringAdapter.toJson(writer, value_.deliveryLineId)
        writer.endObject()
    }
}
