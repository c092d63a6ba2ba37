/*
 * Reads and writes ResponseUpdateFailedABSPaymentTransaction as a JSON object with no recognised
 * keys. fromJson requires an object, discards every key it contains and returns a new empty
 * instance. toJson writes {} for any non-null value.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUpdateFailedABSPaymentTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUpdateFailedABSPaymentTransaction>() {
  /**
   * With no names to match, selectName returns -1 for every key, so the loop only ever takes the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ResponseUpdateFailedABSPaymentTransaction").append(')')
  }

  override
      fun fromJson(reader: JsonReader): ResponseUpdateFailedABSPaymentTransaction {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseUpdateFailedABSPaymentTransaction(
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ResponseUpdateFailedABSPaymentTransaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
