/*
 * Reads and writes RecommendFarmerResponse as a JSON object with one required "user" key, handing
 * the nested value to a User adapter taken from the Moshi instance. fromJson scans every key,
 * skips the unknown ones, and builds the response only after endObject, so a missing or null user
 * throws instead of giving a partial object.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendFarmerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendFarmerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RecommendFarmerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendFarmerResponse {
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so {"user":{...},"extra":1} reads
            // user and discards extra.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    user = userAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                }
            }
        }
        reader.endObject()
        // If "user" appears twice, the last value wins, since each match overwrites user.
        return user?.let { RecommendFarmerResponse(it) } ?: throw Util.missingProperty("user", "user", reader)
    }

    override fun toJson(writer: JsonWriter, value_: RecommendFarmerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user); writer.endObject()
    }
}
