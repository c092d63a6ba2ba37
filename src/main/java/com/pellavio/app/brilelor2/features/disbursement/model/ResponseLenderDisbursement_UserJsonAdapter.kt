/*
 * Converts the user JSON object to and from ResponseLenderDisbursement.User. Reading maps
 * full_name, id, phone_number and village by index into nullable locals, then builds the User,
 * requiring every field but village. Writing emits the four keys in the same order as the name
 * table.
 */
package com.pellavio.app.brilelor2.features.disbursement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResponseLenderDisbursement_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseLenderDisbursement.User>() {

    /**
     * Index order here must match the when branches in fromJson: 0 full_name, 1 id, 2
     * phone_number, 3 village.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full_name", "id", "phone_number", "village")

    /**
     * This one adapter serves both full_name and phone_number; a JSON null from it is turned into
     * an error by the caller.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "fullName"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * Nullable adapter used only for village, so a JSON null there is accepted.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "village"
    )

    override fun fromJson(reader: JsonReader): ResponseLenderDisbursement.User {
        reader.beginObject()

        // Each local stays null until its key is read, marking absence for the checks in the
        // constructor call.
        var fullName: String? = null
        var id: Int? = null
        var phoneNumber: String? = null
        var village: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("fullName", "full_name", reader)
                1 -> id = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                // phone_number reuses the full_name adapter, so it must be a non-null string just
                // like full_name.
                2 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("phoneNumber", "phone_number", reader)
                3 -> village = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names must be skipped before their values, or the reader would be
                    // left mid-entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input with only full_name and id, phoneNumber is still null and construction fails
        // with missingProperty for phone_number.
        return ResponseLenderDisbursement.User(
            fullName = fullName ?: throw missingProperty(
                "fullName",
                "full_name",
                reader
            ),
            id = id ?: throw missingProperty("id", "id", reader),
            phoneNumber = phoneNumber ?: throw missingProperty(
                "phoneNumber",
                "phone_number",
                reader
            ),
            village = village
        )
    }

    override fun toJson(writer: JsonWriter, user: ResponseLenderDisbursement.User?) {
        // A null user cannot be written directly; a nullSafe wrapper is required for that.
        if (user == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("full_name")
        stringAdapter.toJson(writer, user.fullName)

        writer.name("id")
        intAdapter.toJson(writer, user.id)

        writer.name("phone_number")
        stringAdapter.toJson(writer, user.phoneNumber)

        writer.name("village")
        nullableStringAdapter.toJson(writer, user.village)

        writer.endObject()
    }

    /**
     * Label used in debugging output and error messages.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseLenderDisbursement.User)"
}
