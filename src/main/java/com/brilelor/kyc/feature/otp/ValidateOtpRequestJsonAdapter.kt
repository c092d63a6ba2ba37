/*
 * Converts ValidateOtpRequest to and from JSON with keys otp, farmer_id and document_type. otp
 * goes through a non-null String adapter; the two optional values use nullable Long and String
 * adapters. fromJson tracks which optional keys were present in a bitmask, then builds the object
 * directly or through Kotlin's synthetic defaults constructor, cached in constructorRef after its
 * first lookup.
 */
package com.brilelor.kyc.feature.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class ValidateOtpRequestJsonAdapter(
    	moshi: Moshi,
    ) : JsonAdapter<ValidateOtpRequest>() {
    	/**
    	 * selectName returns the index in this list: 0 for otp, 1 for farmer_id, 2 for
    	 * document_type, and -1 for unknown keys, which are skipped.
    	 */
    	private val options: JsonReader.Options = JsonReader.Options.of("otp", "farmer_id",
    			"document_type")
    
    	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    			"otp")
    
    	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
    			emptySet(), "farmerId")
    
    	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    			emptySet(), "documentType")
    
    	@Volatile
    	private var constructorRef: Constructor<ValidateOtpRequest>? = null
    
    	override fun fromJson(reader: JsonReader): ValidateOtpRequest {
    		var otp: String? = null
    		var farmerId: Long? = null
    		var documentType: String? = null
    		// Bit 1 (value 2) tracks farmerId and bit 2 (value 4) tracks documentType. A set bit
    		// means the constructor default is used.
    		var mask0 = -1
    		reader.beginObject()
    		while (reader.hasNext()) {
    			when (reader.selectName(options)) {
    				0 -> {
    					otp = stringAdapter.fromJson(reader) ?:
    							throw Util.unexpectedNull("otp", "otp", reader)
    				}
    				1 -> {
    					farmerId = nullableLongAdapter.fromJson(reader)
    					// The bit is cleared even when the JSON value is null, so an explicit null
    					// is passed as given rather than defaulted. Both give null here.
    					mask0 = mask0 and 0xfffffffd.toInt()
    				}
    				2 -> {
    					documentType = nullableStringAdapter.fromJson(reader)
    					mask0 = mask0 and 0xfffffffb.toInt()
    				}
    				-1 -> {
    					// Unknown name, skip it.
    					reader.skipName()
    					reader.skipValue()
    				}
    			}
    		}
    		reader.endObject()
    		// 0xfffffff9 is -1 with bits 1 and 2 cleared, so both optional keys were present.
    		// {"otp":"1234","document_type":"x"} leaves 0xfffffffd and goes reflective, with
    		// farmerId defaulted.
    		if (mask0 == 0xfffffff9.toInt()) {
    			// All parameters with defaults are set, invoke the constructor directly
    			return ValidateOtpRequest(
    				otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
    				farmerId = farmerId,
    				documentType = documentType
    			)
    		} else {
    			// Reflectively invoke the synthetic defaults constructor
    			@Suppress("UNCHECKED_CAST")
    			val localConstructor: Constructor<ValidateOtpRequest> =
    					this.constructorRef ?: ValidateOtpRequest::class.java.getDeclaredConstructor(
    					String::class.java, Long::class.javaObjectType, String::class.java,
    					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
    					this.constructorRef = it }
    			// A missing otp throws missingProperty before the call, and an explicit null otp
    			// throws earlier while reading.
    			return localConstructor.newInstance(
    				otp ?: throw Util.missingProperty("otp", "otp", reader),
    				farmerId,
    				documentType,
    				mask0,
    				null
    			)
    		}
    	}
    
    	override fun toJson(writer: JsonWriter, value_: ValidateOtpRequest?) {
    		if (value_ == null) {
    			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    		}
    
    		writer.beginObject()
    		writer.name("otp")
    		stringAdapter.toJson(writer, value_.otp)
    		writer.name("farmer_id")
    		// Null values still go through the nullable adapters, so whether "farmer_id": null
    		// appears depends on the writer's serializeNulls setting.
    		nullableLongAdapter.toJson(writer, value_.farmerId)
    		writer.name("document_type")
    		nullableStringAdapter.toJson(writer, value_.documentType)
    		writer.endObject()
    	}
    
    	override fun toString(): String = buildString(40) {
    			append("GeneratedJsonAdapter(").append("ValidateOtpRequest").append(')')
    	}
}
