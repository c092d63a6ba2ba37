/*
 * Maps the user object to and from User. id, full_name, phone_number and auth_id are required, and
 * get_photo_S3_path, father_name and village are optional. fromJson collects each recognized key
 * into a local in any order, and later duplicates overwrite earlier ones. Required fields are
 * validated only after endObject. toJson writes all seven keys in the order the options list
 * declares.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseFarmerCredit_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseFarmerCredit.User>() {

    /**
     * Position in this list is the index selectName returns, so get_photo_S3_path is 1 and feeds
     * image. Reordering it requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "get_photo_S3_path",
        "full_name",
        "phone_number",
        "father_name",
        "auth_id",
        "village"
    )

    /**
     * stringAdapter serves the four required keys and nullableStringAdapter the three optional
     * ones. The null checks in fromJson are what separate them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image"
    )

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ResponseFarmerCredit.User").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ResponseFarmerCredit.User? {

        // Every local starts as null, so after the loop null means either the key was absent or an
        // optional value was JSON null.
        var id: String? = null
        var image: String? = null
        var name: String? = null
        var phone: String? = null
        var fatherName: String? = null
        var authId: String? = null
        var village: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key when
                    // the server adds fields.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required key throws immediately, naming both the Kotlin
                    // property and the JSON key, for example name and full_name.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // image may stay null either because get_photo_S3_path was null or because it
                    // was absent. The two cases are not told apart.
                    image = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "full_name", reader)
                }

                3 -> {
                    phone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone_number", reader)
                }

                4 -> {
                    fatherName = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    authId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authId", "auth_id", reader)
                }

                6 -> {
                    village = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // The required fields are checked in the order id, name, phone, authId, so a body missing
        // both full_name and auth_id reports full_name.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (name == null) {
            throw Util.missingProperty("name", "full_name", reader)
        }

        if (phone == null) {
            throw Util.missingProperty("phone", "phone_number", reader)
        }

        if (authId == null) {
            throw Util.missingProperty("authId", "auth_id", reader)
        }

        return ResponseFarmerCredit.User(
            id = id,
            image = image,
            name = name,
            phone = phone,
            fatherName = fatherName,
            authId = authId,
            village = village
        )
    }

    /**
     * Throws on null, like the other adapters, so null handling must come from nullSafe().
     */
    override fun toJson(writer: JsonWriter, user: ResponseFarmerCredit.User?) {
        if (user == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, user.id)

        writer.name("get_photo_S3_path")
        // Optional values are passed to the nullable adapter even when they are null.
        nullableStringAdapter.toJson(writer, user.image)

        writer.name("full_name")
        stringAdapter.toJson(writer, user.name)

        writer.name("phone_number")
        stringAdapter.toJson(writer, user.phone)

        writer.name("father_name")
        nullableStringAdapter.toJson(writer, user.fatherName)

        writer.name("auth_id")
        stringAdapter.toJson(writer, user.authId)

        writer.name("village")
        nullableStringAdapter.toJson(writer, user.village)

        writer.endObject()
    }
}
