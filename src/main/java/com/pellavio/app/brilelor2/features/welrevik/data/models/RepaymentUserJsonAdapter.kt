/*
 * Converts RepaymentUser to and from a six-key JSON object. fromJson scans the object once and
 * stores each matched key's value in a nullable local. Only after endObject does it check the four
 * required fields and construct the instance. toJson writes all six keys in the order of options.
 * stringAdapter serves the required strings and nullableStringAdapter the optional ones.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RepaymentUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepaymentUser>() {

    /**
     * Indices 0 to 5 must line up with the branches in fromJson. Reordering this list without
     * updating the when would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "auth_id",
        "email",
        "full_name",
        "id",
        "phone_number",
        "photo_s3_path"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(RepaymentUser)"

    override fun fromJson(reader: JsonReader): RepaymentUser {
        var authId: String? = null
        var email: String? = null
        var fullName: String? = null
        var id: Int? = null
        var phoneNumber: String? = null
        var photoS3Path: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A required key can fail in two ways. An explicit null throws unexpectedNull at once,
            // naming both the property and the JSON key. A key that never appears passes through
            // this loop and throws missingProperty at construction.
            when (reader.selectName(options)) {
                0 -> authId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authId", "auth_id", reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> fullName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fullName", "full_name", reader)
                3 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                5 -> photoS3Path = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"auth_id":"a","full_name":"B","id":3,"phone_number":"1"}, email and photoS3Path
        // come out null. Dropping phone_number from that input throws missingProperty for
        // phoneNumber.
        return RepaymentUser(
            authId = authId ?: throw Util.missingProperty("authId", "auth_id", reader),
            email = email,
            fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            photoS3Path = photoS3Path
        )
    }

    override fun toJson(writer: JsonWriter, value: RepaymentUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("auth_id")
        stringAdapter.toJson(writer, value.authId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("photo_s3_path")
        nullableStringAdapter.toJson(writer, value.photoS3Path)
        writer.endObject()
    }
}
