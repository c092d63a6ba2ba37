/*
 * Converts between JSON objects and ResponseDocumentProofType values using Moshi, with each field
 * handed to a String, nullable String or MetaData adapter obtained once from the Moshi instance at
 * construction. fromJson reads the fields in any order, matches each key to its position in
 * options, and skips unknown keys. A bitmask records whether "data" appeared. If it did, the
 * primary constructor is called directly. Otherwise a reflected synthetic constructor receives the
 * mask, so the class's own default fills metadata. toJson writes all seven keys in a fixed order.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponseMasterData.ResponseDocumentProofType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ResponseMasterData_ResponseDocumentProofTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDocumentProofType>() {
    /**
     * The index of each key here is the branch number in fromJson, so reordering this list without
     * renumbering the branches would put values into the wrong fields. The JSON keys
     * "sample_image" and "data" feed sampleImage and metadata.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "sample_image",
        "data",
        "imageUrl",
        "preview",
        "identityProofNumber"
    )

    /**
     * Used for the required id and name, so a JSON null for either throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "sampleImage"
        )

    private val nullableMetaDataAdapter: JsonAdapter<ResponseDocumentProofType.MetaData?>
            = moshi.adapter<ResponseDocumentProofType.MetaData?>(ResponseDocumentProofType.MetaData::class.java,
        emptySet(), "metadata")

    @Volatile
    private var constructorRef: Constructor<ResponseDocumentProofType>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ResponseMasterData.ResponseDocumentProofType"})"
    }

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType {
        var id: String? = null
        var name: String? = null
        var sampleImage: String? = null
        var metadata: ResponseDocumentProofType.MetaData? = null
        var imageUrl: String? = null
        var preview: String? = null
        var identityProofNumber: String? = null
        // All bits start set, meaning every parameter is still absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options.
            when (reader.selectName(options)) {
                // An explicit null fails here, while a key that never appears fails later with
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> sampleImage = nullableStringAdapter.fromJson(reader)
                3 -> {
                    metadata = nullableMetaDataAdapter.fromJson(reader)
                    // Clears only bit 3, the metadata slot. For example, -1 and 0xFFFFFFF7 leaves
                    // 0xFFFFFFF7, which is the value tested after the loop.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> preview = nullableStringAdapter.fromJson(reader)
                6 -> identityProofNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Holds exactly when "data" was present, even with a null value, so no default is needed.
        if (mask0 == 0xfffffff7.toInt()) {
            return ResponseDocumentProofType(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                sampleImage = sampleImage,
                metadata = metadata,
                imageUrl = imageUrl,
                preview = preview,
                identityProofNumber = identityProofNumber
            )
        } else {
            // Looks up the constructor by its seven field types, then the Int mask and the marker
            // type. The lookup fails if the class's parameter list changes and this signature is
            // not updated with it.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ResponseDocumentProofType> =
                this.constructorRef ?: ResponseDocumentProofType::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, ResponseDocumentProofType.MetaData::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
            // The mask decides which parameters the constructor replaces with defaults. The
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                sampleImage,
                metadata,
                imageUrl,
                preview,
                identityProofNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value outright. Callers writing nullable values wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDocumentProofType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sample_image")
        nullableStringAdapter.toJson(writer, value_.sampleImage)
        // Metadata is written under the "data" key, matching the name fromJson reads it from.
        writer.name("data")
        nullableMetaDataAdapter.toJson(writer, value_.metadata)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("preview")
        nullableStringAdapter.toJson(writer, value_.preview)
        writer.name("identityProofNumber")
        nullableStringAdapter.toJson(writer, value_.identityProofNumber)
        writer.endObject()
    }
}
