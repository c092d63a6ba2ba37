/*
 * Converts one catalog entry of the catalog products query: an id, an untyped online price, a
 * hyperlocal flag and a nested product variant. fromJson collects the four keys in any order and
 * then requires all of them to have been seen. toJson writes them back in a fixed order and hands
 * the variant to ProductVariantAdapter.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CatalogNodeAdapter : Adapter<CatalogProductsQuery.CatalogNode> {
    private val RESPONSE_NAMES = listOf("id", "onlinePrice", "isHyperlocalActive", "productVariant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductsQuery.CatalogNode {
        var id: String? = null
        // Typed Any because AnyAdapter keeps whatever JSON value arrives as the matching Kotlin
        // object rather than converting it to one fixed type.
        var onlinePrice: Any? = null
        var isHyperlocalActive: Boolean? = null
        var productVariant: CatalogProductsQuery.ProductVariant2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> onlinePrice = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> isHyperlocalActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // No nullable() is applied here, unlike the optional fields in other adapters, so
                // the variant is treated as always present.
                3 -> productVariant = ProductVariantAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four are required. For example, a response lacking isHyperlocalActive throws
        // NullPointerException here even though the other three were read.
        return CatalogProductsQuery.CatalogNode(
            id = id!!,
            onlinePrice = onlinePrice!!,
            isHyperlocalActive = isHyperlocalActive!!,
            productVariant = productVariant!!
        )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order. ProductVariantAdapter is wrapped in obj()
     * so the variant gets its own JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductsQuery.CatalogNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("onlinePrice")
        // AnyAdapter writes the stored value back as the JSON type it holds, so a price read as a
        // number goes out as a number.
        AnyAdapter.toJson(writer, customScalarAdapters, value.onlinePrice)
        writer.name("isHyperlocalActive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHyperlocalActive)
        writer.name("productVariant")
        ProductVariantAdapter.obj().toJson(writer, customScalarAdapters, value.productVariant)
    }
}
