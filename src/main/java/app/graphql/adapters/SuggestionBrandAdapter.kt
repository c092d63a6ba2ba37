/*
 * Reads and writes a suggestion's brand, whose only field is the required "name".
 * ProductSuggestionNodeAdapter reaches it through obj() and nullable(), so a null brand never
 * arrives here.
 */
package app.graphql.adapters

import app.catalog.ProductSuggestionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Reads the brand of a suggested product, which carries only its required name.
 */
object SuggestionBrandAdapter : Adapter<ProductSuggestionQuery.Brand> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSuggestionQuery.Brand {
        var name: String? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // If the loop ends without a "name", name!! throws NullPointerException. A repeated "name"
        // keeps the last value.
        return ProductSuggestionQuery.Brand(
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSuggestionQuery.Brand) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
