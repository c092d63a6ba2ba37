/*
 * Reads and writes BankDetailsUploadData as a JSON object with five snake_case keys. fromJson
 * decodes each recognised key with a string, nullable string or nullable IFSCDetails delegate. It
 * throws when account_number or ifsc_code is null or absent, and it tracks in a bit mask whether
 * front_url appeared. The mask picks between the ordinary constructor and a reflectively found,
 * cached default-argument constructor. toJson writes the five keys in the same order.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class BankDetailsUploadDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankDetailsUploadData>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * that numbering.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "account_number",
            "ifsc_code",
            "bank_ifsc_detail",
            "otp_hash",
            "front_url",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val nullableIFSCDetailsAdapter: JsonAdapter<IFSCDetails?> =
        moshi.adapter(IFSCDetails::class.java, emptySet(), "ifscDetails")

    /**
     * otp_hash and front_url share this adapter, so both accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "otpHash")

    /**
     * Filled on the first read that lacks front_url and reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<BankDetailsUploadData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BankDetailsUploadData)"

    override fun fromJson(reader: JsonReader): BankDetailsUploadData {
        reader.beginObject()
        var accountNumber: String? = null
        var ifscCode: String? = null
        var ifscDetails: IFSCDetails? = null
        var otpHash: String? = null
        var frontUrl: String? = null
        // Only bit 4 (value 16) is used, matching frontUrl's position as the fifth constructor
        // parameter; -17 is -1 with that bit cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)

                1 -> ifscCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifscCode", "ifsc_code", reader)

                // ifscDetails and otpHash have no default, so when their keys are absent they stay
                // null and leave the mask unchanged.
                2 -> ifscDetails = nullableIFSCDetailsAdapter.fromJson(reader)

                3 -> otpHash = nullableStringAdapter.fromJson(reader)

                4 -> {
                    frontUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        return if (mask0 == -17) {
            BankDetailsUploadData(
                accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
                ifscCode = ifscCode ?: throw Util.missingProperty("ifscCode", "ifsc_code", reader),
                ifscDetails = ifscDetails,
                otpHash = otpHash,
                frontUrl = frontUrl,
            )
        } else {
            val localConstructorRef =
                constructorRef ?: BankDetailsUploadData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    IFSCDetails::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing mask and null fill the Int and DEFAULT_CONSTRUCTOR_MARKER parameters of
            // the signature looked up above.
            localConstructorRef.newInstance(
                accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
                ifscCode ?: throw Util.missingProperty("ifscCode", "ifsc_code", reader),
                ifscDetails,
                otpHash,
                frontUrl,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: BankDetailsUploadData?,
    ) {
        // Null values are rejected; wrap this adapter with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("ifsc_code")
        stringAdapter.toJson(writer, value.ifscCode)
        writer.name("bank_ifsc_detail")
        nullableIFSCDetailsAdapter.toJson(writer, value.ifscDetails)
        writer.name("otp_hash")
        nullableStringAdapter.toJson(writer, value.otpHash)
        writer.name("front_url")
        nullableStringAdapter.toJson(writer, value.frontUrl)
        writer.endObject()
    }
}
