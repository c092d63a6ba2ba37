/*
 * Converts Picking objects to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson matches key names through one options table, and the table's indices pick the when
 * branch. Each value is then read or written by a delegate adapter obtained from the Moshi
 * instance at construction. Six fields are required, while rescheduled and state may be absent or
 * null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PickingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Picking>() {

    /**
     * Order must match the branch numbers in fromJson, because selectName returns the position in
     * this list; reordering keys without renumbering the branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "name",
        "picking_id",
        "rescheduled",
        "state",
        "stock_moves",
        "type",
        "partner_id"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "date"
    )

    /**
     * One String adapter serves name, picking_id, type and partner_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * The boxed Boolean type lets a JSON null come back as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "rescheduled"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "state"
    )

    private val listOfStockMoveAdapter: JsonAdapter<List<StockMove>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            StockMove::class.java
        ),
        emptySet(),
        "stockMoves"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Picking)"

    override fun fromJson(reader: JsonReader): Picking {
        reader.beginObject()

        // Each local stays null until its key is seen, so null after the loop means the key never
        // appeared; a repeated key simply overwrites the earlier value.
        var date: Double? = null
        var name: String? = null
        var pickingId: String? = null
        var rescheduled: Boolean? = null
        var state: String? = null
        var stockMoves: List<StockMove>? = null
        var type: String? = null
        var partnerId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields in
                    // the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> date = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                // A present but null name fails here with unexpectedNull, whereas a missing key
                // fails later with missingProperty.
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> pickingId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pickingId", "picking_id", reader)

                3 -> rescheduled = nullableBooleanAdapter.fromJson(reader)

                4 -> state = nullableStringAdapter.fromJson(reader)

                5 -> stockMoves = listOfStockMoveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockMoves", "stock_moves", reader)

                6 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                7 -> partnerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partnerId", "partner_id", reader)
            }
        }

        reader.endObject()

        // Worked case: {"name":"A","picking_id":"P","stock_moves":[],"type":"t","partner_id":"x"}
        // has no date key, so construction stops at the first check with missingProperty for date.
        return Picking(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            pickingId = pickingId ?: throw Util.missingProperty("pickingId", "picking_id", reader),
            rescheduled = rescheduled,
            state = state,
            stockMoves = stockMoves ?: throw Util.missingProperty("stockMoves", "stock_moves", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partner_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Picking?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("date")
        doubleAdapter.toJson(writer, value.date)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("picking_id")
        stringAdapter.toJson(writer, value.pickingId)

        // A null rescheduled or state is passed to the writer as a JSON null; whether the key is
        // kept depends on the writer's serializeNulls setting.
        writer.name("rescheduled")
        nullableBooleanAdapter.toJson(writer, value.rescheduled)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("stock_moves")
        listOfStockMoveAdapter.toJson(writer, value.stockMoves)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("partner_id")
        stringAdapter.toJson(writer, value.partnerId)

        writer.endObject()
    }
}
