/*
 * Reads and writes the category connection returned by AllProductCategoriesQuery. That connection
 * holds nothing but an edges list, and the work on each edge is delegated.
 */
package app.graphql.adapters

import app.catalog.AllProductCategoriesQuery.Edge
import app.catalog.AllProductCategoriesQuery.PosProductCategorys
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object PosProductCategorysAdapter : Adapter<PosProductCategorys> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductCategorys {
        // This stays null until edges is seen, so a missing edges field fails at the !! below.
        var _edges: List<Edge>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element goes through AllProductCategoriesEdgeAdapter as an object.
                0 -> _edges = AllProductCategoriesEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty edges array is accepted and gives an empty list. Only a missing edges field
        // throws NullPointerException.
        return PosProductCategorys(
            edges = _edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            PosProductCategorys) {
        writer.name("edges")
        // Unlike the variant list in AllProductVariantsAdapter, this chain has no nullable(), so
        // every edge is handled as a real object.
        AllProductCategoriesEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    private val RESPONSE_NAMES: List<String> = listOf("edges")
}
