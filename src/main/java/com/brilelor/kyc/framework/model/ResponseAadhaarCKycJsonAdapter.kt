/*
 * Reads and writes a ResponseAadhaarCKyc as a JSON object with six snake_case keys mapped onto
 * camelCase properties. Only identity_proof_type is required, and it must be a non-null number.
 * The id, the three strings and meta_data may be absent or null, and they then stay null. The
 * meta_data object goes to the MetaData adapter obtained from Moshi, so nested parsing follows
 * that adapter's own rules. One String adapter serves all three string fields.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseAadhaarCKycJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAadhaarCKyc>() {
  /**
   * Index order is 0 id, 1 identity_proof_number, 2 identity_proof_type, 3 kyc_name, 4 meta_data,
   * 5 verification_status; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "identity_proof_number",
      "identity_proof_type", "kyc_name", "meta_data", "verification_status")

  /**
   * Long::class.javaObjectType requests the boxed Long, whose Moshi adapter returns null for a
   * JSON null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "identityProofNumber")

  /**
   * Int::class.java is the primitive type, unlike the boxed Long above, so a null result here is
   * treated as an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "identityProofType")

  private val nullableMetaDataAdapter: JsonAdapter<ResponseAadhaarCKyc.MetaData?> =
      moshi.adapter(ResponseAadhaarCKyc.MetaData::class.java, emptySet(), "metaData")

  public override fun fromJson(reader: JsonReader): ResponseAadhaarCKyc {
    var id: Long? = null
    var identityProofNumber: String? = null
    var identityProofType: Int? = null
    var kycName: String? = null
    var metaData: ResponseAadhaarCKyc.MetaData? = null
    var verificationStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> identityProofNumber = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here with unexpectedNull, while an absent key is caught only
        // when the object is built below.
        2 -> identityProofType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityProofType",
            "identity_proof_type", reader)
        3 -> kycName = nullableStringAdapter.fromJson(reader)
        4 -> metaData = nullableMetaDataAdapter.fromJson(reader)
        5 -> verificationStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"identity_proof_type":2,"kyc_name":null} gives identityProofType 2 and every other
    // property null, while {"id":7} throws missingProperty for identityProofType.
    return ResponseAadhaarCKyc(
        id = id,
        identityProofNumber = identityProofNumber,
        identityProofType = identityProofType ?: throw Util.missingProperty("identityProofType",
            "identity_proof_type", reader),
        kycName = kycName,
        metaData = metaData,
        verificationStatus = verificationStatus
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseAadhaarCKyc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options; whether a null property appears as null
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("identity_proof_number")
    nullableStringAdapter.toJson(writer, value_.identityProofNumber)
    writer.name("identity_proof_type")
    intAdapter.toJson(writer, value_.identityProofType)
    writer.name("kyc_name")
    nullableStringAdapter.toJson(writer, value_.kycName)
    writer.name("meta_data")
    nullableMetaDataAdapter.toJson(writer, value_.metaData)
    writer.name("verification_status")
    nullableStringAdapter.toJson(writer, value_.verificationStatus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseAadhaarCKyc").append(')')
    }
}
