/*
 * Maps the variant wrapper, which holds only an optional "node" object, to
 * AllProductVariantsQuery.ProductVariant. The node's own fields are read and written by
 * AllProductVariantsProductVariantNodeAdapter.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllProductVariantsProductVariantAdapter : Adapter<AllProductVariantsQuery.ProductVariant> {
    private val RESPONSE_NAMES = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.ProductVariant {
        // Reading continues while the next selected key is "node". A missing node leaves null,
        // which the nullable() wrapper and the constructor both accept.
        var node: AllProductVariantsQuery.Node? = null; while (reader.selectName(RESPONSE_NAMES) == 0) { node = AllProductVariantsProductVariantNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters) }
        return AllProductVariantsQuery.ProductVariant(node = node)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.ProductVariant) {
        // "node" is always written, as null when the value has no node.
        writer.name("node"); AllProductVariantsProductVariantNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
