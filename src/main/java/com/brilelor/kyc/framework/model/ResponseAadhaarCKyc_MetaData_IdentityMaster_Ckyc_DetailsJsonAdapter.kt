package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseAadhaarCKyc_MetaData_IdentityMaster_Ckyc_DetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details>() {
    /**
     * The JSON key is "ckycNo" with a lowercase k, while the property is cKycNo. Keep both
     * spellings as they are.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ckycNo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cKycNo")

    override fun fromJson(reader: JsonReader): ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details {
        // Stays null when the key is missing or the object is empty.
        var cKycNo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cKycNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details(
            cKycNo = cKycNo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        details: ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details?
    ) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // This writes the JSON spelling, not the property name.
        writer.name("ckycNo")
        nullableStringAdapter.toJson(writer, details.cKycNo)
        writer.endObject()
    }

    /**
     * 78 = 21 + 56 for the dotted type name + 1.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("ResponseAadhaarCKyc.MetaData.IdentityMaster.Ckyc.Details").append(')')
    }
}
