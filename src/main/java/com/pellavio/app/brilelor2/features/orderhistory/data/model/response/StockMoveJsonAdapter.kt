/*
 * Converts StockMove to and from a JSON object whose keys are snake_case forms of its properties.
 * The constructor asks the given Moshi for one delegate adapter per value type. Both directions
 * send every key through those shared delegates. fromJson collects keys in any order into local
 * variables and builds StockMove only after the object closes, so the checks for missing required
 * keys run last. toJson writes all eighteen keys in one fixed order and refuses a null StockMove.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes StockMove by hand against snake_case JSON keys. Required properties throw
 * through Util when they are null or absent, and nullable ones default to null.
 */
class StockMoveJsonAdapter(moshi: Moshi) : JsonAdapter<StockMove>() {

    /**
     * The position of each key is the index that selectName returns, and fromJson's when branches
     * match on it. For example, move_state is at index 5, so inserting or reordering a key here
     * without renumbering the branches would store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bundle_name",
        "discretionary_coupon_scheme",
        "id",
        "is_returnable",
        "min_expiry_date",
        "move_state",
        "price_unit",
        "initial_price_unit",
        "product_brand",
        "product_id",
        "product_image",
        "product_image_url",
        "product_name",
        "product_template_id",
        "return_policy",
        "sale_line_id",
        "stock_move_lines",
        "total_qty",
    )

    /**
     * Shared by every nullable string key, not only bundle_name; the last argument is just the
     * field name handed to Moshi with this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bundleName"
    )

    private val nullableDiscretionaryCouponSchemeAdapter: JsonAdapter<DiscretionaryCouponScheme?> =
        moshi.adapter(
            DiscretionaryCouponScheme::class.java,
            emptySet(),
            "discretionaryCouponScheme"
        )

    /**
     * Shared by all seven required string keys; fromJson turns any null it returns into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Built from Boolean::class.java, the primitive boolean class, whereas the nullable float and
     * double adapters use javaObjectType to get the boxed classes.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isReturnable"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "minExpiryDate"
    )

    /**
     * Also reused for total_qty, so price_unit and total_qty share this one required double
     * adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "priceUnit"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "initialPriceUnit"
    )

    /**
     * Types.newParameterizedType passes the full List<OrderHistoryStockMoveLine> type, so Moshi
     * picks an adapter for the element type rather than for a bare List.
     */
    private val nullableListOfOrderHistoryStockMoveLineAdapter: JsonAdapter<List<OrderHistoryStockMoveLine>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderHistoryStockMoveLine::class.java
            ),
            emptySet(),
            "stockMoveLines"
        )

    /**
     * Fixed label naming the target type; 31 is only the starting buffer capacity.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StockMove").append(')')
    }

    /**
     * The reader must be positioned at the start of a JSON object. Each local starts as null,
     * meaning "not seen yet". A required key that is present with JSON null fails inside the loop
     * with unexpectedNull. A required key that never appears fails after the loop with
     * missingProperty. A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): StockMove {
        reader.beginObject()
        var bundleName: String? = null
        var discretionaryCouponScheme: DiscretionaryCouponScheme? = null
        var id: String? = null
        var isReturnable: Boolean? = null
        var minExpiryDate: Float? = null
        var moveState: String? = null
        var priceUnit: Double? = null
        var initialPriceUnit: Double? = null
        var productBrand: String? = null
        var productId: String? = null
        var productImage: String? = null
        var productImageUrl: String? = null
        var productName: String? = null
        var productTemplateId: String? = null
        var returnPolicy: String? = null
        var saleLineId: String? = null
        var stockMoveLines: List<OrderHistoryStockMoveLine>? = null
        var totalQty: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 the name has not been consumed, so skipName must
                    // run before skipValue can discard the unknown value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                // For nullable keys, an explicit JSON null and an absent key both leave the
                // variable null.
                0 -> bundleName = nullableStringAdapter.fromJson(reader)

                1 -> discretionaryCouponScheme =
                    nullableDiscretionaryCouponSchemeAdapter.fromJson(reader)

                // Required keys reject an explicit JSON null at once, and the error names both the
                // Kotlin property and the JSON key.
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                3 -> isReturnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isReturnable", "is_returnable", reader
                )

                4 -> minExpiryDate = nullableFloatAdapter.fromJson(reader)

                5 -> moveState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "moveState", "move_state", reader
                )

                6 -> priceUnit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "priceUnit", "price_unit", reader
                )

                7 -> initialPriceUnit = nullableDoubleAdapter.fromJson(reader)

                8 -> productBrand = nullableStringAdapter.fromJson(reader)

                9 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId", "product_id", reader
                )

                10 -> productImage = nullableStringAdapter.fromJson(reader)

                11 -> productImageUrl = nullableStringAdapter.fromJson(reader)

                12 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productName", "product_name", reader
                )

                13 -> productTemplateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productTemplateId", "product_template_id", reader
                )

                14 -> returnPolicy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "returnPolicy", "return_policy", reader
                )

                15 -> saleLineId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "saleLineId", "sale_line_id", reader
                )

                // When stock_move_lines is absent or null, StockMove receives null, not an empty
                // list.
                16 -> stockMoveLines = nullableListOfOrderHistoryStockMoveLineAdapter.fromJson(
                    reader
                )

                17 -> totalQty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalQty", "total_qty", reader
                )
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing adapter.
        reader.endObject()
        // Required values are checked in constructor argument order. So if both id and total_qty
        // are absent, the error reports id.
        return StockMove(
            bundleName = bundleName,
            discretionaryCouponScheme = discretionaryCouponScheme,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isReturnable = isReturnable
                ?: throw Util.missingProperty("isReturnable", "is_returnable", reader),
            minExpiryDate = minExpiryDate,
            moveState = moveState ?: throw Util.missingProperty("moveState", "move_state", reader),
            priceUnit = priceUnit ?: throw Util.missingProperty("priceUnit", "price_unit", reader),
            initialPriceUnit = initialPriceUnit,
            productBrand = productBrand,
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            productImage = productImage,
            productImageUrl = productImageUrl,
            productName = productName
                ?: throw Util.missingProperty("productName", "product_name", reader),
            productTemplateId = productTemplateId
                ?: throw Util.missingProperty("productTemplateId", "product_template_id", reader),
            returnPolicy = returnPolicy
                ?: throw Util.missingProperty("returnPolicy", "return_policy", reader),
            saleLineId = saleLineId
                ?: throw Util.missingProperty("saleLineId", "sale_line_id", reader),
            stockMoveLines = stockMoveLines,
            totalQty = totalQty ?: throw Util.missingProperty("totalQty", "total_qty", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: StockMove?,
    ) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, whatever order they were read in. For a null
        // nullable property the delegate writes JSON null; with a JsonWriter whose serializeNulls
        // is false, which is Moshi's default, that name and its value are left out of the output.
        writer.beginObject()
        writer.name("bundle_name")
        nullableStringAdapter.toJson(
            writer,
            `value`.bundleName,
        )
        writer.name("discretionary_coupon_scheme")
        nullableDiscretionaryCouponSchemeAdapter.toJson(
            writer,
            `value`.discretionaryCouponScheme,
        )
        writer.name("id")
        stringAdapter.toJson(
            writer,
            `value`.id,
        )
        writer.name("is_returnable")
        booleanAdapter.toJson(
            writer,
            `value`.isReturnable,
        )
        writer.name("min_expiry_date")
        nullableFloatAdapter.toJson(
            writer,
            `value`.minExpiryDate,
        )
        writer.name("move_state")
        stringAdapter.toJson(
            writer,
            `value`.moveState,
        )
        writer.name("price_unit")
        doubleAdapter.toJson(
            writer,
            `value`.priceUnit,
        )
        writer.name("initial_price_unit")
        nullableDoubleAdapter.toJson(
            writer,
            `value`.initialPriceUnit,
        )
        writer.name("product_brand")
        nullableStringAdapter.toJson(
            writer,
            `value`.productBrand,
        )
        writer.name("product_id")
        stringAdapter.toJson(
            writer,
            `value`.productId,
        )
        writer.name("product_image")
        nullableStringAdapter.toJson(
            writer,
            `value`.productImage,
        )
        writer.name("product_image_url")
        nullableStringAdapter.toJson(
            writer,
            `value`.productImageUrl,
        )
        writer.name("product_name")
        stringAdapter.toJson(
            writer,
            `value`.productName,
        )
        writer.name("product_template_id")
        stringAdapter.toJson(
            writer,
            `value`.productTemplateId,
        )
        writer.name("return_policy")
        stringAdapter.toJson(
            writer,
            `value`.returnPolicy,
        )
        writer.name("sale_line_id")
        stringAdapter.toJson(
            writer,
            `value`.saleLineId,
        )
        // A null list is handled like any other nullable property, never as an empty array.
        writer.name("stock_move_lines")
        nullableListOfOrderHistoryStockMoveLineAdapter.toJson(
            writer,
            `value`.stockMoveLines,
        )
        writer.name("total_qty")
        doubleAdapter.toJson(
            writer,
            `value`.totalQty,
        )
        // Closes the object opened above, after each of the eighteen properties has been written
        // exactly once.
        writer.endObject()
    }
}
