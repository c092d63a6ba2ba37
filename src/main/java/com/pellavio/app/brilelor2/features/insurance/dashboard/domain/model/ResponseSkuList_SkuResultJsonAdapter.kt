/*
 * Maps one SKU result object between JSON and ResponseSkuList.SkuResult, translating snake_case
 * keys such as "total_quota" to camelCase properties. It reads three required fields and one
 * optional product variant into nullable locals, in any key order, and checks them once the object
 * closes. One Int adapter serves both quota fields. The variant is delegated to whatever adapter
 * Moshi supplies for ProductVariant.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint:standard:annotation","unused","DeferredResultUnused","PrivatePropertyName","SpellCheckingInspection","MemberVisibilityCanBePrivate","RedundantVisibilityModifier","UNCHECKED_CAST","KotlinRedundantDiagnosticSuppress")
public class ResponseSkuList_SkuResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSkuList.SkuResult>() {
  /**
   * The indices 0 to 3 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("insurance_available_type",
      "product_variant", "total_quota", "used_quota")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "insuranceAvailableType")

  private val nullableProductVariantAdapter: JsonAdapter<ResponseSkuList.SkuResult.ProductVariant?> = moshi.adapter(ResponseSkuList.SkuResult.ProductVariant::class.java, emptySet(), "productVariant")

  /**
   * A single instance is reused for totalQuota and usedQuota, since both are non-null Int values.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalQuota")

  public override fun toJson(writer: JsonWriter, value_: ResponseSkuList.SkuResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insurance_available_type")
    stringAdapter.toJson(writer, value_.insuranceAvailableType)
    writer.name("product_variant")
    // The product_variant key is always written, with its value passed to the nullable adapter
    // even when it is null.
    nullableProductVariantAdapter.toJson(writer, value_.productVariant)
    writer.name("total_quota")
    intAdapter.toJson(writer, value_.totalQuota)
    writer.name("used_quota")
    intAdapter.toJson(writer, value_.usedQuota)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ResponseSkuList.SkuResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseSkuList.SkuResult {
    var insuranceAvailableType: String? = null
    var productVariant: ResponseSkuList.SkuResult.ProductVariant? = null
    var totalQuota: Int? = null
    var usedQuota: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          insuranceAvailableType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceAvailableType", "insurance_available_type", reader)
        }
        // An absent key and an explicit null both leave productVariant null, and neither raises an
        // error.
        1 -> productVariant = nullableProductVariantAdapter.fromJson(reader)
        2 -> {
          totalQuota = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQuota", "total_quota", reader)
        }
        3 -> {
          // A JSON null here throws with both names, usedQuota and used_quota, so the error points
          // to the property and to the JSON key.
          usedQuota = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedQuota", "used_quota", reader)
        }
      }
    }
    reader.endObject()
    // For example, {"insurance_available_type":"x","total_quota":5,"used_quota":2} yields
    // productVariant null, totalQuota 5 and usedQuota 2. Without used_quota, the loop ends
    // normally and this step throws a missing-property error.
    return ResponseSkuList.SkuResult(
      insuranceAvailableType = insuranceAvailableType ?: throw Util.missingProperty("insuranceAvailableType", "insurance_available_type", reader),
      productVariant = productVariant,
      totalQuota = totalQuota ?: throw Util.missingProperty("totalQuota", "total_quota", reader),
      usedQuota = usedQuota ?: throw Util.missingProperty("usedQuota", "used_quota", reader)
    )
  }
}
