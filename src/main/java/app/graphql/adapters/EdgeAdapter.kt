/*
 * Reads and writes AllProductBrandsQuery.Edge, passing its optional "node" to BrandNodeAdapter
 * wrapped in obj() and nullable().
 */
package app.graphql.adapters

import app.catalog.AllProductBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads one brand edge, which holds a single optional "node".
 */
object EdgeAdapter : Adapter<AllProductBrandsQuery.Edge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductBrandsQuery.Edge {
        var node: AllProductBrandsQuery.Node? = null

        // nullable() lets an explicit JSON null node through, and a missing "node" key also leaves
        // node null; only a node object lacking id or name throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = BrandNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return AllProductBrandsQuery.Edge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductBrandsQuery.Edge) {
        // The key is written even for a null node, so the output always has "node".
        writer.name("node")
        BrandNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
