/*
 * Reads and writes AddBankDocumentResponse as a JSON object with Moshi's streaming API. Three
 * delegate adapters, for nullable String, Long and List, are built once in the constructor and
 * shared by every field of that type. fromJson fills locals by option index, so an absent key
 * stays null; toJson writes all nine names in declaration order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddBankDocumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddBankDocumentResponse>() {
  /**
   * Each key's position is the index selectName returns, so branches 0 to 8 below depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_holder_name",
      "account_number", "created_at", "id", "ifsc_code", "updated_at", "user",
      "user_bank_account_details", "verification_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountHolderName")

  /**
   * javaObjectType requests the boxed Long adapter, so a JSON null reads as null instead of being
   * rejected as it would be for a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * List<Any?> goes through Moshi's Object adapter, so elements come back as maps, lists, strings,
   * doubles, booleans or null.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "userBankAccountDetails")

  override fun fromJson(reader: JsonReader): AddBankDocumentResponse? {
    reader.beginObject()
    var accountHolderName: String? = null
    var accountNumber: String? = null
    var createdAt: String? = null
    var id: Long? = null
    var ifscCode: String? = null
    var updatedAt: String? = null
    var user: Long? = null
    var userBankAccountDetails: List<Any?>? = null
    var verificationStatus: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountHolderName = nullableStringAdapter.fromJson(reader)
        1 -> accountNumber = nullableStringAdapter.fromJson(reader)
        2 -> createdAt = nullableStringAdapter.fromJson(reader)
        // A number such as 42 reads as 42L; a fractional value like 4.5 makes the Long adapter
        // throw.
        3 -> id = nullableLongAdapter.fromJson(reader)
        4 -> ifscCode = nullableStringAdapter.fromJson(reader)
        5 -> updatedAt = nullableStringAdapter.fromJson(reader)
        6 -> user = nullableLongAdapter.fromJson(reader)
        7 -> userBankAccountDetails = nullableListOfNullableAnyAdapter.fromJson(reader)
        8 -> verificationStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested or not, so extra fields in the input do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddBankDocumentResponse(
        accountHolderName = accountHolderName,
        accountNumber = accountNumber,
        createdAt = createdAt,
        id = id,
        ifscCode = ifscCode,
        updatedAt = updatedAt,
        user = user,
        userBankAccountDetails = userBankAccountDetails,
        verificationStatus = verificationStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: AddBankDocumentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_holder_name")
    nullableStringAdapter.toJson(writer, value.accountHolderName)
    writer.name("account_number")
    nullableStringAdapter.toJson(writer, value.accountNumber)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("ifsc_code")
    nullableStringAdapter.toJson(writer, value.ifscCode)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("user")
    nullableLongAdapter.toJson(writer, value.user)
    writer.name("user_bank_account_details")
    nullableListOfNullableAnyAdapter.toJson(writer, value.userBankAccountDetails)
    writer.name("verification_status")
    nullableStringAdapter.toJson(writer, value.verificationStatus)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact string length: 21 for the prefix, 23 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddBankDocumentResponse").append(')')
    }
}
