/*
 * Converts one payment-mode row between JSON and PaymentMethodDataDTO with Moshi. fromJson walks
 * the object's keys, matches each against a fixed option list, and decodes its value with a
 * per-type adapter into nullable locals. Only after the object ends does it check that the three
 * required fields were seen and build the DTO. toJson writes all four keys in a fixed order with
 * the same adapters.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodDataDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethodDataDTO>() {
        /**
         * The index that selectName returns follows this order, so branches 0 to 3 in fromJson
         * must stay in step with it.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("payment_mode_display_name",
            "payment_mode_name",
            "payment_mode_count",
            "total_payment")
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java,
                emptySet(),
                "methodDisplayName")
        private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java,
                emptySet(),
                "methodName")
        private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(),
                "paymentModeCount")
        private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter<Double>(Double::class.java, emptySet(),
                "totalPayment")

        override fun toString(): String = buildString (42) {
            append("GeneratedJsonAdapter(").append("PaymentMethodDataDTO").append(')')
        }

        override fun fromJson(reader: JsonReader): PaymentMethodDataDTO {
            // Locals start null so that a key never seen can be told apart from one that was read,
            // since Int and Double have no spare value for that.
            var methodDisplayName: String? = null
            var methodName: String? = null
            var paymentModeCount: Int? = null
            var totalPayment: Double? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> methodDisplayName =
                        this.nullableStringAdapter.fromJson(reader)
                    // A null result fails at once through Util.unexpectedNull, which names both
                    // the property and the JSON key, unlike key 0, which accepts null.
                    1 -> methodName =
                        this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("methodName", "payment_mode_name", reader)
                    2 -> paymentModeCount =
                        this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentModeCount",
                            "payment_mode_count", reader)
                    3 -> totalPayment =
                        this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalPayment", "total_payment", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Any required field still null here was never present in the object and raises
            // Util.missingProperty. For example,
            // {"payment_mode_name":"card","payment_mode_count":3} fails on totalPayment, while
            // adding "total_payment":12.5 yields a DTO with a null display name.
            return PaymentMethodDataDTO(
                methodDisplayName = methodDisplayName,
                methodName = methodName ?: throw Util.missingProperty("methodName",
                    "payment_mode_name",
                    reader),
                paymentModeCount = paymentModeCount ?: throw Util.missingProperty("paymentModeCount",
                    "payment_mode_count", reader),
                totalPayment = totalPayment ?: throw Util.missingProperty("totalPayment",
                    "total_payment", reader)
            )
        }

        /**
         * Writes all four keys even when methodDisplayName is null; how that null appears depends
         * on the writer's serializeNulls setting.
         */
        override fun toJson(writer: JsonWriter, value_: PaymentMethodDataDTO?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("payment_mode_display_name")
            this.nullableStringAdapter.toJson(writer, value_.methodDisplayName)
            writer.name("payment_mode_name")
            this.stringAdapter.toJson(writer, value_.methodName)
            writer.name("payment_mode_count")
            this.intAdapter.toJson(writer,
                value_.paymentModeCount)
            writer.name("total_payment")
            this.doubleAdapter.toJson(writer,
                value_.totalPayment)
            writer.endObject()
        }
    }
