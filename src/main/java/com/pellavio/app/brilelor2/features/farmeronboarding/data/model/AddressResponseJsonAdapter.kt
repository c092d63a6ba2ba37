/*
 * Reads and writes AddressResponse JSON, requiring id and name and treating block as optional with
 * a constructor default. fromJson tracks in a bit mask whether block appeared. It then calls
 * either the plain constructor or a reflective constructor that applies defaults for absent
 * parameters. The reflected constructor is looked up once and cached in a volatile field shared
 * across calls.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "block")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "block",
        )

    /**
     * This is set after the first lookup; concurrent first calls may each reflect and then store
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddressResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${AddressResponse::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): AddressResponse {
        var id: Int? = null
        var name: String? = null
        var block: String? = null
        // All bits start set, which means every defaulted parameter is absent; bit 2 (value 4)
        // stands for block, the third constructor parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here, while an absent id fails later with
                    // missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    }
                }

                2 -> {
                    block = nullableStringAdapter.fromJson(reader)
                    // This clears bit 2 even when block is JSON null, so an explicit null counts
                    // as present and bypasses the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":3,"name":"A","block":"B"} leaves mask0 at 0xfffffffb, so the plain
        // constructor is used; {"id":3,"name":"A"} leaves it at -1 and takes the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            return AddressResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                block = block,
            )
        } else {
            // Synthetic constructor that fills in defaults for the properties not present in the JSON
            val localConstructor =
                constructorRef ?: AddressResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask tells the synthetic constructor which parameters to default, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                if (id != null) id else throw Util.missingProperty("id", "id", reader),
                if (name != null) name else throw Util.missingProperty("name", "name", reader),
                block,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddressResponse?,
    ) {
        // The same null rule as the other adapters applies: wrap with nullSafe to write JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("block")
        nullableStringAdapter.toJson(writer, value.block)
        writer.endObject()
    }
}
