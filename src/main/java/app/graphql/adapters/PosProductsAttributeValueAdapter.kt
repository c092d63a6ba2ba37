/*
 * Converts the attributeValue connection of PosProductsQuery between JSON and the model. The
 * connection consists only of an edges list of Edge1 items.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery.AttributeValue
import app.catalog.PosProductsQuery.Edge1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object PosProductsAttributeValueAdapter : Adapter<AttributeValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue {
        // This is null until the edges field is read, which lets the !! check below detect a
        // response without it.
        var _edges: List<Edge1>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element is parsed by PosProductsAttributeValueEdgeAdapter as an object.
                0 -> _edges = PosProductsAttributeValueEdgeAdapter.obj().list().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // The !! throws NullPointerException when edges never appeared. An empty array still
        // succeeds with an empty list.
        return AttributeValue(
            edges = _edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: AttributeValue) {
        writer.name("edges")
        // The element adapter has no nullable(), so each Edge1 is written as an object and the
        // list contains no null entries.
        PosProductsAttributeValueEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    private val RESPONSE_NAMES: List<String> = listOf("edges")
}
