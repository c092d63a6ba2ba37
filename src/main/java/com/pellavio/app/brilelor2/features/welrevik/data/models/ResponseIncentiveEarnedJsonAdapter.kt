/*
 * Converts ResponseIncentiveEarned to and from JSON. A primitive double adapter handles amount,
 * and a single string adapter handles date, id and name. fromJson fills nullable locals in any key
 * order, rejects explicit nulls as it reads, rejects absent keys after the object closes, and then
 * builds the data class.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseIncentiveEarnedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseIncentiveEarned>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "date",
        "id",
        "name"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    /**
     * The third argument only names the field for lookup errors; this one adapter serves all three
     * string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    override fun toJson(writer: JsonWriter, value_: ResponseIncentiveEarned?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount"); doubleAdapter.toJson(writer, value_.amount)
        writer.name("date"); stringAdapter.toJson(writer, value_.date)
        writer.name("id"); stringAdapter.toJson(writer, value_.transactionId)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseIncentiveEarned {
        var amount: Double? = null
        var date: String? = null
        var transactionId: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    // amount stays null until it is read, so null here means the JSON value itself
                    // was null, not a missing key.
                    if (amount == null) throw Util.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) throw Util.unexpectedNull("date", "date", reader)
                }
                2 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    // The error names both sides of the mapping: transactionId as the property and
                    // id as the JSON key.
                    if (transactionId == null) throw Util.unexpectedNull("transactionId", "id", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in declaration order, so {"id":"1","name":"n"}, which lacks both amount and
        // date, reports amount first.
        if (amount == null) throw Util.missingProperty("amount", "amount", reader)
        if (date == null) throw Util.missingProperty("date", "date", reader)
        if (transactionId == null) throw Util.missingProperty("transactionId", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)

        return ResponseIncentiveEarned(
            amount = amount,
            date = date,
            transactionId = transactionId,
            name = name
        )
    }

    override fun toString(): String {
        // Capacity 45 equals the 21-character prefix, the 23-character class name and the closing
        // parenthesis, so the builder never grows.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ResponseIncentiveEarned").append(')')
        }
    }
}
