package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * id, identity_proof_number, verification_status and identity_proof_type are required. back_url,
 * front_url, meta_data, kyc_name and updated_at may be null or absent.
 */
class ResponseIdentityProofJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseIdentityProof>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "identity_proof_number",
            "back_url",
            "front_url",
            "verification_status",
            "identity_proof_type",
            "meta_data",
            "kyc_name",
            "updated_at"
    )

    /**
     * Here id is read as a Long, while the bank adapters read id as a String. A quoted or
     * non-integer id fails differently in each.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "identityProofNumber")

    /**
     * One nullable adapter serves back_url, front_url, kyc_name and updated_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "identityProofType")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> =
            moshi.adapter(MetaData::class.java, emptySet(), "metaData")

    override fun fromJson(reader: JsonReader):
            ResponseIdentityProof {
        reader.beginObject()
        var _id: Long? = null
        var _identityProofNumber: String? = null
        var _backUrl: String? = null
        var _frontUrl: String? = null
        var _verificationStatus: String? = null
        var _identityProofType: Int? = null
        var _metaData: MetaData? = null
        var _kycName: String? = null
        var _updatedAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails immediately, naming both the property
                // and the JSON key.
                0 -> _id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> _identityProofNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identityProofNumber", "identity_proof_number",
                                reader)
                2 -> _backUrl = nullableStringAdapter.fromJson(reader)
                3 -> _frontUrl = nullableStringAdapter.fromJson(reader)
                4 -> _verificationStatus = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("verificationStatus", "verification_status",
                                reader)
                5 -> _identityProofType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identityProofType", "identity_proof_type",
                                reader)
                6 -> _metaData = nullableMetaDataAdapter.fromJson(reader)
                7 -> _kycName = nullableStringAdapter.fromJson(reader)
                // updated_at is kept as the raw string. No date parsing happens here.
                8 -> _updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
            }
        }
        reader.endObject()
        // Required keys absent from the object throw here. Optional ones pass through as null, and
        // a repeated key keeps its last value.
        return ResponseIdentityProof(
                _id ?: throw Util.missingProperty("id", "id", reader),
                _identityProofNumber ?: throw Util.missingProperty("identityProofNumber",
                        "identity_proof_number", reader),
                _backUrl,
                _frontUrl,
                _verificationStatus ?:
                        throw Util.missingProperty("verificationStatus", "verification_status",
                                reader),
                _identityProofType ?: throw Util.missingProperty("identityProofType",
                        "identity_proof_type", reader),
                _metaData,
                _kycName,
                _updatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseIdentityProof?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nine keys in options order. Whether null optional fields appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("identity_proof_number")
        stringAdapter.toJson(writer, value.identityProofNumber)
        writer.name("back_url")
        nullableStringAdapter.toJson(writer, value.backUrl)
        writer.name("front_url")
        nullableStringAdapter.toJson(writer, value.frontUrl)
        writer.name("verification_status")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.name("identity_proof_type")
        intAdapter.toJson(writer, value.identityProofType)
        writer.name("meta_data")
        nullableMetaDataAdapter.toJson(writer, value.metaData)
        writer.name("kyc_name")
        nullableStringAdapter.toJson(writer, value.kycName)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ResponseIdentityProof")
        append(')')
    }
}
