/*
 * Converts RequestUpdateApplication to and from a JSON object keyed by "action" and "reason".
 * Reading collects both fields in one pass over the object and checks that action is present only
 * after the object closes. Writing emits the two names in a fixed order.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUpdateApplicationJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUpdateApplication>() {

  /**
   * Indices 0 and 1 here must match the branches in fromJson, so reordering these names would swap
   * the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "reason")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "reason")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RequestUpdateApplication").append(')')
  }

  override fun fromJson(reader: JsonReader): RequestUpdateApplication {
      var action: String? = null
      var reason: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for action fails here, before the rest of the object is
              // read.
              0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                "action", reader)
              // A repeated key overwrites the earlier value, so the last occurrence wins.
              1 -> reason = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // A result of -1 means the name matched neither option; skipping both name and
                  // value keeps the reader aligned on the next key.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // An absent action key throws, while an absent reason stays null.
      return RequestUpdateApplication(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          reason = reason
      )
  }

  override fun toJson(writer: JsonWriter, `value`: RequestUpdateApplication?) {
      if (`value` == null) {
          // A null value is rejected rather than written as JSON null.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("action")
      stringAdapter.toJson(writer, `value`.action)
      writer.name("reason")
      nullableStringAdapter.toJson(writer, `value`.reason)
      writer.endObject()
  }
}
