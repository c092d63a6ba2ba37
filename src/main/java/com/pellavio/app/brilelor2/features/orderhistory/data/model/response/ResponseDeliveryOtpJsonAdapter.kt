/*
 * Reads and writes ResponseDeliveryOtp, mapping each snake_case key to its property through three
 * delegate adapters: a non-null string adapter for the five required strings, a nullable one for
 * otp, and a double adapter for trip_start_time. fromJson accepts keys in any order, collecting
 * them into nullable locals, and only after endObject checks that each required key was seen.
 * toJson writes all seven keys in a fixed order, with otp written as null when it has no value.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseDeliveryOtpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDeliveryOtp>() {

    /**
     * Positions 0 to 6 are the when branches in fromJson; reordering this list without the
     * branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trip_id",
        "otp",
        "vehicle_no",
        "driver_no",
        "driver_name",
        "vehicle_type",
        "trip_start_time"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "tripId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "otp"
    )

    /**
     * Reads any JSON number, so an integer such as 1700000000 arrives as the Double 1.7E9.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "startTime"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResponseDeliveryOtp").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseDeliveryOtp {
        reader.beginObject()
        var tripId: String? = null
        var otp: String? = null
        var vehicleNumber: String? = null
        var driverNumber: String? = null
        var driverName: String? = null
        var vehicleType: String? = null
        // Boxed Double so that null can mean the key has not been seen yet; a primitive would need
        // a separate flag for the missing-key check.
        var startTime: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails right here through
                // Util.unexpectedNull; a key that is missing altogether is only caught after
                // endObject.
                0 -> tripId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "trip_id", reader)
                // otp alone accepts both null and absence, and either leaves it null with no
                // error.
                1 -> otp = nullableStringAdapter.fromJson(reader)
                2 -> vehicleNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleNumber", "vehicle_no", reader)
                3 -> driverNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverNumber", "driver_no", reader)
                4 -> driverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverName", "driver_name", reader)
                5 -> vehicleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleType", "vehicle_type", reader)
                6 -> startTime = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "trip_start_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object lacking driver_no gets through the loop and fails here with
        // missingProperty for driverNumber and driver_no; the checks run in argument order, so
        // only the first missing key is reported.
        return ResponseDeliveryOtp(
            tripId = tripId ?: throw Util.missingProperty("tripId", "trip_id", reader),
            otp = otp,
            vehicleNumber = vehicleNumber ?: throw Util.missingProperty("vehicleNumber", "vehicle_no", reader),
            driverNumber = driverNumber ?: throw Util.missingProperty("driverNumber", "driver_no", reader),
            driverName = driverName ?: throw Util.missingProperty("driverName", "driver_name", reader),
            vehicleType = vehicleType ?: throw Util.missingProperty("vehicleType", "vehicle_type", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "trip_start_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseDeliveryOtp?) {
        // A null value is refused rather than written as JSON null, which keeps this adapter's
        // output always an object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trip_id")
        stringAdapter.toJson(writer, value.tripId)
        writer.name("otp")
        nullableStringAdapter.toJson(writer, value.otp)
        writer.name("vehicle_no")
        stringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("driver_no")
        stringAdapter.toJson(writer, value.driverNumber)
        writer.name("driver_name")
        stringAdapter.toJson(writer, value.driverName)
        writer.name("vehicle_type")
        stringAdapter.toJson(writer, value.vehicleType)
        writer.name("trip_start_time")
        doubleAdapter.toJson(writer, value.startTime)
        writer.endObject()
    }
}
