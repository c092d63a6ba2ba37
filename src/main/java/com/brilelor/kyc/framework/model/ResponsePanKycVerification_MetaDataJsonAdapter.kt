/*
 * A Moshi adapter for the nested MetaData type, which maps its single JSON key
 * identity_master_error to errorMessage. A missing or null value becomes a null errorMessage, and
 * any other keys in the object are skipped.
 */
package com.brilelor.kyc.framework.model

import com.brilelor.kyc.framework.model.ResponsePanKycVerification.MetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResponsePanKycVerification_MetaDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<MetaData>() {
    /**
     * This is a one-name list, so selectName returns 0 for identity_master_error and -1 for every
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identity_master_error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorMessage")

    public override fun fromJson(reader: JsonReader): MetaData {
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, only its last value is kept.
                0 -> errorMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaData(
                errorMessage = errorMessage
        )
    }

    /**
     * Writes an object that holds only the identity_master_error key. A null MetaData itself
     * throws instead of producing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: MetaData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity_master_error")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }

    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ResponsePanKycVerification.MetaData").append(')')
    }
}
