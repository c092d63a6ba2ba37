/*
 * Converts one sales result record between its JSON object form and
 * ResponseSalesReport.SalesResult using Moshi. Child adapters come from the Moshi instance at
 * construction, including one for the list of PolicyOrderDetail entries, and both fromJson and
 * toJson use them. fromJson accepts keys in any order and stores each value in a local nullable.
 * It builds the object only after the closing brace is read. toJson writes all ten keys back in a
 * fixed order.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ResponseSalesReport_SalesResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSalesReport.SalesResult>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson: cost_to_farmer is 0 and total_premium_amount is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cost_to_farmer", "created_at",
      "farmer_id", "farmer_name", "gender", "id", "phone_number", "policy_order_details",
      "sum_insured", "total_premium_amount")

  /**
   * This one String adapter serves six required properties: cost_to_farmer, created_at,
   * farmer_name, phone_number, sum_insured and total_premium_amount.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "costToFarmer")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "farmerId")

  /**
   * This is kept apart from stringAdapter because gender accepts JSON null, which every other
   * String property rejects.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "gender")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val listOfPolicyOrderDetailAdapter:
      JsonAdapter<List<ResponseSalesReport.SalesResult.PolicyOrderDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ResponseSalesReport.SalesResult.PolicyOrderDetail::class.java), emptySet(),
      "policyOrderDetails")

  /**
   * Capacity 53 is the exact result length: 21 prefix characters, 31 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = StringBuilder(53)
      .append("GeneratedJsonAdapter(").append("ResponseSalesReport.SalesResult").append(')')
      .toString()

  /**
   * Each local starts null, meaning the key has not been seen yet; if a key appears twice, the
   * last value wins.
   */
  public override fun fromJson(reader: JsonReader): ResponseSalesReport.SalesResult {
    var costToFarmer: String? = null
    var createdAt: String? = null
    var farmerId: Int? = null
    var farmerName: String? = null
    var gender: String? = null
    var id: Long? = null
    var phoneNumber: String? = null
    var policyOrderDetails: List<ResponseSalesReport.SalesResult.PolicyOrderDetail>? = null
    var sumInsured: String? = null
    var totalPremiumAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once with unexpectedNull, which names both the
        // Kotlin property and the JSON key.
        0 -> costToFarmer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "costToFarmer", "cost_to_farmer", reader)
        1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "createdAt", "created_at", reader)
        2 -> farmerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerId",
            "farmer_id", reader)
        3 -> farmerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "farmerName", "farmer_name", reader)
        // gender alone may be null or absent, and in both cases the built object receives null.
        4 -> gender = nullableStringAdapter.fromJson(reader)
        5 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        6 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "phoneNumber", "phone_number", reader)
        7 -> policyOrderDetails = listOfPolicyOrderDetailAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("policyOrderDetails", "policy_order_details", reader)
        8 -> sumInsured = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sumInsured", "sum_insured", reader)
        9 -> totalPremiumAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPremiumAmount", "total_premium_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader lined up on the next key, so
          // extra fields from the server never fail parsing.
          reader.skipValue()
        }
      }
    }
    // The required-property checks below run only after the whole object, closing brace included,
    // has been consumed.
    reader.endObject()
    // A required key that never appeared raises missingProperty here; for example, an object
    // without farmer_id fails even when every other key is valid.
    return ResponseSalesReport.SalesResult(
        costToFarmer = costToFarmer ?: throw Util.missingProperty("costToFarmer",
            "cost_to_farmer", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
            reader),
        farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
        farmerName = farmerName ?: throw Util.missingProperty("farmerName", "farmer_name",
            reader),
        gender = gender,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
            "phone_number", reader),
        policyOrderDetails = policyOrderDetails ?: throw Util.missingProperty(
            "policyOrderDetails", "policy_order_details", reader),
        sumInsured = sumInsured ?: throw Util.missingProperty("sumInsured", "sum_insured",
            reader),
        totalPremiumAmount = totalPremiumAmount ?: throw Util.missingProperty(
            "totalPremiumAmount", "total_premium_amount", reader)
    )
  }

  /**
   * A null value throws rather than producing JSON null, so callers that may pass null need the
   * nullSafe wrapper named in the message.
   */
  public override fun toJson(writer: JsonWriter, `value`: ResponseSalesReport.SalesResult?):
      Unit {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and gender goes through the nullable
    // adapter so that a null gender does not throw.
    writer.beginObject()
    writer.name("cost_to_farmer")
    stringAdapter.toJson(writer, `value`.costToFarmer)
    writer.name("created_at")
    stringAdapter.toJson(writer, `value`.createdAt)
    writer.name("farmer_id")
    intAdapter.toJson(writer, `value`.farmerId)
    writer.name("farmer_name")
    stringAdapter.toJson(writer, `value`.farmerName)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, `value`.gender)
    writer.name("id")
    longAdapter.toJson(writer, `value`.id)
    writer.name("phone_number")
    stringAdapter.toJson(writer, `value`.phoneNumber)
    writer.name("policy_order_details")
    listOfPolicyOrderDetailAdapter.toJson(writer, `value`.policyOrderDetails)
    writer.name("sum_insured")
    stringAdapter.toJson(writer, `value`.sumInsured)
    writer.name("total_premium_amount")
    stringAdapter.toJson(writer, `value`.totalPremiumAmount)
    writer.endObject()
  }
}
