/*
 * Converts PanCardUploadRequest to and from a JSON object keyed pan_card_image, farmer_name,
 * user_application and doc_number. fromJson matches each key against options by index, passes the
 * value to that field's adapter, and builds the request only after the object closes. toJson
 * writes the four keys in that fixed order through the same adapters. Every field is required, so
 * a JSON null or an absent key both end in an exception.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File

class PanCardUploadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PanCardUploadRequest>() {
    /**
     * The order matters because selectName returns a position in this list, and the when branches
     * 0 to 3 in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pan_card_image",
        "farmer_name", "user_application", "doc_number")

    /**
     * Construction fails if the supplied Moshi has no adapter for File.
     */
    private val fileAdapter: JsonAdapter<File> = moshi.adapter(File::class.java, emptySet(),
        "panCardImage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "farmerName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
        "userApplication")

    override fun toString(): String {
        // Capacity 42 is exactly the length of "GeneratedJsonAdapter(PanCardUploadRequest)": 21 +
        // 20 + 1.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("PanCardUploadRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PanCardUploadRequest {
        var panCardImage: File? = null
        var farmerName: String? = null
        var userApplication: Int? = null
        var docNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> panCardImage = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panCardImage", "pan_card_image", reader)

                1 -> farmerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerName", "farmer_name", reader)

                2 -> userApplication = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userApplication", "user_application", reader)

                3 -> docNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docNumber", "doc_number", reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, which leaves the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject. An absent key throws missingProperty,
        // whereas a key present with null has already thrown unexpectedNull inside the loop.
        return PanCardUploadRequest(
            panCardImage = panCardImage ?: throw  Util.missingProperty("panCardImage", "pan_card_image", reader),
            farmerName = farmerName ?: throw  Util.missingProperty("farmerName", "farmer_name", reader),
            userApplication = userApplication ?: throw  Util.missingProperty("userApplication", "user_application", reader),
            docNumber = docNumber ?: throw  Util.missingProperty("docNumber", "doc_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: PanCardUploadRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pan_card_image")
        fileAdapter.toJson(writer, request.panCardImage)

        writer.name("farmer_name")
        stringAdapter.toJson(writer, request.farmerName)

        writer.name("user_application")
        intAdapter.toJson(writer, request.userApplication)

        writer.name("doc_number")
        stringAdapter.toJson(writer, request.docNumber)
        writer.endObject()
    }
}
