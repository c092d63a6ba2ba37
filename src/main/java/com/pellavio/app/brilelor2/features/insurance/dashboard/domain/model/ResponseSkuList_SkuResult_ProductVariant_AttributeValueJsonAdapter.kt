/*
 * Converts a single-field attribute object, {"name": ...}, to and from AttributeValue. Reading
 * skips any other keys and requires name to be present and non-null. Writing always emits exactly
 * the name key.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint:standard:annotation","unused","DeferredResultUnused","PrivatePropertyName","SpellCheckingInspection","MemberVisibilityCanBePrivate","RedundantVisibilityModifier","UNCHECKED_CAST","KotlinRedundantDiagnosticSuppress")
public class ResponseSkuList_SkuResult_ProductVariant_AttributeValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSkuList.SkuResult.ProductVariant.AttributeValue>() {
  /**
   * With only one option, selectName returns 0 for name and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toJson(writer: JsonWriter, value_: ResponseSkuList.SkuResult.ProductVariant.AttributeValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ResponseSkuList.SkuResult.ProductVariant.AttributeValue")
          .append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseSkuList.SkuResult.ProductVariant.AttributeValue {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated name key overwrites the earlier value, so the last one wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
      }
    }
    reader.endObject()
    // For example, {"name":"Red","code":1} yields name "Red" with code skipped, while {} reaches
    // this point with name null and throws.
    return ResponseSkuList.SkuResult.ProductVariant.AttributeValue(
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }
}
