/*
 * Reads and writes LandDetail, where farm_name is optional and land_area, land_unit and ownership
 * are required strings. fromJson tracks only farm_name in a bit mask. It checks the three required
 * fields on both constructor paths, so a missing one fails the same way either way. toJson writes
 * all four keys in a fixed order.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("REDUNDANT_CALL_OF_CONVERSION_METHOD")
class LandDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LandDetail>() {
    /**
     * Index 0 is farm_name, the only option that changes mask0, at bit 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("farm_name", "land_area",
        "land_unit", "ownership")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "farmName")

    /**
     * One non-null String adapter serves all three required fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "landArea")

    @Volatile
    private var constructorRef: Constructor<LandDetail>? = null

    /**
     * Capacity 32 is 21 characters for the prefix, 10 for "LandDetail" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LandDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LandDetail {
        var farmName: String? = null
        var landArea: String? = null
        var landUnit: String? = null
        var ownership: String? = null
        // All bits set means farmName should fall back to its default. Reading farm_name clears
        // bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    farmName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Required fields reject an explicit null right away and leave mask0 unchanged.
                1 -> landArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landArea",
                    "land_area", reader)
                2 -> landUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landUnit",
                    "land_unit", reader)
                3 -> ownership = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownership",
                    "ownership", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means farm_name was present, so all four values go straight to the primary
        // constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return LandDetail(
                farmName = farmName,
                landArea = landArea ?: throw Util.missingProperty("landArea", "land_area", reader),
                landUnit = landUnit ?: throw Util.missingProperty("landUnit", "land_unit", reader),
                ownership = ownership ?: throw Util.missingProperty("ownership", "ownership", reader)
            )
        } else {
            // This path is taken when farm_name was absent. mask0 stays -1, bit 0 is set, and
            // farmName gets its default of null.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<LandDetail> = this.constructorRef ?:
                    LandDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required-field checks run while the arguments are evaluated, so a missing field
            // throws before the constructor is invoked.
            return localConstructor.newInstance(
                farmName,
                landArea ?: throw Util.missingProperty("landArea", "land_area", reader),
                landUnit ?: throw Util.missingProperty("landUnit", "land_unit", reader),
                ownership ?: throw Util.missingProperty("ownership", "ownership", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LandDetail?) {
        if (value == null) {
            // Writing a null LandDetail needs the nullSafe() wrapper, which handles null before
            // this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("farm_name")
        nullableStringAdapter.toJson(writer, value.farmName)
        writer.name("land_area")
        stringAdapter.toJson(writer, value.landArea)
        writer.name("land_unit")
        stringAdapter.toJson(writer, value.landUnit)
        writer.name("ownership")
        stringAdapter.toJson(writer, value.ownership)
        writer.endObject()
    }
}
