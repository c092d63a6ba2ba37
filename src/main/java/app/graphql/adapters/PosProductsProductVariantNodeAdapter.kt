/*
 * Handles PosProductsQuery.Node1 values. fromJson reads id, attributeValue and active from the
 * current object into locals and builds the value once selectName finds no more listed fields.
 * toJson writes the three fields back in that order. attributeValue is decoded by
 * PosProductsAttributeValueAdapter, which runs between the object boundaries that obj() adds.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Converts PosProductsQuery.Node1 to and from JSON. It reads fields from an object the
 * caller has already opened, which is why nested objects go through obj().
 */
object PosProductsProductVariantNodeAdapter : Adapter<PosProductsQuery.Node1> {
    /**
     * Positions in this list are the indices that the when branches below match on.
     */
    private val RESPONSE_NAMES = listOf("id", "attributeValue", "active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Node1 {
        var id: String? = null
        var attributeValue: PosProductsQuery.AttributeValue? = null
        var active: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> attributeValue = PosProductsAttributeValueAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. attributeValue is read without nullable(), so it cannot
        // be null here unless the field was missing, in which case the !! throws
        // NullPointerException.
        return PosProductsQuery.Node1(
            id = id!!,
            attributeValue = attributeValue!!,
            active = active!!
        )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so decoding this output meets indices 0, 1 and 2
     * in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Node1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("attributeValue")
        PosProductsAttributeValueAdapter.obj().toJson(writer, customScalarAdapters, value.attributeValue)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
