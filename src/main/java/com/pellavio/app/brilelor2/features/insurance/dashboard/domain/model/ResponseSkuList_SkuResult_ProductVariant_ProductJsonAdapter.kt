/*
 * Maps a product object with an optional image URL and a required name to and from Product. Two
 * String adapters come from Moshi: a nullable one for image_url and a non-null one for name.
 * fromJson fills the locals in any key order and skips unknown keys. Only name is checked once the
 * object closes.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint:standard:annotation","unused","DeferredResultUnused","PrivatePropertyName","SpellCheckingInspection","MemberVisibilityCanBePrivate","RedundantVisibilityModifier","UNCHECKED_CAST","KotlinRedundantDiagnosticSuppress")
public class ResponseSkuList_SkuResult_ProductVariant_ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSkuList.SkuResult.ProductVariant.Product>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "name")

  /**
   * Because this adapter is nullable, an explicit null and an absent image_url both give imageUrl
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toJson(writer: JsonWriter, value_: ResponseSkuList.SkuResult.ProductVariant.Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    // The image_url key is written even when imageUrl is null, with the null value passed to the
    // nullable adapter.
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ResponseSkuList.SkuResult.ProductVariant.Product")
          .append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseSkuList.SkuResult.ProductVariant.Product {
    var imageUrl: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Unlike name, image_url has no null check, so a JSON null is stored as is.
        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
      }
    }
    reader.endObject()
    // For example, {"name":"Plan A"} yields imageUrl null. {"image_url":"a","name":null} never
    // gets here, because the null name throws inside the loop.
    return ResponseSkuList.SkuResult.ProductVariant.Product(
      imageUrl = imageUrl,
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }
}
