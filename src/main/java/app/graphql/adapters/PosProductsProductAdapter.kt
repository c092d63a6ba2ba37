/*
 * Reads and writes the product wrapper in the POS products query, which holds only an optional
 * "node". The node is delegated to PosProductsProductNodeAdapter.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Product edge -> node (PosProductsQuery.Product)
object PosProductsProductAdapter : Adapter<PosProductsQuery.Product> {
    private val RESPONSE_NAMES = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Product {
        var node: PosProductsQuery.Node? = null
        // If "node" is absent, the loop body never runs and node stays null, which is accepted.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = PosProductsProductNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        // The node is passed positionally, so the constructor's first parameter must be the node.
        return PosProductsQuery.Product(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Product) {
        // The key is always written, as null when there is no node.
        writer.name("node")
        PosProductsProductNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
