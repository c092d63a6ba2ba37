/*
 * Converts FarmerCreditDetailRequest to and from a JSON object with the keys dc_odoo_id and
 * farmer_auth_id, passing each value to a Long or String adapter taken from the supplied Moshi.
 * fromJson reads the keys in any order into nullable locals, fails at once on an explicit null,
 * and skips unknown keys. Only after the object closes does it fail if either key never appeared.
 * toJson writes both keys in a fixed order and rejects a null value.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FarmerCreditDetailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FarmerCreditDetailRequest>() {
    /**
     * The order of these keys sets the indices that selectName returns: 0 for dc_odoo_id, 1 for
     * farmer_auth_id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dc_odoo_id",
        "farmer_auth_id"
    )

    /**
     * Both delegate adapters are looked up once, when the adapter is built, and reused for every
     * read and write.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "brilelorCenterId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "farmerAuthId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FarmerCreditDetailRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FarmerCreditDetailRequest {
        var brilelorCenterId: Long? = null
        var farmerAuthId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    brilelorCenterId = this.longAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here and is not treated
                    // as missing.
                    if (brilelorCenterId == null) {
                        throw Util.unexpectedNull("brilelorCenterId", "dc_odoo_id", reader)
                    }
                }

                1 -> {
                    farmerAuthId = this.stringAdapter.fromJson(reader)
                    if (farmerAuthId == null) {
                        throw Util.unexpectedNull("farmerAuthId", "farmer_auth_id", reader)
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName and then
                    // skipValue drop the name and its whole value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here. For example, {"dc_odoo_id":5} sets brilelorCenterId
        // to 5 and then throws missingProperty for farmerAuthId.
        return FarmerCreditDetailRequest(
            brilelorCenterId = brilelorCenterId ?: throw Util.missingProperty("brilelorCenterId", "dc_odoo_id", reader),
            farmerAuthId = farmerAuthId ?: throw Util.missingProperty("farmerAuthId", "farmer_auth_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FarmerCreditDetailRequest?) {
        if (value == null) {
            // Null is rejected instead of being written as JSON null, so callers that need null
            // must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dc_odoo_id")
        this.longAdapter.toJson(writer, value.brilelorCenterId)
        writer.name("farmer_auth_id")
        this.stringAdapter.toJson(writer, value.farmerAuthId)
        writer.endObject()
    }
}
