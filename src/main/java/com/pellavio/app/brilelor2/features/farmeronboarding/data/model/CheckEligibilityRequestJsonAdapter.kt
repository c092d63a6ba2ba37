/*
 * Reads and writes CheckEligibilityRequest as a JSON object with seven required keys. Adapters for
 * File, String and Int come from the Moshi instance once, at construction, so that instance must
 * be able to supply a File adapter or building this class fails. fromJson stores each value in a
 * nullable local as keys arrive in any order, then throws if any key never appeared. toJson emits
 * all seven keys in declaration order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File

class CheckEligibilityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEligibilityRequest>() {
    /**
     * The indices 0 to 6 that selectName returns follow this order and must stay in step with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aadhar_card_front", "aadhar_card_back",
        "address", "date_of_birth", "farmer_name", "user_application", "doc_number")

    /**
     * Both card images share this adapter, and their JSON shape depends on whatever File adapter
     * the Moshi instance provides.
     */
    private val fileAdapter: JsonAdapter<File> =
        moshi.adapter(File::class.java, emptySet(), "aadharCardFront")

    /**
     * Shared by address, date_of_birth, farmer_name and doc_number.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userApplication")

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the type name and one for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CheckEligibilityRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckEligibilityRequest {
        var aadharCardFront: File? = null
        var aadharCardBack: File? = null
        var address: String? = null
        var dateOfBirth: String? = null
        var farmerName: String? = null
        var userApplication: Int? = null
        var docNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key farmer_name selects index 4 and fills farmerName. A key not in
            // options gives -1 and is discarded along with its value.
            when (reader.selectName(options)) {
                // A JSON null for any of these keys throws at once, naming both the property and
                // the key, instead of being treated as missing.
                0 -> aadharCardFront = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "aadharCardFront", "aadhar_card_front", reader)
                1 -> aadharCardBack = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "aadharCardBack", "aadhar_card_back", reader)
                2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                    "address", reader)
                3 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
                    "date_of_birth", reader)
                4 -> farmerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerName",
                    "farmer_name", reader)
                5 -> userApplication = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userApplication", "user_application", reader)
                6 -> docNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docNumber",
                    "doc_number", reader)
                -1 -> {
                    // Unknown key: skip both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are missing the error names the
        // first one, aadhar_card_front before the rest.
        return CheckEligibilityRequest(
            aadharCardFront = aadharCardFront ?: throw Util.missingProperty("aadharCardFront",
                "aadhar_card_front", reader),
            aadharCardBack = aadharCardBack ?: throw Util.missingProperty("aadharCardBack", "aadhar_card_back",
                reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_of_birth", reader),
            farmerName = farmerName ?: throw Util.missingProperty("farmerName", "farmer_name", reader),
            userApplication = userApplication ?: throw Util.missingProperty("userApplication",
                "user_application", reader),
            docNumber = docNumber ?: throw Util.missingProperty("docNumber", "doc_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckEligibilityRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order every time, whatever order they were read in.
        writer.beginObject()
        writer.name("aadhar_card_front")
        fileAdapter.toJson(writer, value.aadharCardFront)
        writer.name("aadhar_card_back")
        fileAdapter.toJson(writer, value.aadharCardBack)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("farmer_name")
        stringAdapter.toJson(writer, value.farmerName)
        writer.name("user_application")
        intAdapter.toJson(writer, value.userApplication)
        writer.name("doc_number")
        stringAdapter.toJson(writer, value.docNumber)
        writer.endObject()
    }
}
