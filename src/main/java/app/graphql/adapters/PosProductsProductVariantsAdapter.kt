/*
 * Reads and writes the productVariants connection of the POS products query, whose only field is a
 * required list of edges. Each element goes through PosProductsProductVariantEdgeAdapter.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PosProductsProductVariantsAdapter : Adapter<PosProductsQuery.ProductVariants> {
    private val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.ProductVariants {
        // The list is required, so a missing "edges" key does not parse.
        var edges: List<PosProductsQuery.Edge>? = null; while (reader.selectName(RESPONSE_NAMES) == 0) { edges = PosProductsProductVariantEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters) }
        return PosProductsQuery.ProductVariants(edges = edges!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.ProductVariants) {
        // Each element is written as a non-null edge object, and an empty list comes out as [].
        writer.name("edges"); PosProductsProductVariantEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
