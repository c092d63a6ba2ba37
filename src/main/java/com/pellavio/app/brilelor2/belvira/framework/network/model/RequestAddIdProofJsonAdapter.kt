/*
 * Converts RequestAddIdProof to and from a flat JSON object with four required string keys,
 * sharing one non-null String adapter for all of them. toJson writes the keys in a fixed order;
 * fromJson accepts them in any order, skips unknown keys, and builds the object only after the
 * closing brace. Failures come in two kinds: a key present with JSON null throws at once inside
 * the loop, while a key never seen throws only after endObject, when the constructor arguments are
 * checked.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestAddIdProofJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestAddIdProof>() {
    /**
     * The order of these names fixes the indices 0 to 3 that the when in fromJson switches on;
     * reordering this list without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("front_url",
                "identity_proof_number",
                "identity_proof_type",
                "otp_hash")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "frontUrl")

    public override fun toJson(writer: JsonWriter, value: RequestAddIdProof?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("front_url")
        stringAdapter.toJson(writer, value.frontUrl)
        writer.name("identity_proof_number")
        stringAdapter.toJson(writer, value.identityProofNumber)
        writer.name("identity_proof_type")
        stringAdapter.toJson(writer, value.identityProofType)
        writer.name("otp_hash")
        stringAdapter.toJson(writer, value.otpHash)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestAddIdProof").append(')')
    }

    public override fun fromJson(reader: JsonReader): RequestAddIdProof {
        // Locals start null so that a missing key can be detected after the loop; they become
        // non-null only through the checked branches.
        var frontUrl: String? = null
        var identityProofNumber: String? = null
        var identityProofType: String? = null
        var otpHash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frontUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frontUrl", "front_url", reader)
                1 -> identityProofNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identityProofNumber",
                        "identity_proof_number", reader)
                2 -> identityProofType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identityProofType", "identity_proof_type",
                        reader)
                3 -> otpHash = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("otpHash", "otp_hash", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"front_url":"a","identity_proof_type":"b","otp_hash":"c"} reaches here with
        // identityProofNumber null, so missingProperty reports both identityProofNumber and
        // identity_proof_number.
        return RequestAddIdProof(
            frontUrl = frontUrl ?: throw Util.missingProperty("frontUrl", "front_url",
                    reader),
            identityProofNumber = identityProofNumber ?: throw
                    Util.missingProperty("identityProofNumber", "identity_proof_number",
                            reader),
            identityProofType = identityProofType ?: throw
                    Util.missingProperty("identityProofType", "identity_proof_type", reader),
            otpHash = otpHash ?: throw Util.missingProperty("otpHash", "otp_hash", reader)
        )
    }
}
