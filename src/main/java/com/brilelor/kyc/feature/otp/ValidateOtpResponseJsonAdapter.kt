/*
 * Converts ValidateOtpResponse to and from a JSON object with a single hashcode key, read and
 * written with a non-null String adapter. It has no defaulted parameters, so no bitmask or
 * reflection is needed, and fromJson always calls the constructor directly.
 */
package com.brilelor.kyc.feature.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidateOtpResponseJsonAdapter(
    	moshi: Moshi,
    ) : JsonAdapter<ValidateOtpResponse>() {
    	private val options: JsonReader.Options = JsonReader.Options.of("hashcode")
    
    	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    			"hashcode")
    
    	override fun fromJson(reader: JsonReader): ValidateOtpResponse {
    		var hashcode: String? = null
    		reader.beginObject()
    		while (reader.hasNext()) {
    			when (reader.selectName(options)) {
    				0 -> {
    					// Both an explicit null and a missing hashcode fail; there is no default
    					// to fall back on.
    					hashcode = stringAdapter.fromJson(reader) ?:
    							throw Util.unexpectedNull("hashcode", "hashcode", reader)
    				}
    				-1 -> {
    					// Unknown name, skip it.
    					reader.skipName()
    					// Unknown keys in the server response are dropped, so extra fields do not
    					// break parsing.
    					reader.skipValue()
    				}
    			}
    		}
    		reader.endObject()
    		// If the hashcode key appeared more than once, the last value read wins.
    		return ValidateOtpResponse(
    			hashcode = hashcode ?: throw Util.missingProperty("hashcode", "hashcode", reader)
    		)
    	}
    
    	override fun toJson(writer: JsonWriter, value_: ValidateOtpResponse?) {
    		if (value_ == null) {
    			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    		}
    
    		writer.beginObject()
    		writer.name("hashcode")
    		stringAdapter.toJson(writer, value_.hashcode)
    		writer.endObject()
    	}
    
    	override fun toString(): String = buildString(41) {
    			append("GeneratedJsonAdapter(").append("ValidateOtpResponse").append(')')
    	}
}
