/*
 * Reads and writes the allProducts connection of the product-suggestion query, which carries only
 * a required list of edges. Each element of that list is parsed and written by
 * ProductSuggestionEdgeAdapter.
 */
package app.graphql.adapters

import app.catalog.ProductSuggestionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AllProductsAdapter : Adapter<ProductSuggestionQuery.AllProducts> {
    private val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSuggestionQuery.AllProducts {
        // The list is required; a missing "edges" key fails at the !! below.
        var edges: List<ProductSuggestionQuery.Edge>? = null; while (reader.selectName(RESPONSE_NAMES) == 0) { edges = ProductSuggestionEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters) }
        return ProductSuggestionQuery.AllProducts(edges = edges!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSuggestionQuery.AllProducts) {
        // An empty list is written as []. The elements have no nullable() wrapper, so each entry
        // must be a non-null edge object.
        writer.name("edges"); ProductSuggestionEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
