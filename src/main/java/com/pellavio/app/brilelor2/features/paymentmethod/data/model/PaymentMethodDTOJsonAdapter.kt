/*
 * Converts the payment-method response wrapper between JSON and PaymentMethodDTO, handling only
 * its "data" key. Elements of that list are decoded and encoded by a list adapter obtained from
 * Moshi, so this class manages just the enclosing object.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentMethodDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethodDTO>() {
        /**
         * selectName returns 0 for "data" and -1 for any other key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("data")
        private val nullableListOfPaymentMethodDataDTOAdapter: JsonAdapter<List<PaymentMethodDataDTO>?> =
            moshi.adapter<List<PaymentMethodDataDTO>?>(Types.newParameterizedType(
                    MutableList::class.java,
                    PaymentMethodDataDTO::class.java),
                emptySet(),
            "data")

        /**
         * Capacity 38 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 16 for
         * the name, 1 for ")".
         */
        override fun toString(): String = buildString (38) {
            append("GeneratedJsonAdapter(").append("PaymentMethodDTO").append(')')
        }

        override fun fromJson(reader: JsonReader): PaymentMethodDTO {
            // Stays null when "data" is absent, giving PaymentMethodDTO(null); a repeated key
            // keeps the last value read.
            var data: List<PaymentMethodDataDTO>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> data =
                        this.nullableListOfPaymentMethodDataDTOAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return PaymentMethodDTO(
                data
            )
        }

        /**
         * A null DTO throws, while a null list's output depends on the writer's serializeNulls
         * setting.
         */
        override fun toJson(writer: JsonWriter, value_: PaymentMethodDTO?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("data")
            this.nullableListOfPaymentMethodDataDTOAdapter.toJson(writer, value_.data)
            writer.endObject()
        }
    }
