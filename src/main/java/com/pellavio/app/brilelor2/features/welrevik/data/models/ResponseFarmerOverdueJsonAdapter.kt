/*
 * Converts ResponseFarmerOverdue to and from JSON through Moshi streams. fromJson reads keys in
 * any order into nullable locals and hands the nested object to the User adapter obtained from
 * Moshi. After the object closes, it checks that both keys appeared. toJson writes both keys back
 * in a fixed order.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseFarmerOverdueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseFarmerOverdue>() {

    /**
     * Index order matches the when branches in fromJson: 0 is user and 1 is overdue_amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "overdue_amount")

    private val userAdapter: JsonAdapter<ResponseFarmerOverdue.User> =
        moshi.adapter(ResponseFarmerOverdue.User::class.java, emptySet(), "user")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "overdueAmount")

    override fun toJson(writer: JsonWriter, value_: ResponseFarmerOverdue?) {
        // A null root value is rejected instead of being written as JSON null, so callers needing
        // nullable output must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user"); userAdapter.toJson(writer, value_.user)
        writer.name("overdue_amount"); stringAdapter.toJson(writer, value_.overdueAmount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseFarmerOverdue {
        var user: ResponseFarmerOverdue.User? = null
        var overdueAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader)
                    // This rejects an explicit JSON null; an absent key is caught only after the
                    // loop.
                    if (user == null) throw Util.unexpectedNull("user", "user", reader)
                }
                1 -> {
                    overdueAmount = stringAdapter.fromJson(reader)
                    if (overdueAmount == null) throw Util.unexpectedNull("overdueAmount", "overdue_amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so a key may appear anywhere in the object; a repeated
        // key overwrites the earlier value.
        if (user == null) throw Util.missingProperty("user", "user", reader)
        if (overdueAmount == null) throw Util.missingProperty("overdueAmount", "overdue_amount", reader)

        return ResponseFarmerOverdue(
            user = user,
            overdueAmount = overdueAmount
        )
    }

    override fun toString(): String {
        // Capacity 43 is the 21-character prefix, the 21-character class name and the closing
        // parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("ResponseFarmerOverdue").append(')')
        }
    }
}
