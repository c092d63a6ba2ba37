/*
 * Converts User to and from JSON for Moshi. toJson writes all seven keys in one fixed order.
 * fromJson reads keys in any order into local nullable variables, skips unknown keys, and checks
 * the three required values only after the object is closed.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * The position of each key here is the index selectName returns in fromJson, from 0 for block
     * to 6 for application_id, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "block",
        "full_name",
        "get_photo_S3_path",
        "id",
        "phone_number",
        "village",
        "application_id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "block")

    /**
     * Used for the three required fields; when it reads a JSON null, the callers below reject it
     * with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fullName")

    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User is rejected here; wrapping the adapter in nullSafe lets it be written as
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("block")
        nullableStringAdapter.toJson(writer, value.block)

        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)

        writer.name("get_photo_S3_path")
        nullableStringAdapter.toJson(writer, value.farmerProfilePic)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)

        writer.name("village")
        nullableStringAdapter.toJson(writer, value.village)

        writer.name("application_id")
        stringAdapter.toJson(writer, value.applicationId)

        writer.endObject()
    }

    /**
     * Each local starts null so that absent keys can be detected after the loop; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): User {
        var block: String? = null
        var fullName: String? = null
        var farmerProfilePic: String? = null
        var id: String? = null
        var phoneNumber: String? = null
        var village: String? = null
        var applicationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, such as an extra email key.
            when (reader.selectName(options)) {
                0 -> block = nullableStringAdapter.fromJson(reader)
                1 -> fullName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fullName", "full_name", reader)

                2 -> farmerProfilePic = nullableStringAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                5 -> village = nullableStringAdapter.fromJson(reader)
                6 -> applicationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("applicationId", "application_id", reader)

                -1 -> {
                    // Skipping both the name and its whole value, even a nested object, lets the
                    // loop resume at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()

        // An absent required key throws missingProperty here, which is separate from an explicit
        // null that already failed while reading.
        return User(
            block = block,
            fullName = fullName ?: throw Util.missingProperty(
                "fullName",
                "full_name",
                reader
            ),
            farmerProfilePic = farmerProfilePic,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            phoneNumber = phoneNumber,
            village = village,
            applicationId = applicationId ?: throw Util.missingProperty(
                "applicationId",
                "application_id",
                reader
            )
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }
}
