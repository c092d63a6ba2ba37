/*
 * Reads and writes a product variant object that holds a list of attribute values and a nested
 * product, both required. A list adapter and a class adapter, taken from Moshi at construction,
 * handle the two values. fromJson accepts the keys in any order, skips any other key and rejects
 * the object if either required key is absent or null.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ktlint:standard:annotation","unused","DeferredResultUnused","PrivatePropertyName","SpellCheckingInspection","MemberVisibilityCanBePrivate","RedundantVisibilityModifier","UNCHECKED_CAST","KotlinRedundantDiagnosticSuppress")
public class ResponseSkuList_SkuResult_ProductVariantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSkuList.SkuResult.ProductVariant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_value", "product")

  /**
   * In Kotlin, MutableList::class.java and List::class.java are both java.util.List, so this type
   * matches the read-only List property.
   */
  private val listOfAttributeValueAdapter:
      JsonAdapter<List<ResponseSkuList.SkuResult.ProductVariant.AttributeValue>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ResponseSkuList.SkuResult.ProductVariant.AttributeValue::class.java), emptySet(),
      "attributeValue")

  private val productAdapter: JsonAdapter<ResponseSkuList.SkuResult.ProductVariant.Product> = moshi.adapter(ResponseSkuList.SkuResult.ProductVariant.Product::class.java, emptySet(), "product")

  public override fun toJson(writer: JsonWriter, value_: ResponseSkuList.SkuResult.ProductVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_value")
    listOfAttributeValueAdapter.toJson(writer, value_.attributeValue)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ResponseSkuList.SkuResult.ProductVariant")
          .append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseSkuList.SkuResult.ProductVariant {
    var attributeValue: List<ResponseSkuList.SkuResult.ProductVariant.AttributeValue>? = null
    var product: ResponseSkuList.SkuResult.ProductVariant.Product? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An empty array is accepted and gives an empty list. Only a JSON null or a missing key
          // fails.
          attributeValue = listOfAttributeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeValue", "attribute_value", reader)
        }
        // A JSON null product arrives here as null and throws, rather than building a variant
        // without a product.
        1 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
      }
    }
    reader.endObject()
    // For example, {"attribute_value":[{"name":"Red"}]} passes the loop but throws here because
    // product is missing.
    return ResponseSkuList.SkuResult.ProductVariant(
      attributeValue = attributeValue ?: throw Util.missingProperty("attributeValue", "attribute_value", reader),
      product = product ?: throw Util.missingProperty("product", "product", reader)
    )
  }
}
