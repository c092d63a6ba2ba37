/*
 * Reads and writes ResponsePanKycVerification through Moshi, where every field is nullable.
 * fromJson leaves any absent or JSON-null key as null instead of failing. It hands the nested
 * meta_data object to whatever adapter Moshi supplies for MetaData. toJson writes the three keys
 * in a fixed order and passes null fields on to the delegate adapters.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponsePanKycVerification.MetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResponsePanKycVerificationJsonAdapter(moshi: Moshi) :
        JsonAdapter<ResponsePanKycVerification>() {
    /**
     * The indices 0 to 2 from selectName follow this list and match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verification_status",
            "id", "meta_data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "verificationStatus")

    /**
     * javaObjectType requests the boxed Long adapter, so a JSON null can yield null instead of
     * failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java,
            emptySet(), "metaData")

    public override fun fromJson(reader: JsonReader): ResponsePanKycVerification {
        var verificationStatus: String? = null
        var id: Long? = null
        var metaData: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> verificationStatus = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> metaData = nullableMetaDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePanKycVerification(
                verificationStatus = verificationStatus,
                id = id,
                metaData = metaData
        )
    }

    /**
     * Unlike the fields, the whole value must be non-null. Callers that need null output must wrap
     * this adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value: ResponsePanKycVerification?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verification_status")
        nullableStringAdapter.toJson(writer, value.verificationStatus)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("meta_data")
        nullableMetaDataAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ResponsePanKycVerification").append(')')
    }
}
