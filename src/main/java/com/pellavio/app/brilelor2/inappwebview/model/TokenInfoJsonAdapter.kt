/*
 * Reads and writes TokenInfo as a JSON object with five required string fields. fromJson passes
 * over the object once, matching each name to an index in options and decoding every value with
 * one shared String adapter. Names it does not know are skipped. Once the object closes, any field
 * still null raises a missing-property error, so all five must be present. toJson writes the same
 * five names in a fixed order and rejects a null value.
 */
package com.pellavio.app.brilelor2.inappwebview.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TokenInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TokenInfo>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "expires_in",
        "id_token",
        "refresh_expires_in",
        "refresh_token"
    )

    /**
     * A single String adapter decodes and encodes all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessToken"
    )

    override fun fromJson(reader: JsonReader): TokenInfo {
        var accessToken: String? = null
        var expiresIn: String? = null
        var idToken: String? = null
        var refreshExpiresIn: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, unlike an absent key, which is caught
                // after the loop; a repeated key overwrites the earlier value.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> expiresIn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                2 -> idToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idToken", "id_token", reader)
                3 -> refreshExpiresIn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "refreshExpiresIn", "refresh_expires_in", reader
                    )
                4 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // Both the unmatched name and its value must be consumed to keep the reader in
                    // step; for example, "scope":"x" is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields are checked in this order, so {"access_token":"a"} alone fails on expiresIn, the
        // first one missing.
        return TokenInfo(
            accessToken = accessToken
                ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expiresIn = expiresIn
                ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            idToken = idToken
                ?: throw Util.missingProperty("idToken", "id_token", reader),
            refreshExpiresIn = refreshExpiresIn
                ?: throw Util.missingProperty(
                    "refreshExpiresIn", "refresh_expires_in", reader
                ),
            refreshToken = refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenInfo?) {
        // Callers that need to write nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        stringAdapter.toJson(writer, value_.expiresIn)
        writer.name("id_token")
        stringAdapter.toJson(writer, value_.idToken)
        writer.name("refresh_expires_in")
        stringAdapter.toJson(writer, value_.refreshExpiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenInfo)"
}
