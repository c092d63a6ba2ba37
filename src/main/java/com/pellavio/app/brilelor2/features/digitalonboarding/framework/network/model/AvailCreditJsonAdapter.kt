/*
 * Reads and writes AvailCredit as a JSON object with Moshi, passing each field to a per-type
 * adapter obtained once at construction. Reading matches names against a prebuilt option table and
 * keeps values in locals, then builds the object. So show and amount_approved must be present and
 * non-null, while accepted may be missing or null. Writing always emits all three names.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailCreditJsonAdapter (
    moshi: Moshi
) : JsonAdapter<AvailCredit>() {

    /**
     * The order of these names fixes the 0, 1 and 2 cases in fromJson; reordering them would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show", "accepted", "amount_approved")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "show")

    /**
     * javaObjectType asks for the boxed Boolean, so accepted can be read and written as a JSON
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAccepted")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amountApproved")

    override fun fromJson(reader: JsonReader): AvailCredit {
        var show: Boolean? = null
        var isAccepted: Boolean? = null
        var amountApproved: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for show fails here, while a missing show fails later at
                // construction, so the two cases raise different errors.
                0 -> show =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("show", "show", reader)

                1 -> isAccepted = nullableBooleanAdapter.fromJson(reader)

                2 -> amountApproved =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amountApproved",
                            "amount_approved",
                            reader
                        )

                -1 -> {
                    // Unknown names give -1; both the name and its whole value are skipped, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailCredit(
            show = show ?: throw Util.missingProperty("show", "show", reader),
            isAccepted = isAccepted,
            amountApproved = amountApproved
                ?: throw Util.missingProperty(
                    "amountApproved",
                    "amount_approved",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailCredit?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("show")
        booleanAdapter.toJson(writer, value.show)
        writer.name("accepted")
        nullableBooleanAdapter.toJson(writer, value.isAccepted)
        writer.name("amount_approved")
        stringAdapter.toJson(writer, value.amountApproved)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("AvailCredit").append(')')
        }
}
