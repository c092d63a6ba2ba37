/*
 * Converts MetaPayment to and from a JSON object through Moshi's nullable String and Double
 * adapters. fromJson reads every key into a local and uses a bit mask to track whether the
 * defaulted ble_tx_id key was present. It then picks between the plain constructor and the Kotlin
 * defaults constructor, which it looks up by reflection and caches. A missing key for any of the
 * other four fields simply leaves that field null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MetaPaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaPayment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transaction_id", "txnRef",
            "amount", "approval_ref_no", "ble_tx_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "transactionId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "amount")

    /**
     * Holds the reflected defaults constructor after its first lookup; volatile makes a stored
     * reference visible to other threads using this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<MetaPayment>? = null

    /**
     * Capacity 33 matches the result length: 21 characters for the prefix, 11 for "MetaPayment"
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("MetaPayment").append(')') }

    public override fun fromJson(reader: JsonReader): MetaPayment {
        var transactionId: String? = null
        var txnRef: String? = null
        var amount: Double? = null
        var approvalRefNo: String? = null
        var bleTxId: String? = null
        reader.beginObject()
        // All 32 bits start set, and a set bit means "use this parameter's default"; bit 4 (0x10)
        // belongs to bleTxId, the fifth constructor parameter and the only one with a default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    txnRef = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    approvalRefNo = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    bleTxId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 records that ble_tx_id was present, even when its value is
                    // JSON null.
                    mask0 = mask0 and 0x0000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with only bit 4 cleared, so this branch means ble_tx_id was read and
        // every argument is known, and the plain constructor is called directly.
        return if (mask0 == 0xffffffef.toInt()) {
            MetaPayment(transactionId, txnRef, amount, approvalRefNo, bleTxId)
        } else {
            // When ble_tx_id was absent, the synthetic constructor takes the five values plus the
            // mask and a marker argument, and applies the default null for bleTxId because its
            // mask bit is still set.
            val localConstructor: Constructor<MetaPayment> = this.constructorRef ?:
                    MetaPayment::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Double::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(transactionId, txnRef, amount, approvalRefNo, bleTxId,
                    mask0, null)
        }
    }

    /**
     * Writes all five keys in a fixed order and emits JSON null for null fields, so ble_tx_id
     * always appears in the output.
     */
    public override fun toJson(writer: JsonWriter, payment: MetaPayment?) {
        if (payment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, payment.transactionId)
        writer.name("txnRef")
        nullableStringAdapter.toJson(writer, payment.txnRef)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, payment.amount)
        writer.name("approval_ref_no")
        nullableStringAdapter.toJson(writer, payment.approvalRefNo)
        writer.name("ble_tx_id")
        nullableStringAdapter.toJson(writer, payment.bleTxId)
        writer.endObject()
    }
}
