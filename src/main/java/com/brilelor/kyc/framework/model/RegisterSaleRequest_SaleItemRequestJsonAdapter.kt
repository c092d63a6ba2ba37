/*
 * Converts a sale item between Kotlin and a JSON object with the keys price, quantity and
 * product_variant, where product_variant holds the variantId property. All three are required when
 * reading: a JSON null fails at once, and an absent key fails after the object closes. The String,
 * Int and Long sub-adapters are looked up from Moshi once, in the constructor, and reused on every
 * call.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterSaleRequest_SaleItemRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterSaleRequest.SaleItemRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns: 0 for price, 1 for
   * quantity, 2 for product_variant, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "quantity", "product_variant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "variantId")

  public override fun fromJson(reader: JsonReader): RegisterSaleRequest.SaleItemRequest {
    var price: String? = null
    var quantity: Int? = null
    var variantId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so {"quantity":1,"quantity":3} yields 3.
      when (reader.selectName(options)) {
        0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        2 -> variantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "product_variant",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array whole, so unknown keys never fail the
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only here, after endObject, in the order price, quantity,
    // variantId; the error names the first absent one.
    return RegisterSaleRequest.SaleItemRequest(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "product_variant", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterSaleRequest.SaleItemRequest?) {
    if (value_ == null) {
      // A null instance is rejected rather than written as JSON null; wrapping the adapter with
      // nullSafe() handles it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("product_variant")
    longAdapter.toJson(writer, value_.variantId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RegisterSaleRequest.SaleItemRequest").append(')')
    }
}
