/*
 * Maps CatalogProductsQuery.Brand to JSON and back with the same id and name loop as
 * AttributeValueNodeAdapter and BrandNodeAdapter; only the result type differs.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Reads a product's brand: its id and name, both required.
 */
object BrandAdapter : Adapter<CatalogProductsQuery.Brand> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductsQuery.Brand {
        var id: String? = null
        var name: String? = null

        // Keys may arrive in either order since each is matched by its index in RESPONSE_NAMES,
        // and a key seen twice keeps the later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id or name never arrived, !! throws NullPointerException instead of building a
        // partial Brand.
        return CatalogProductsQuery.Brand(
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductsQuery.Brand) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
