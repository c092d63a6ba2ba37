/*
 * Converts the brands connection of the all-brands query, whose only field is a list of edges
 * decoded by EdgeAdapter. Unlike the catalog edges, neither the list nor its items are nullable.
 */
package app.graphql.adapters

import app.catalog.AllProductBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PosProductBrandsAdapter : Adapter<AllProductBrandsQuery.PosProductBrands> {
    private val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductBrandsQuery.PosProductBrands {
        var edges: List<AllProductBrandsQuery.Edge>? = null

        // With a single name, selectName returns 0 only for edges; a repeated edges key replaces
        // the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }

        // The list is required. A response without edges throws NullPointerException rather
        // than yielding an empty list.
        return AllProductBrandsQuery.PosProductBrands(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductBrandsQuery.PosProductBrands) {
        writer.name("edges")
        // list() writes a JSON array, and obj() writes each edge as its own object; an empty list
        // gives [].
        EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
