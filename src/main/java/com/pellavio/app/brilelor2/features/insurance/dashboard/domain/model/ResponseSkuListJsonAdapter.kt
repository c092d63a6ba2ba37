/*
 * Converts a paged SKU list between a JSON object and ResponseSkuList, using the keys "count",
 * "next" and "results". Each value goes through an adapter that the Moshi instance supplies at
 * construction; the results list adapter in turn relies on whatever adapter Moshi resolves for
 * SkuResult. Reading collects the fields into nullable locals and builds the object only after the
 * JSON object is fully consumed, so absent required keys are reported at the end.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ktlint:standard:annotation","unused","DeferredResultUnused","PrivatePropertyName","SpellCheckingInspection","MemberVisibilityCanBePrivate","RedundantVisibilityModifier","UNCHECKED_CAST","KotlinRedundantDiagnosticSuppress")
public class ResponseSkuListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSkuList>() {
  /**
   * The key order here sets the indices that selectName returns: 0 is count, 1 is next and 2 is
   * results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

  private val listOfSkuResultAdapter:
      JsonAdapter<List<ResponseSkuList.SkuResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResponseSkuList.SkuResult::class.java),
      emptySet(), "results")

  public override fun toJson(writer: JsonWriter, value_: ResponseSkuList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("results")
    listOfSkuResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ResponseSkuList").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseSkuList {
    var count_: Int? = null
    var next: String? = null
    var results: List<ResponseSkuList.SkuResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key and its whole value are
      // skipped, so extra fields are tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for count fails at once. A repeated count key simply overwrites
          // the earlier value.
          count_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        }
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> {
          results = listOfSkuResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
              "results", reader)
        }
      }
    }
    reader.endObject()
    // For example, {"count":2,"next":null,"results":[]} yields count 2, next null and an empty
    // list, while {"count":2} passes the loop and then throws here because results is missing.
    return ResponseSkuList(
      count = count_ ?: throw Util.missingProperty("count", "count", reader),
      next = next,
      results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }
}
