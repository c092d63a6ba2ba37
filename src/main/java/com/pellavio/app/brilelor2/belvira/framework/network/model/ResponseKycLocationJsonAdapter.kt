/*
 * Reads and writes ResponseKycLocation as a JSON object with eleven snake_case keys, each mapped
 * to one Kotlin property. fromJson matches keys against the options table and stores each value in
 * a nullable local. It skips unknown keys and, only after endObject, checks that the five required
 * properties (farmer, state, updated_at, verification_status, meta_data) were seen. Nested objects
 * and scalars go through adapters fetched from Moshi once at construction, and two of those
 * adapters are shared by two keys each. toJson writes all eleven keys in the same order as the
 * table.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseKycLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseKycLocation>() {

    /**
     * Positions in this table are the case numbers in fromJson, from "block" at 0 to "meta_data"
     * at 10, so reordering the entries means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "block",
        "created_at",
        "district",
        "farmer",
        "id",
        "pin_code",
        "state",
        "updated_at",
        "verification_status",
        "village",
        "meta_data",
    )

    private val nullableBlockAdapter: JsonAdapter<ResponseKycLocation.Block?> =
        moshi.adapter(ResponseKycLocation.Block::class.java, emptySet(), "block")
    /**
     * Shared by created_at and pin_code, which are both optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")
    private val nullableDistrictAdapter: JsonAdapter<ResponseKycLocation.District?> =
        moshi.adapter(ResponseKycLocation.District::class.java, emptySet(), "district")
    /**
     * Uses the primitive long type for the required farmer, while the boxed adapter below serves
     * the optional id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "farmer")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stateAdapter: JsonAdapter<ResponseKycLocation.State> =
        moshi.adapter(ResponseKycLocation.State::class.java, emptySet(), "state")
    /**
     * Shared by updated_at and verification_status, which are both required strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "updatedAt")
    private val nullableVillageAdapter: JsonAdapter<ResponseKycLocation.Village?> =
        moshi.adapter(ResponseKycLocation.Village::class.java, emptySet(), "village")
    private val metaDataAdapter: JsonAdapter<ResponseKycLocation.MetaData> =
        moshi.adapter(ResponseKycLocation.MetaData::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): ResponseKycLocation {
        reader.beginObject()
        var block: ResponseKycLocation.Block? = null
        var createdAt: String? = null
        var district: ResponseKycLocation.District? = null
        var farmer: Long? = null
        var id: Long? = null
        var pinCode: String? = null
        var state: ResponseKycLocation.State? = null
        var updatedAt: String? = null
        var verificationStatus: String? = null
        var village: ResponseKycLocation.Village? = null
        var metadata: ResponseKycLocation.MetaData? = null
        // Keys can arrive in any order, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> block = nullableBlockAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> district = nullableDistrictAdapter.fromJson(reader)
                // Required keys throw at once on an explicit JSON null, while optional keys such
                // as block simply store null.
                3 -> farmer = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("farmer", "farmer", reader)
                4 -> id = nullableLongAdapter.fromJson(reader)
                5 -> pinCode = nullableStringAdapter.fromJson(reader)
                6 -> state = stateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                7 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                8 -> verificationStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("verificationStatus", "verification_status", reader)
                9 -> village = nullableVillageAdapter.fromJson(reader)
                10 -> metadata = metaDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metadata", "meta_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys stay null. For
        // {"farmer":5,"state":{...},"updated_at":"a","verification_status":"b","meta_data":{...}},
        // the fields block, createdAt, district, id, pinCode and village are all null.
        return ResponseKycLocation(
            block = block,
            createdAt = createdAt,
            district = district,
            farmer = farmer ?: throw Util.missingProperty("farmer", "farmer", reader),
            id = id,
            pinCode = pinCode,
            state = state ?: throw Util.missingProperty("state", "state", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            verificationStatus = verificationStatus
                ?: throw Util.missingProperty("verificationStatus", "verification_status", reader),
            village = village,
            metadata = metadata ?: throw Util.missingProperty("metadata", "meta_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseKycLocation?) {
        // Null is rejected here, so nullSafe() is needed to write a null location.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including optional ones whose value is null, in which case the
        // null is passed to the nullable adapter.
        writer.name("block")
        nullableBlockAdapter.toJson(writer, value.block)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("district")
        nullableDistrictAdapter.toJson(writer, value.district)
        writer.name("farmer")
        longAdapter.toJson(writer, value.farmer)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("pin_code")
        nullableStringAdapter.toJson(writer, value.pinCode)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("verification_status")
        stringAdapter.toJson(writer, value.verificationStatus)
        writer.name("village")
        nullableVillageAdapter.toJson(writer, value.village)
        writer.name("meta_data")
        metaDataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseKycLocation)"
}
