/*
 * Maps the product nested under a catalog variant between JSON and Product2. id and name must be
 * present, while imageUrl and brand may be null or missing. The brand object is handled by
 * BrandAdapter, and nullable() lets a JSON null pass through as a Kotlin null.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery.Brand
import app.catalog.CatalogProductsQuery.Product2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ProductAdapter : Adapter<Product2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product2 {
        var _id: String? = null
        var _name: String? = null
        var _imageUrl: String? = null
        // This stays null unless brand appears. Unlike id and name it is never checked, so an
        // absent brand and a null brand end up the same.
        var _brand: Brand? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps obj(), so a null brand is accepted without BrandAdapter being
                // asked to read an object.
                3 -> _brand = BrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name are asserted. For example, a response with just id "p1" and name "Tee"
        // yields a Product2 whose imageUrl and brand are null.
        return Product2(
            id = _id!!,
            name = _name!!,
            imageUrl = _imageUrl,
            brand = _brand
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        // imageUrl and brand are always written, as null when missing, so the output always has
        // all four keys.
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("brand")
        BrandAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "brand")
}
