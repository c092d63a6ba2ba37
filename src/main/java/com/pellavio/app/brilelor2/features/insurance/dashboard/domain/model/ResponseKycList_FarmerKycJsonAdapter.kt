/*
 * Converts one farmer KYC JSON object to and from ResponseKycList.FarmerKyc, with one Moshi
 * adapter per value shape shared by fields of the same type. fromJson collects the seven fields
 * into nullable locals while walking the keys in any order. It then builds the record, throwing
 * when auth_id, id or kyc_status is absent or null; the other four stay null when missing. toJson
 * writes all seven keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResponseKycList_FarmerKycJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseKycList.FarmerKyc>() {
    /**
     * The index order here drives the when branches in fromJson, from auth_id at 0 to phone_number
     * at 6. Reordering these names means renumbering the branches.
     */
    private val options =
        JsonReader.Options.of("auth_id", "full_name", "gender", "id", "kyc_status", "odoo_id",
            "phone_number")

    /**
     * Shared by auth_id and kyc_status, while the nullable string adapter below serves full_name,
     * gender and phone_number.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "authId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "fullName")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * The boxed Integer type lets odoo_id hold null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "odooId")

    override fun fromJson(reader: JsonReader): ResponseKycList.FarmerKyc {
        // Every local starts null so that keys never seen can be told apart after the loop.
        var authId: String? = null
        var fullName: String? = null
        var gender: String? = null
        var id: Long? = null
        var kycStatus: String? = null
        var odooId: Int? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here at the value. A key that never
                // appears fails later, in the constructor call.
                0 -> authId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("authId", "auth_id", reader)

                1 -> fullName = nullableStringAdapter.fromJson(reader)
                2 -> gender = nullableStringAdapter.fromJson(reader)
                // A repeated key simply overwrites the earlier value, here and in every other
                // branch.
                3 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> kycStatus = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("kycStatus", "kyc_status", reader)

                5 -> odooId = nullableIntAdapter.fromJson(reader)
                6 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any extra key is skipped along with its entire value, nested content
                    // included, so unknown fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseKycList.FarmerKyc(
            authId = authId ?: throw Util.missingProperty("authId", "auth_id", reader),
            fullName = fullName,
            gender = gender,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kycStatus = kycStatus ?: throw Util.missingProperty("kycStatus", "kyc_status", reader),
            odooId = odooId,
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseKycList.FarmerKyc?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_id")
        stringAdapter.toJson(writer, value_.authId)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("kyc_status")
        stringAdapter.toJson(writer, value_.kycStatus)
        writer.name("odoo_id")
        nullableIntAdapter.toJson(writer, value_.odooId)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for GeneratedJsonAdapter( plus 25 for ResponseKycList.FarmerKyc
     * plus 1 for the paren.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseKycList.FarmerKyc").append(')')
    }
}
