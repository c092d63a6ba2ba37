/*
 * Converts ResponseGetMandates to and from JSON. Unlike the mandate adapter, it treats neither
 * field as required. fromJson keeps whatever the nullable adapters return, so a missing key and a
 * JSON null both become null. Each list element is read through the AutoPayMandate adapter that
 * Moshi resolves for the List type.
 */
package com.brilelor.autopay.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseGetMandatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseGetMandates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auto_pay_mandates",
            "next_auto_debit")

    /**
     * Built from the parameterized type List<AutoPayMandate> so that Moshi knows the element type.
     * A raw List class would carry no element type.
     */
    private val autoPayMandatesAdapter: JsonAdapter<List<AutoPayMandate>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AutoPayMandate::class.java),
            emptySet(), "autoPayMandates")

    private val autoDebitAdapter: JsonAdapter<AutoDebit?> = moshi.adapter(AutoDebit::class.java,
            emptySet(), "autoDebit")

    override fun fromJson(reader: JsonReader): ResponseGetMandates {
        var autoPayMandates: List<AutoPayMandate>? = null
        var autoDebit: AutoDebit? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier list rather than merging with it.
                0 ->
                    autoPayMandates = autoPayMandatesAdapter.fromJson(reader)
                1 -> autoDebit = autoDebitAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no missing-property checks here, so an empty object {} gives both fields null.
        return ResponseGetMandates(
            autoPayMandates = autoPayMandates,
            autoDebit = autoDebit
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseGetMandates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written on every call, whatever their values.
        writer.name("auto_pay_mandates")
        autoPayMandatesAdapter.toJson(writer, value.autoPayMandates)
        writer.name("next_auto_debit")
        autoDebitAdapter.toJson(writer, value.autoDebit)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("ResponseGetMandates").append(')')
        }
}
