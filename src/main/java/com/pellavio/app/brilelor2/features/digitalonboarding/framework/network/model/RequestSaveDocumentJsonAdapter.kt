/*
 * Converts RequestSaveDocument to and from a JSON object keyed "key", "is_skipped", "fields",
 * "meta_data" and "attachments", handing each value to a child adapter taken from the Moshi
 * instance once at construction and reused on every call. fromJson accepts names in any order,
 * matches them by index against the options table, skips names it does not know and builds the
 * object only after the closing brace. toJson always writes the same five names in a fixed order.
 * Note that the JSON name "meta_data" maps to the Kotlin property metadata.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class RequestSaveDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestSaveDocument>() {
    /**
     * The buffer size is the exact label length: "GeneratedJsonAdapter(" is 21 characters,
     * "RequestSaveDocument" is 19 and ")" is 1, so 41.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RequestSaveDocument").append(')')
    }

    /**
     * fromJson's when branches depend on this order: selectName returns 0 for "key" through 4 for
     * "attachments", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key",
        "is_skipped", "fields", "meta_data", "attachments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null for "is_skipped" reads as null
     * instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSkipped")

    /**
     * The list type itself is non-nullable; a JSON null for "fields" is rejected in fromJson
     * rather than by this adapter.
     */
    private val listOfRequestFieldAdapter: JsonAdapter<List<RequestField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RequestField::class.java),
        setOf(), "fields")

    private val nullableListOfRequestMetadataAdapter: JsonAdapter<List<RequestMetadata>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
    RequestMetadata::class.java), emptySet(),
            "metadata")

    private val nullableListOfRequestAttachmentAdapter: JsonAdapter<List<RequestAttachment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
    RequestAttachment::class.java),
            emptySet(), "attachments")

    /**
     * Every local starts null so that a name that never appears can be told apart after the loop.
     * If "key" or "fields" is present as JSON null, unexpectedNull throws at once. If either is
     * absent, missingProperty throws after endObject. isSkipped, metadata and attachments stay
     * null when absent or null. A repeated name keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): RequestSaveDocument {
        var key: String? = null
        var isSkipped: Boolean? = null
        var fields: List<RequestField>? = null
        var metadata: List<RequestMetadata>? = null
        var attachments: List<RequestAttachment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("key", "key",
        reader)
                1 -> isSkipped = nullableBooleanAdapter.fromJson(reader)
                2 -> fields = listOfRequestFieldAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("fields", "fields", reader)
                3 -> metadata = nullableListOfRequestMetadataAdapter.fromJson(reader)
                4 -> attachments = nullableListOfRequestAttachmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestSaveDocument(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            isSkipped = isSkipped,
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            metadata = metadata,
            attachments = attachments,
        )
    }

    /**
     * The adapter rejects a null object itself, while null property values are passed on to the
     * nullable child adapters. Names are emitted in options order, so a round trip keeps the same
     * keys.
     */
    public override fun toJson(writer: JsonWriter, value_: RequestSaveDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("is_skipped")
        nullableBooleanAdapter.toJson(writer, value_.isSkipped)
        writer.name("fields")
        listOfRequestFieldAdapter.toJson(writer, value_.fields)
        writer.name("meta_data")
        nullableListOfRequestMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("attachments")
        nullableListOfRequestAttachmentAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
