/*
 * Converts GeneratePickupOtpRequest to and from a JSON object with keys farmer_id and templates,
 * handing each value to an adapter from the given Moshi. Reading gathers the fields into locals,
 * then builds the object in one of two ways: through the primary constructor when templates was
 * present, or through a cached reflective defaults constructor when it was absent so the class
 * default applies. Writing always emits both keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class GeneratePickupOtpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeneratePickupOtpRequest>() {
  /**
   * Index order must match the when branches in fromJson: 0 is farmer_id, 1 is templates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("farmer_id", "templates")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "farmerId")

  private val templatesAdapter: JsonAdapter<Templates> =
      moshi.adapter(Templates::class.java, emptySet(), "templates")

  @Volatile
  private var constructorRef: Constructor<GeneratePickupOtpRequest>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GeneratePickupOtpRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): GeneratePickupOtpRequest {
    var farmerId: Int? = null
    var templates: Templates? = null
    // Bit 1 tracks the templates parameter, and a set bit tells the defaults constructor to use
    // the declared default; starting at -1 marks every parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> farmerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("farmerId",
            "farmer_id", reader)

        1 -> {
          templates = templatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templates",
              "templates", reader)
          // Clearing bit 1 turns -1 into -3, the value the check after endObject compares against.
          mask0 = mask0 and (1 shl 1).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were read, so the primary constructor can be used directly.
    if (mask0 == (1 shl 1).inv()) {
      return GeneratePickupOtpRequest(
        farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
        templates = templates as Templates
      )
    }
    // Looked up once and kept in the volatile field for later calls.
    val localConstructor: Constructor<GeneratePickupOtpRequest> = this.constructorRef
        ?: GeneratePickupOtpRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Templates::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
      farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
      templates,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: GeneratePickupOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("farmer_id")
    intAdapter.toJson(writer, value.farmerId)
    writer.name("templates")
    templatesAdapter.toJson(writer, value.templates)
    writer.endObject()
  }
}
