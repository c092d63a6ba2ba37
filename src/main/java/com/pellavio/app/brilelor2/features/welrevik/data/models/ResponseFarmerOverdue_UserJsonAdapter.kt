/*
 * Converts ResponseFarmerOverdue.User to and from JSON. One non-null string adapter serves id,
 * full_name and phone_number, and a nullable one serves the other three keys. fromJson collects
 * values in any key order and checks the three required ones only after the object closes, so
 * optional keys may be absent or null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseFarmerOverdue_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseFarmerOverdue.User>() {

    /**
     * Positions map to the when branches in fromJson, 0 through 5, so adding a key means extending
     * both this list and the branches in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "full_name",
        "phone_number",
        "father_name",
        "get_photo_S3_path",
        "auth_Id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Its result is stored unchecked, so a JSON null for these keys becomes a null property
     * instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fatherName")

    override fun toJson(writer: JsonWriter, value_: ResponseFarmerOverdue.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("full_name"); stringAdapter.toJson(writer, value_.name)
        writer.name("phone_number"); stringAdapter.toJson(writer, value_.phone)
        // Optional keys are still written in this fixed order; how a null value appears in the
        // output is left to the writer.
        writer.name("father_name"); nullableStringAdapter.toJson(writer, value_.fatherName)
        writer.name("get_photo_S3_path"); nullableStringAdapter.toJson(writer, value_.image)
        writer.name("auth_Id"); nullableStringAdapter.toJson(writer, value_.authId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseFarmerOverdue.User {
        var id: String? = null
        var name: String? = null
        var phone: String? = null
        var fatherName: String? = null
        var image: String? = null
        var authId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // For example, {"id": null} throws here with the reader's path, whereas
                    // leaving id out throws missingProperty after endObject.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "full_name", reader)
                }
                2 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) throw Util.unexpectedNull("phone", "phone_number", reader)
                }
                // If an optional key is absent, its local stays null and the User gets null for
                // that property.
                3 -> fatherName = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> authId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the three required keys are checked, and unknown keys were skipped, so an object
        // holding just id, full_name and phone_number succeeds.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "full_name", reader)
        if (phone == null) throw Util.missingProperty("phone", "phone_number", reader)

        return ResponseFarmerOverdue.User(
            id = id,
            name = name,
            phone = phone,
            fatherName = fatherName,
            image = image,
            authId = authId
        )
    }

    override fun toString(): String {
        // Capacity 48 is the 21-character prefix, the 26-character nested name and the closing
        // parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ResponseFarmerOverdue.User").append(')')
        }
    }
}
