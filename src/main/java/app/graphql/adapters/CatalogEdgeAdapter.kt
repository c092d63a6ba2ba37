/*
 * Reads and writes CatalogProductsQuery.Edge, handing its optional "node" to CatalogNodeAdapter,
 * whose required fields make an incomplete node object throw instead of becoming null.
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
 * Reads one catalog edge, which holds a single optional "node".
 */
object CatalogEdgeAdapter : Adapter<CatalogProductsQuery.Edge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductsQuery.Edge {
        var node: CatalogProductsQuery.CatalogNode? = null

        // Loops while the key is "node"; a missing key yields an Edge with a null node.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = CatalogNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return CatalogProductsQuery.Edge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductsQuery.Edge) {
        // A null node is written as an explicit JSON null rather than omitted.
        writer.name("node")
        CatalogNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
