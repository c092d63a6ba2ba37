/*
 * Reads and writes a product suggestion node with a required id and name, an optional image URL
 * and an optional brand decoded by SuggestionBrandAdapter. fromJson asserts only the required
 * fields. toJson uses nullable adapters for the optional ones, so a null brand or image is written
 * as JSON null rather than skipped.
 */
package app.graphql.adapters

import app.catalog.ProductSuggestionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductSuggestionNodeAdapter : Adapter<ProductSuggestionQuery.Node> {
    private val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "brand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSuggestionQuery.Node {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var brand: ProductSuggestionQuery.Brand? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for id
                // and name.
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() sits outside obj(), so a JSON null at brand gives a null field
                // instead of an attempt to open an object.
                3 -> brand = SuggestionBrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name are asserted. For example, {"id":"a","name":"b"} yields a node whose
        // imageUrl and brand are null.
        return ProductSuggestionQuery.Node(
            id = id!!,
            name = name!!,
            imageUrl = imageUrl,
            brand = brand
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSuggestionQuery.Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("brand")
        SuggestionBrandAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }
}
