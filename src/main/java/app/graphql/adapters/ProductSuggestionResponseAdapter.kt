/*
 * Reads and writes the top-level data of the suggestion query. Its single "allProducts" field goes
 * through AllProductsAdapter behind obj() and nullable(), which is the first step on the path down
 * to edges, nodes and brands.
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
 * Top-level data of ProductSuggestionQuery: the optional "allProducts" connection.
 */
object ProductSuggestionResponseAdapter : Adapter<ProductSuggestionQuery.Data> {
    private val RESPONSE_NAMES = listOf("allProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSuggestionQuery.Data {
        var allProducts: ProductSuggestionQuery.AllProducts? = null

        // Only index 0 keeps reading. An absent "allProducts" gives Data(allProducts = null)
        // rather than an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            allProducts = AllProductsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return ProductSuggestionQuery.Data(
            allProducts = allProducts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSuggestionQuery.Data) {
        // The key is always written, so a null connection appears as an explicit JSON null.
        writer.name("allProducts")
        AllProductsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allProducts)
    }
}
