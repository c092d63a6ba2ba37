/*
 * Converts a catalog product variant between JSON and ProductVariant2. Reading and writing each
 * hand the nested attribute values and product to the same pair of adapters.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery.AttributeValueConnection
import app.catalog.CatalogProductsQuery.Product2
import app.catalog.CatalogProductsQuery.ProductVariant2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All three fields are required. attributeValue and product are nested objects read by
 * AttributeValueConnectionAdapter and ProductAdapter.
 */
public object ProductVariantAdapter : Adapter<ProductVariant2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariant2 {
        // Each stays null until its field is read, which lets the final !! checks spot a missing
        // field.
        var _id: String? = null
        var _attributeValue: AttributeValueConnection? = null
        var _product: Product2? = null

        while (true) {
            // The branch numbers follow the RESPONSE_NAMES order: id is 0, attributeValue is 1 and
            // product is 2.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _attributeValue = AttributeValueConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                // Unlike brand inside ProductAdapter, no nullable() wraps this adapter, so the
                // response is expected to hold a product object here.
                2 -> _product = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field throws NullPointerException here, so a half-filled variant is never
        // returned.
        return ProductVariant2(
            id = _id!!,
            attributeValue = _attributeValue!!,
            product = _product!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant2) {
        // Keys are written in the same order as RESPONSE_NAMES, using the same nested adapters
        // that fromJson reads with.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("attributeValue")
        AttributeValueConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.attributeValue)

        writer.name("product")
        ProductAdapter.obj().toJson(writer, customScalarAdapters, value.product)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "attributeValue", "product")
}
