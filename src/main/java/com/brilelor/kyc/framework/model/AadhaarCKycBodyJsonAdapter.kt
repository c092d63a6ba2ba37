/*
 * Converts AadhaarCKycBody to and from a JSON object with Moshi, mapping each property to a
 * snake_case key such as dob or ckyc_purpose. fromJson walks the object once, matching names
 * against a prebuilt options table. It then builds the body with the plain constructor when both
 * defaulted fields were present, or otherwise through a reflective constructor that fills in their
 * defaults. toJson writes the keys in one fixed order. The reflective constructor is looked up
 * lazily and cached in a field shared by every call on this adapter.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AadhaarCKycBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AadhaarCKycBody>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dob", "gender", "name_on_aadhaar",
        "aadhaar_last_four_digit", "doc_type", "ckyc_purpose")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateOfBirth")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gender")

    @Volatile
    private var constructorRef: Constructor<AadhaarCKycBody>? = null

    override fun fromJson(reader: JsonReader): AadhaarCKycBody {
        var dateOfBirth1: String? = null
        var gender1: String? = null
        var name1: String? = null
        var aadhaarLastFourDigits1: String? = null
        var docType1: String? = null
        var cKycPurpose1: String? = null
        // A bit is cleared once the parameter at that index, which has a default value, has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dateOfBirth1 = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here with unexpectedNull. An
                    // absent key is caught later, with missingProperty, when the body is built.
                    if (dateOfBirth1 == null) {
                        throw Util.unexpectedNull("dateOfBirth", "dob", reader)
                    }
                }
                // gender may be null, so an explicit null and a missing key both leave it null.
                1 -> gender1 = nullableStringAdapter.fromJson(reader)
                2 -> {
                    name1 = stringAdapter.fromJson(reader)
                    if (name1 == null) {
                        throw Util.unexpectedNull("name", "name_on_aadhaar", reader)
                    }
                }
                3 -> {
                    aadhaarLastFourDigits1 = stringAdapter.fromJson(reader)
                    if (aadhaarLastFourDigits1 == null) {
                        throw Util.unexpectedNull("aadhaarLastFourDigits",
                            "aadhaar_last_four_digit", reader)
                    }
                }
                4 -> {
                    docType1 = stringAdapter.fromJson(reader)
                    if (docType1 == null) {
                        throw Util.unexpectedNull("docType", "doc_type", reader)
                    }
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    cKycPurpose1 = stringAdapter.fromJson(reader)
                    if (cKycPurpose1 == null) {
                        throw Util.unexpectedNull("cKycPurpose", "ckyc_purpose", reader)
                    }
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()

        // Clearing bit 4 (16) and bit 5 (32) from -1 gives -49, so this branch runs only when both
        // doc_type and ckyc_purpose were read, which is why the casts below cannot fail.
        if (mask0 == -49) {
            // Every parameter with a default value was read, so the constructor is called directly
            return AadhaarCKycBody(
                dateOfBirth = dateOfBirth1 ?: throw Util.missingProperty("dateOfBirth", "dob",
                    reader),
                gender = gender1,
                name = name1 ?: throw Util.missingProperty("name", "name_on_aadhaar", reader),
                aadhaarLastFourDigits = aadhaarLastFourDigits1 ?: throw
                        Util.missingProperty("aadhaarLastFourDigits", "aadhaar_last_four_digit",
                            reader),
                docType = docType1 as String,
                cKycPurpose = cKycPurpose1 as String)
        }

        // The synthetic defaults constructor fills in the parameters that were not read
        val localConstructor: Constructor<AadhaarCKycBody> = this.constructorRef
            ?: AadhaarCKycBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask, whose set bits tell the
        // constructor which defaults to use, then null for the marker. An unread docType or
        // cKycPurpose is passed as null and replaced by its default, while missing required fields
        // still throw before construction.
        return localConstructor.newInstance(
            dateOfBirth1 ?: throw Util.missingProperty("dateOfBirth", "dob", reader),
            gender1,
            name1 ?: throw Util.missingProperty("name", "name_on_aadhaar", reader),
            aadhaarLastFourDigits1 ?: throw Util.missingProperty("aadhaarLastFourDigits",
                "aadhaar_last_four_digit", reader),
            docType1,
            cKycPurpose1,
            mask0,
            null)
    }

    /**
     * A null body is rejected here, and wrapping the adapter with nullSafe is the way to accept
     * it.
     */
    override fun toJson(writer: JsonWriter, body: AadhaarCKycBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dob")
        stringAdapter.toJson(writer, body.dateOfBirth)
        // When gender is null, Moshi's writer drops this name and value unless serializeNulls is
        // enabled.
        writer.name("gender")
        nullableStringAdapter.toJson(writer, body.gender)
        writer.name("name_on_aadhaar")
        stringAdapter.toJson(writer, body.name)
        writer.name("aadhaar_last_four_digit")
        stringAdapter.toJson(writer, body.aadhaarLastFourDigits)
        writer.name("doc_type")
        stringAdapter.toJson(writer, body.docType)
        writer.name("ckyc_purpose")
        stringAdapter.toJson(writer, body.cKycPurpose)
        writer.endObject()
    }

    /**
     * The capacity of 37 is exactly the length of the produced string.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AadhaarCKycBody").append(')')
    }
}
