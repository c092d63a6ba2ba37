/*
 * Converts one order-history stock move line between JSON and OrderHistoryStockMoveLine using
 * Moshi. fromJson matches each key against a fixed options table, decodes it with a shared
 * per-type adapter and skips unknown keys. After the object closes, it requires box_open,
 * box_open_message, is_a_pack and variant_pack_label, and leaves the other four null when they are
 * absent. toJson writes all eight keys in table order.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryStockMoveLineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderHistoryStockMoveLine>() {
    /**
     * Positions here are the indices selectName returns, so the branches in fromJson depend on
     * this order; for example "quantity" is index 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "box_open",
            "box_open_message",
            "is_a_pack",
            "max_returnable_qty",
            "pack_id",
            "pack_type",
            "quantity",
            "variant_pack_label",
        )

    /**
     * Primitive boolean, shared by box_open and is_a_pack; this adapter has no nullable Boolean,
     * so both flags are required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "boxOpen",
        )

    /**
     * Shared by the two required text keys, box_open_message and variant_pack_label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "boxOpenMessage",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "maxReturnableQty",
        )

    /**
     * Shared by pack_id and pack_type, both of which may be null or missing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "packId",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(
            Double::class.javaObjectType,
            emptySet(),
            "quantity",
        )

    /**
     * Capacity 47 is 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OrderHistoryStockMoveLine").append(')')
    }

    /**
     * Locals start null so a missing key is detectable after the loop; a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): OrderHistoryStockMoveLine {
        var boxOpen: Boolean? = null
        var boxOpenMessage: String? = null
        var isAPack: Boolean? = null
        var maxReturnableQty: Int? = null
        var packId: String? = null
        var packType: String? = null
        var quantity: Double? = null
        var variantPackLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws immediately, naming both the Kotlin
                // property and the JSON key.
                0 -> boxOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "boxOpen",
                    "box_open",
                    reader,
                )
                1 -> boxOpenMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "boxOpenMessage",
                    "box_open_message",
                    reader,
                )
                2 -> isAPack = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAPack",
                    "is_a_pack",
                    reader,
                )
                3 -> maxReturnableQty = nullableIntAdapter.fromJson(reader)
                4 -> packId = nullableStringAdapter.fromJson(reader)
                5 -> packType = nullableStringAdapter.fromJson(reader)
                6 -> quantity = nullableDoubleAdapter.fromJson(reader)
                7 -> variantPackLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "variantPackLabel",
                    "variant_pack_label",
                    reader,
                )
                -1 -> {
                    // Unknown keys are consumed and ignored, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in this order after endObject; for example {"box_open":true} passes the first
        // check and then fails on box_open_message.
        if (boxOpen == null) {
            throw Util.missingProperty("boxOpen", "box_open", reader)
        }
        if (boxOpenMessage == null) {
            throw Util.missingProperty("boxOpenMessage", "box_open_message", reader)
        }
        if (isAPack == null) {
            throw Util.missingProperty("isAPack", "is_a_pack", reader)
        }
        if (variantPackLabel == null) {
            throw Util.missingProperty("variantPackLabel", "variant_pack_label", reader)
        }
        return OrderHistoryStockMoveLine(
            boxOpen = boxOpen,
            boxOpenMessage = boxOpenMessage,
            isAPack = isAPack,
            maxReturnableQty = maxReturnableQty,
            packId = packId,
            packType = packType,
            quantity = quantity,
            variantPackLabel = variantPackLabel,
        )
    }

    /**
     * Writes every key, passing nullable properties to the nullable adapters; whether a null pair
     * is emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderHistoryStockMoveLine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("box_open")
        booleanAdapter.toJson(writer, value_.boxOpen)
        writer.name("box_open_message")
        stringAdapter.toJson(writer, value_.boxOpenMessage)
        writer.name("is_a_pack")
        booleanAdapter.toJson(writer, value_.isAPack)
        writer.name("max_returnable_qty")
        nullableIntAdapter.toJson(writer, value_.maxReturnableQty)
        writer.name("pack_id")
        nullableStringAdapter.toJson(writer, value_.packId)
        writer.name("pack_type")
        nullableStringAdapter.toJson(writer, value_.packType)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.name("variant_pack_label")
        stringAdapter.toJson(writer, value_.variantPackLabel)
        writer.endObject()
    }
}
