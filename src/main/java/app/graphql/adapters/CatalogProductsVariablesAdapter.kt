/*
 * Serializes the CatalogProductsQuery variables (paging, search text, filters, ordering and a
 * product id) into request JSON. Each variable is an Optional. toJson writes a key only for
 * Present values, so an Absent variable is dropped from the request. Present(null) sends an
 * explicit null. Parsing is not supported.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

public object CatalogProductsVariablesAdapter : Adapter<CatalogProductsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CatalogProductsQuery {
        // Variables are only serialized, so reading them back always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CatalogProductsQuery) {
        // Keys go out in this fixed order no matter how the query was built. For example, limit =
        // Present(20) with every other variable Absent writes just the single entry limit: 20.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
        }

        if (value.offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset)
        }

        if (value.searchKeyword is Optional.Present) {
            writer.name("searchKeyword")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.searchKeyword)
        }

        if (value.isHyperLocalActive is Optional.Present) {
            writer.name("isHyperLocalActive")
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
                    value.isHyperLocalActive)
        }

        // brands, orderBy and categories have the same shape: the list may be null and so may each
        // entry. For example, Present(listOf("a", null)) writes ["a", null].
        if (value.brands is Optional.Present) {
            writer.name("brands")
            NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
                    value.brands)
        }

        if (value.orderBy is Optional.Present) {
            writer.name("orderBy")
            NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
                    value.orderBy)
        }

        if (value.categories is Optional.Present) {
            writer.name("categories")
            NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
                    value.categories)
        }

        // This id goes through the Double adapter, so a value such as 42.0 is written as a JSON
        // number, not a string.
        if (value.productVariant_Product_Id is Optional.Present) {
            writer.name("productVariant_Product_Id")
            NullableDoubleAdapter.optional().toJson(writer, customScalarAdapters,
                    value.productVariant_Product_Id)
        }
    }
}
