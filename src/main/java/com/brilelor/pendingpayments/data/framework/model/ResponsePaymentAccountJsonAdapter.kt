/*
 * Streams ResponsePaymentAccount to and from JSON by delegating each of the three nested objects
 * to an adapter fetched from Moshi at construction. fromJson collects the fields in locals and
 * builds the account once the object closes. toJson writes cash, transfer and upi in that fixed
 * order.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponsePaymentAccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponsePaymentAccount>() {

    /**
     * Indexes 0, 1 and 2 of this list are matched by the when branches in fromJson, so the two
     * must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cash", "transfer", "upi")
    private val nullableResponseCashAdapter: JsonAdapter<ResponseCash?> =
        moshi.adapter(ResponseCash::class.java, emptySet(), "cash")
    private val nullableResponseNEFTTransferAdapter:
            JsonAdapter<ResponseNEFTTransfer?> =
        moshi.adapter(ResponseNEFTTransfer::class.java, emptySet(), "transfer")
    private val nullableResponseUpiAdapter: JsonAdapter<ResponseUpi?> =
        moshi.adapter(ResponseUpi::class.java, emptySet(), "upi")

    override fun fromJson(reader: JsonReader): ResponsePaymentAccount {
        var cash: ResponseCash? = null
        var transfer: ResponseNEFTTransfer? = null
        var upi: ResponseUpi? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cash = nullableResponseCashAdapter.fromJson(reader)
                1 -> transfer = nullableResponseNEFTTransferAdapter.fromJson(reader)
                2 -> upi = nullableResponseUpiAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the three sections are skipped together with their values, so
                    // extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePaymentAccount(cash, transfer, upi)
    }

    override fun toJson(writer: JsonWriter, value: ResponsePaymentAccount?) {
        // Only a non-null account can be written, and a null argument throws NullPointerException
        // instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cash")
        nullableResponseCashAdapter.toJson(writer, value.cash)
        writer.name("transfer")
        nullableResponseNEFTTransferAdapter.toJson(writer, value.transfer)
        writer.name("upi")
        nullableResponseUpiAdapter.toJson(writer, value.upi)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of the result: 21 for the prefix, 22 for the name and 1 for the
        // parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("ResponsePaymentAccount").append(')')
        return sb.toString()
    }
}
