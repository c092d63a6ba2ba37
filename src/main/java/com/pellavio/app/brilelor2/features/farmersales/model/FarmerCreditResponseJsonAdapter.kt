/*
 * Converts FarmerCreditResponse to and from JSON, with credit_lines handled by a
 * List<FarmerCreditLine> adapter resolved from Moshi. credit_lines is required and must not be
 * null, the UPI id may be null or absent, and unknown keys are skipped. Reading records in a bit
 * mask whether pending_emi was present. It then calls the primary constructor directly, or, when
 * pending_emi was absent, a reflective default-argument constructor that is looked up once and
 * cached in a volatile field.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FarmerCreditResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FarmerCreditResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "credit_lines",
            "virtual_account_upi_id",
            "pending_emi",
        )

    private val listOfFarmerCreditLineAdapter: JsonAdapter<List<FarmerCreditLine>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FarmerCreditLine::class.java),
            emptySet(),
            "creditLines",
        )

    /**
     * Nullable adapter: a JSON null and an absent key both leave virtualAccountUpiId null without
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "virtualAccountUpiId",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "pendingEmi",
        )

    override fun toJson(
        writer: JsonWriter,
        value: FarmerCreditResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit_lines")
        listOfFarmerCreditLineAdapter.toJson(writer, value.creditLines)
        writer.name("virtual_account_upi_id")
        nullableStringAdapter.toJson(writer, value.virtualAccountUpiId)
        writer.name("pending_emi")
        doubleAdapter.toJson(writer, value.pendingEmi)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of GeneratedJsonAdapter(FarmerCreditResponse).
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("FarmerCreditResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FarmerCreditResponse {
        var creditLines: List<FarmerCreditLine>? = null
        var virtualAccountUpiId: String? = null
        // The 0.0 here is only a placeholder; whether the default applies is decided by the mask,
        // not by this value.
        var pendingEmi: Double? = 0.0
        // Bit 2 is cleared once "pending_emi" has been read; a set bit selects the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    creditLines =
                        listOfFarmerCreditLineAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("creditLines", "credit_lines", reader)
                1 -> virtualAccountUpiId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    pendingEmi =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pendingEmi", "pending_emi", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // 4.inv() is -5, the value left when only bit 2 is cleared, so equality means pending_emi
        // was read; with no pending_emi key, mask0 stays -1 and the else branch runs.
        return if (mask0 == 4.inv()) {
            FarmerCreditResponse(
                creditLines =
                    creditLines
                        ?: throw Util.missingProperty("creditLines", "credit_lines", reader),
                virtualAccountUpiId = virtualAccountUpiId,
                pendingEmi = pendingEmi!!,
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic constructor.
            val constructorRef =
                this.constructorRef
                    ?: FarmerCreditResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The Int argument is the mask, where a set bit 2 makes the default-argument
            // constructor ignore the 0.0 placeholder and apply the declared default; the trailing
            // null fills the marker parameter. A missing credit_lines still throws here.
            constructorRef.newInstance(
                creditLines
                    ?: throw Util.missingProperty("creditLines", "credit_lines", reader),
                virtualAccountUpiId,
                pendingEmi,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<FarmerCreditResponse>? = null
}
