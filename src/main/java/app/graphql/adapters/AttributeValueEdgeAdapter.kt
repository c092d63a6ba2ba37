/*
 * Converts CatalogProductsQuery.AttributeValueEdge to and from JSON;
 * AttributeValueConnectionAdapter reads lists of these edges, and the node itself goes to
 * AttributeValueNodeAdapter inside obj().
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads one attribute value edge, which holds a single optional "node".
 */
object AttributeValueEdgeAdapter : Adapter<CatalogProductsQuery.AttributeValueEdge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductsQuery.AttributeValueEdge {
        var node: CatalogProductsQuery.AttributeValueNode? = null

        // Each pass consumes one "node" value. If the key repeats, the last value wins, and if it
        // never appears, node stays null with no error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = AttributeValueNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return CatalogProductsQuery.AttributeValueEdge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductsQuery.AttributeValueEdge) {
        // "node" is always written, as JSON null when the edge holds none.
        writer.name("node")
        AttributeValueNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
