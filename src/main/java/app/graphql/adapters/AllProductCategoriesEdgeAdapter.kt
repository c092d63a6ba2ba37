/*
 * Reads and writes one edge of the all-categories result, which holds a single optional node that
 * AllProductCategoriesNodeAdapter decodes inside its own JSON object via obj().
 */
package app.graphql.adapters

import app.catalog.AllProductCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllProductCategoriesEdgeAdapter : Adapter<AllProductCategoriesQuery.Edge> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductCategoriesQuery.Edge {
        var node: AllProductCategoriesQuery.Node? = null

        // Loops while the next selected name is node; if the key never appears, node stays null
        // and the edge is still built.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = AllProductCategoriesNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return AllProductCategoriesQuery.Edge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductCategoriesQuery.Edge) {
        // The key is written even when value.node is null, because nullable() then emits a JSON
        // null.
        writer.name("node")
        AllProductCategoriesNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
