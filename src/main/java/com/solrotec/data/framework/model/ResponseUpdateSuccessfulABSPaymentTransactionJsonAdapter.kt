/*
 * Moshi adapter for a type with no properties: reading consumes one JSON object and discards every
 * field in it, and writing always emits an empty object. Its options list is empty, so no field
 * name ever matches.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUpdateSuccessfulABSPaymentTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUpdateSuccessfulABSPaymentTransaction>() {

    /**
     * Empty options mean selectName returns -1 for every name, so every field goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ResponseUpdateSuccessfulABSPaymentTransaction {
        reader.beginObject()
        while (reader.hasNext()) {
            // The type has no properties, so every name is skipped together with its value.
            if (reader.selectName(options) == -1) {
                // After selectName returns -1 the name is still unread, so skipName must consume
                // it before skipValue drops the value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ResponseUpdateSuccessfulABSPaymentTransaction()
    }

    override fun toJson(writer: JsonWriter, value: ResponseUpdateSuccessfulABSPaymentTransaction?) {
        // A null value throws here rather than writing JSON null.
        if (value == null) {
            throw NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output is always {}, whatever the instance holds.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ResponseUpdateSuccessfulABSPaymentTransaction" + ")"
    }
}
