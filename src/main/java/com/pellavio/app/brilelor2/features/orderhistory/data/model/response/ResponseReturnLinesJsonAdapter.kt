/*
 * Converts ResponseReturnLines to and from a JSON object whose keys are the snake_case names in
 * options. fromJson walks the object and fills one nullable local per property, then builds the
 * data class, so keys may arrive in any order. toJson writes all five keys in a fixed order. The
 * per-type delegate adapters are fetched from the Moshi instance once, in the constructor, and
 * reused for every call.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseReturnLinesJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseReturnLines>() {
    /**
     * The order of keys here fixes the indexes that selectName returns and that the when in
     * fromJson matches, from 0 for id through 4 for variant_pack_label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "quantity",
        "pack_type",
        "price_unit",
        "variant_pack_label",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "quantity"
    )

    /**
     * Only pack_type reads through a nullable adapter, so an explicit JSON null there is kept
     * instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "packType"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "priceUnit"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "variantPackLabel"
    )


    /**
     * Capacity 41 is the exact output length: 21 for the prefix, 19 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("ResponseReturnLines")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseReturnLines {
        var id: Long? = null
        var quantity: Int? = null
        var packType: String? = null
        var priceUnit: Double? = null
        var variantPackLabel: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in one object is read each time and the last value wins, so quantity
            // 2 followed by quantity 5 gives 5. A JSON null on a required key throws as soon as it
            // is read.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> quantity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader
                    )

                2 -> packType = nullableStringAdapter.fromJson(reader)


                3 -> priceUnit = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "priceUnit",
                        "price_unit",
                        reader
                    )

                4 -> variantPackLabel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("variantPackLabel", "variant_pack_label", reader)


                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its value, including any nested object or array,
                    // must be consumed, or the next hasNext or selectName would read the wrong
                    // token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws a missing-property error here, while an absent
        // pack_type simply stays null.
        return ResponseReturnLines(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            packType = packType,
            priceUnit = priceUnit ?: throw Util.missingProperty("priceUnit", "price_unit", reader),
            variantPackLabel = variantPackLabel ?: throw Util.missingProperty(
                "variantPackLabel",
                "variant_pack_label",
                reader
            ),
        )
    }


    override fun toJson(writer: JsonWriter, value_: ResponseReturnLines?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null packType is written as pack_type: null or dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("pack_type")
        nullableStringAdapter.toJson(writer, value_.packType)
        writer.name("price_unit")
        doubleAdapter.toJson(writer, value_.priceUnit)
        writer.name("variant_pack_label")
        stringAdapter.toJson(writer, value_.variantPackLabel)
        writer.endObject()
    }

}
