/*
 * Converts AvailablePaymentMode objects to and from JSON objects for Moshi. When reading, it
 * matches each key against a fixed option list and decodes the value with one of five per-type
 * delegate adapters. It also records in a bit mask which defaulted properties it saw. That mask
 * decides whether the plain constructor or the cached synthetic default-argument constructor
 * builds the result. When writing, it emits all eight keys in a fixed order using the same
 * delegate adapters.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AvailablePaymentModeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailablePaymentMode>() {
    /**
     * The key order here sets the indexes that selectName returns below, so reordering keys means
     * renumbering the when branches; the keys mix snake_case and camelCase and must match the JSON
     * exactly.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "display_name",
            "image",
            "is_credit",
            "isSelected",
            "creditLimit",
            "amount",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Image is the only string key whose JSON null is accepted, so it alone goes through this
     * nullable adapter; name, display_name and amount reject null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCredit")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.java, emptySet(), "creditLimit")

    @Volatile
    private var constructorRef: Constructor<AvailablePaymentMode>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AvailablePaymentMode)"

    override fun fromJson(reader: JsonReader): AvailablePaymentMode {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var isCredit: Boolean = false
        var isSelected: Boolean = false
        var creditLimit: Double? = null
        var amount: String? = null
        // All bits start set, and each branch for a property with a default clears bit n for
        // constructor parameter n, so bits 3 to 7 cover image through amount.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with JSON null fails here with unexpectedNull, while an absent key
                // fails later with missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "display_name", reader)

                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    isCredit = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCredit", "is_credit", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    creditLimit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 128.inv()
                }

                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask0 == -249) {
            @Suppress("UNCHECKED_CAST")
            return AvailablePaymentMode(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                imageUrl = imageUrl,
                isCredit = isCredit,
                isSelected = isSelected,
                creditLimit = creditLimit,
                amount = amount as String,
            )
        } else {
            // Example: if image and amount are absent, bits 8 and 128 stay set, so the mask is -1
            // minus 112, which is -113 rather than -249, and this path runs.
            @Suppress("LocalVariableName")
            val localConstructorRef = constructorRef
                ?: AvailablePaymentMode::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Passing the mask tells the synthetic constructor which parameters still have set
            // bits and so take their declared defaults; the trailing null fills the marker
            // parameter.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                imageUrl,
                isCredit,
                isSelected,
                creditLimit,
                amount,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AvailablePaymentMode?,
    ) {
        // Null is rejected rather than written; callers that want JSON null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("is_credit")
        booleanAdapter.toJson(writer, value.isCredit)

        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)

        writer.name("creditLimit")
        nullableDoubleAdapter.toJson(writer, value.creditLimit)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)

        writer.endObject()
    }
}
