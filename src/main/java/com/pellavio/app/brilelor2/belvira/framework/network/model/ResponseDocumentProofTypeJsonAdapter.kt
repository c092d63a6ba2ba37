/*
 * Converts ResponseDocumentProofType to and from a JSON object with Moshi. fromJson matches each
 * key against a fixed options table, reads its value through one of three delegate adapters, and
 * then builds the object. toJson writes the same seven keys back in a fixed order. The JSON key
 * "data" carries the metadata property, so renaming either side breaks round trips. The
 * constructor lookup is cached in a field shared across calls and threads.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ResponseDocumentProofTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDocumentProofType>() {
    /**
     * Key order here fixes the indices that selectName returns and that fromJson branches on, so
     * inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "id",
                "name",
                "sample_image",
                "data",
                "imageUrl",
                "preview",
                "identityProofNumber",
            )

    /**
     * Serves id and name, which must not be null; nullableStringAdapter below serves the four
     * optional string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sampleImage",
        )

    private val nullableMetaDataAdapter: JsonAdapter<ResponseDocumentProofType.MetaData?> =
        moshi.adapter(
            ResponseDocumentProofType.MetaData::class.java,
            emptySet(),
            "metadata",
        )

    /**
     * Filled on the first read that takes the default path; volatile so a stored constructor is
     * seen by other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseDocumentProofType>? = null

    /**
     * Capacity 47 is the 21 characters of the prefix, plus 25 for the type name, plus the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
                .append("ResponseDocumentProofType")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): ResponseDocumentProofType {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: ResponseDocumentProofType.MetaData? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        // Bit mask of parameters that still need their default value; -1 starts with every bit
        // set, and only bit 3, metadata's position, is ever cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit null for id throws here at once, while an absent id is
                        // reported only after the object is closed.
                        result0 =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("id", "id", reader)
                    }

                1 ->
                    {
                        result1 =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("name", "name", reader)
                    }

                2 ->
                    {
                        result2 =
                            nullableStringAdapter.fromJson(reader)
                    }

                3 ->
                    {
                        result3 =
                            nullableMetaDataAdapter.fromJson(reader)
                        // metadata was read, so its default-value bit is cleared
                        mask0 = mask0 and 8.inv()
                    }

                4 ->
                    {
                        result4 =
                            nullableStringAdapter.fromJson(reader)
                    }

                5 ->
                    {
                        result5 =
                            nullableStringAdapter.fromJson(reader)
                    }

                6 ->
                    {
                        result6 =
                            nullableStringAdapter.fromJson(reader)
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bit 3 from -1 gives -9, so this branch runs only when "data" was present, even
        // as null, and the primary constructor can be called directly.
        if (mask0 == -9) {
            return ResponseDocumentProofType(
                id =
                    result0
                        ?: throw Util.missingProperty("id", "id", reader),
                name =
                    result1
                        ?: throw Util.missingProperty("name", "name", reader),
                sampleImage = result2,
                metadata = result3,
                imageUrl = result4,
                preview = result5,
                identityProofNumber = result6,
            )
        } else {
            // Without "data", mask0 stays -1, so the constructor that takes a mask and a marker is
            // called and metadata gets its declared default. It is found by its parameter types:
            // seven values, then Int, then the marker type.
            val localConstructorRef =
                this.constructorRef
                    ?: ResponseDocumentProofType::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            ResponseDocumentProofType.MetaData::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            this.constructorRef = it
                        }
            return localConstructorRef.newInstance(
                result0 ?: throw Util.missingProperty("id", "id", reader),
                result1 ?: throw Util.missingProperty("name", "name", reader),
                result2,
                result3,
                result4,
                result5,
                result6,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseDocumentProofType?,
    ) {
        // A null value is refused rather than written as JSON null; callers must wrap the adapter
        // with nullSafe for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written without checking any mask, so a defaulted metadata still goes out under
        // "data". Whether null optional values appear depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("sample_image")
        nullableStringAdapter.toJson(writer, value.sampleImage)

        writer.name("data")
        nullableMetaDataAdapter.toJson(writer, value.metadata)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("preview")
        nullableStringAdapter.toJson(writer, value.preview)

        writer.name("identityProofNumber")
        nullableStringAdapter.toJson(writer, value.identityProofNumber)

        writer.endObject()
    }
}
