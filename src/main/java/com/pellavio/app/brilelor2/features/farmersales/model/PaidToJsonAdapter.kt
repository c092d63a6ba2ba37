/*
 * Converts PaidTo to and from a JSON object with snake_case keys using Moshi. fromJson reads each
 * known key into a nullable local and skips unknown keys. It then builds PaidTo and throws if
 * full_name, id or phone_number is missing or null. toJson writes all five keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaidToJsonAdapter(moshi: Moshi) : JsonAdapter<PaidTo>() {
  /**
   * The order of these names sets the indexes 0 to 4 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "full_name", "id",
      "phone_number", "role")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("PaidTo").append(')') }

  override fun fromJson(reader: JsonReader): PaidTo {
    var email: String? = null
    var fullName: String? = null
    var id: Int? = null
    var phoneNumber: String? = null
    var role: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Email and role accept JSON null, so an explicit null leaves the local null.
        0 -> email = nullableStringAdapter.fromJson(reader)
        // Required fields throw here on an explicit JSON null, and after the loop if the key never
        // appears.
        1 -> fullName = stringAdapter.fromJson(reader) ?: throw 
            Util.unexpectedNull("fullName",
            "full_name", reader)
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw 
            Util.unexpectedNull("phoneNumber", "phone_number", reader)
        4 -> role = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice in the input, its last value wins, because each match overwrites the
    // local.
    return PaidTo(
        email = email,
        fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        role = role
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaidTo?) {
    if (value_ == null) {
      // A null PaidTo is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.endObject()
  }
}
