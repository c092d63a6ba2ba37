/*
 * Converts ResponseDocument to and from JSON one property at a time. fromJson walks the object's
 * names, matches each against a fixed option table by index, and passes the value to the adapter
 * for that property's type. After the object ends, it checks that the five required properties
 * were seen, then builds the document. toJson writes all fourteen properties back in a fixed order
 * under their JSON keys. The per-type adapters are fetched once from the Moshi instance passed to
 * the constructor and reused on every call.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseDocument>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering every branch of the when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "title", "subtitle", "state", "comment", "sample_attachment",
        "submission", "mandatory", "enable", "children", "attachments", "fields",
        "meta_data", "document_usage_details")

    /**
     * One String adapter serves all three required strings (key, title, state); the last argument
     * only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Shared by subtitle, comment, sampleAttachment and documentUsageDetails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "subtitle")

    /**
     * Primitive boolean type, used for the required submission and mandatory flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "submission")

    /**
     * Boxed Boolean type so that enable can stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enable")

    /**
     * The element type is ResponseDocument itself, so nested children are parsed by whatever
     * adapter Moshi resolves for that type, recursively.
     */
    private val nullableListOfResponseDocumentAdapter: JsonAdapter<List<ResponseDocument>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResponseDocument::class.java),
            emptySet(), "children")

    private val nullableListOfResponseAttachmentAdapter: JsonAdapter<List<ResponseAttachment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResponseAttachment::class.java),
            emptySet(), "attachments")

    private val nullableListOfResponseFieldsAdapter: JsonAdapter<List<ResponseFields>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResponseFields::class.java),
            emptySet(), "fields")

    private val nullableListOfMetaDataAdapter: JsonAdapter<List<MetaData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetaData::class.java),
            emptySet(), "metaData")

    /**
     * The capacity 38 is exactly the length of the result: 21 for the prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResponseDocument").append(')') }

    /**
     * Every property starts as null so that "not seen yet" can be told apart after the loop;
     * nullable properties simply stay null when absent.
     */
    override fun fromJson(reader: JsonReader): ResponseDocument {
        reader.beginObject()
        var key: String? = null
        var title: String? = null
        var subtitle: String? = null
        var state: String? = null
        var comment: String? = null
        var sampleAttachment: String? = null
        var submission: Boolean? = null
        var mandatory: Boolean? = null
        var enable: Boolean? = null
        var children: List<ResponseDocument>? = null
        var attachments: List<ResponseAttachment>? = null
        var fields: List<ResponseFields>? = null
        var metaData: List<MetaData>? = null
        var documentUsageDetails: String? = null
        while (reader.hasNext()) {
            // For example, a name of "state" yields 3 and the value goes to the state branch. If a
            // name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here with
                    // unexpectedNull, naming both the Kotlin property and the JSON key.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                // Optional properties take null as readily as a value, with no check.
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }

                4 -> comment = nullableStringAdapter.fromJson(reader)
                5 -> sampleAttachment = nullableStringAdapter.fromJson(reader)
                6 -> {
                    submission = booleanAdapter.fromJson(reader)
                    if (submission == null) {
                        throw Util.unexpectedNull("submission", "submission", reader)
                    }
                }

                7 -> {
                    mandatory = booleanAdapter.fromJson(reader)
                    if (mandatory == null) {
                        throw Util.unexpectedNull("mandatory", "mandatory", reader)
                    }
                }

                8 -> enable = nullableBooleanAdapter.fromJson(reader)
                9 -> children = nullableListOfResponseDocumentAdapter.fromJson(reader)
                10 -> attachments = nullableListOfResponseAttachmentAdapter.fromJson(reader)
                11 -> fields = nullableListOfResponseFieldsAdapter.fromJson(reader)
                12 -> metaData = nullableListOfMetaDataAdapter.fromJson(reader)
                13 -> documentUsageDetails = nullableStringAdapter.fromJson(reader)
            }
        }
        // The object must be fully consumed before the required checks run, so a missing property
        // is reported only after the whole object has been read.
        reader.endObject()
        // Absence is reported as missingProperty, unlike the unexpectedNull raised for an explicit
        // null. For example, {"key":"a","title":"T","state":"s","submission":true} fails at the
        // mandatory check.
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        }
        if (submission == null) {
            throw Util.missingProperty("submission", "submission", reader)
        }
        if (mandatory == null) {
            throw Util.missingProperty("mandatory", "mandatory", reader)
        }
        // By this point the five required locals are smart-cast to non-null and can be passed
        // directly to the constructor.
        return ResponseDocument(
            key,
            title,
            subtitle,
            state,
            comment,
            sampleAttachment,
            submission,
            mandatory,
            enable,
            children,
            attachments,
            fields,
            metaData,
            documentUsageDetails
        )
    }

    /**
     * A null document is rejected outright; callers that need to write null must use the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property's name is written before its value. Whether a null optional property shows
        // up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("sample_attachment")
        nullableStringAdapter.toJson(writer, value_.sampleAttachment)
        writer.name("submission")
        booleanAdapter.toJson(writer, value_.submission)
        writer.name("mandatory")
        booleanAdapter.toJson(writer, value_.mandatory)
        writer.name("enable")
        nullableBooleanAdapter.toJson(writer, value_.enable)
        writer.name("children")
        nullableListOfResponseDocumentAdapter.toJson(writer, value_.children)
        writer.name("attachments")
        nullableListOfResponseAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("fields")
        nullableListOfResponseFieldsAdapter.toJson(writer, value_.fields)
        // The JSON keys here must match the names in options so that written output can be read
        // back by fromJson.
        writer.name("meta_data")
        nullableListOfMetaDataAdapter.toJson(writer, value_.metaData)
        writer.name("document_usage_details")
        nullableStringAdapter.toJson(writer, value_.documentUsageDetails)
        writer.endObject()
    }
}
