/*
 * Converts one edge of the suggestion list between JSON and ProductSuggestionQuery.Edge. It passes
 * the edge's "node" to ProductSuggestionNodeAdapter wrapped in obj() and nullable(), so that
 * adapter sees an already opened object and a JSON null becomes a null node.
 */
package app.graphql.adapters

import app.catalog.ProductSuggestionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads one suggested product edge, which holds a single optional "node".
 */
object ProductSuggestionEdgeAdapter : Adapter<ProductSuggestionQuery.Edge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSuggestionQuery.Edge {
        var node: ProductSuggestionQuery.Node? = null

        // Any selectName result other than 0 ends the loop. A missing "node" leaves node null, and
        // a repeated "node" keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = ProductSuggestionNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return ProductSuggestionQuery.Edge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSuggestionQuery.Edge) {
        writer.name("node")
        ProductSuggestionNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
