/*
 * Converts SendOtpViaCallRequest to and from a JSON object with keys farmer_auth_id and otp_case,
 * using one shared String adapter for both values. While reading, fromJson records in a bitmask
 * whether the defaulted otp_case arrived. It then calls either the plain constructor or Kotlin's
 * synthetic defaults constructor, whose lookup is cached in constructorRef.
 */
package com.brilelor.kyc.feature.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class SendOtpViaCallRequestJsonAdapter(
    	moshi: Moshi,
    ) : JsonAdapter<SendOtpViaCallRequest>() {
    	private val options: JsonReader.Options = JsonReader.Options.of("farmer_auth_id", "otp_case")
    
    	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    			"farmerAuthId")
    
    	@Volatile
    	private var constructorRef: Constructor<SendOtpViaCallRequest>? = null
    
    	override fun fromJson(reader: JsonReader): SendOtpViaCallRequest {
    		var farmerAuthId: String? = null
    		var otpCase: String? = null
    		// All bits start set, meaning "use the default". Bit 1 (value 2) stands for otpCase,
    		// the only defaulted parameter, and is cleared when otp_case is read.
    		var mask0 = -1
    		reader.beginObject()
    		while (reader.hasNext()) {
    			when (reader.selectName(options)) {
    				0 -> {
    					farmerAuthId = stringAdapter.fromJson(reader) ?:
    							throw Util.unexpectedNull("farmerAuthId", "farmer_auth_id", reader)
    				}
    				1 -> {
    					// An explicit JSON null fails here rather than falling back to the
    					// default, because otpCase is non-null.
    					otpCase = stringAdapter.fromJson(reader) ?:
    							throw Util.unexpectedNull("otpCase", "otp_case", reader)
    					mask0 = mask0 and 0xfffffffd.toInt()
    				}
    				-1 -> {
    					// Unknown name, skip it.
    					reader.skipName()
    					reader.skipValue()
    				}
    			}
    		}
    		reader.endObject()
    		// The mask equals 0xfffffffd only if otp_case was present. For example,
    		// {"farmer_auth_id":"a"} leaves it at -1 and takes the reflective branch, which yields
    		// otpCase "crop_insurance".
    		if (mask0 == 0xfffffffd.toInt()) {
    			// All parameters with defaults are set, invoke the constructor directly
    			return SendOtpViaCallRequest(
    				farmerAuthId = farmerAuthId ?: throw Util.missingProperty("farmerAuthId",
    						"farmer_auth_id", reader),
    				otpCase = otpCase!!
    			)
    		} else {
    			// Reflectively invoke the synthetic defaults constructor
    			@Suppress("UNCHECKED_CAST")
    			val localConstructor: Constructor<SendOtpViaCallRequest> =
    					this.constructorRef ?: SendOtpViaCallRequest::class.java.getDeclaredConstructor(
    					String::class.java, String::class.java, Int::class.javaPrimitiveType,
    					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    			// The set bit makes the synthetic constructor ignore the null passed for otpCase
    			// and apply its default. The trailing null fills the marker parameter. A missing
    			// farmer_auth_id throws before the call.
    			return localConstructor.newInstance(
    				farmerAuthId ?: throw Util.missingProperty("farmerAuthId", "farmer_auth_id", reader),
    				otpCase,
    				mask0,
    				null
    			)
    		}
    	}
    
    	override fun toJson(writer: JsonWriter, value_: SendOtpViaCallRequest?) {
    		if (value_ == null) {
    			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    		}
    
    		writer.beginObject()
    		// Both keys are always written, so a serialized request carries the default otp_case
    		// explicitly.
    		writer.name("farmer_auth_id")
    		stringAdapter.toJson(writer, value_.farmerAuthId)
    		writer.name("otp_case")
    		stringAdapter.toJson(writer, value_.otpCase)
    		writer.endObject()
    	}
    
    	override fun toString(): String = buildString(43) {
    			append("GeneratedJsonAdapter(").append("SendOtpViaCallRequest").append(')')
    	}
}
