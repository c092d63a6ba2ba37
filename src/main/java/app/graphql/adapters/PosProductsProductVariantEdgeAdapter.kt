/*
 * Converts a PosProductsQuery.Edge to and from JSON by handling its single "node" key. fromJson
 * hands the node object to PosProductsProductVariantNodeAdapter through obj() and nullable(), and
 * toJson writes it back the same way.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * PosProductsQuery.Edge wraps one nullable "node" parsed by PosProductsProductVariantNodeAdapter. Absent or
 * null input yields Edge.node null without throwing.
 */
object PosProductsProductVariantEdgeAdapter : Adapter<PosProductsQuery.Edge> {
    /**
     * Only "node" is matched, so branch 0 is the only case that reads a value.
     */
    private val RESPONSE_NAMES = listOf("node")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Edge {
        var node: PosProductsQuery.Node1? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the node's braces so that PosProductsProductVariantNodeAdapter
                // sees only its fields.
                0 -> node = PosProductsProductVariantNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // node carries no !!, unlike the required fields in the Brand and Category adapters.
        return PosProductsQuery.Edge(node = node)
    }
    
    /**
     * Writes only the "node" key; the edge's surrounding braces come from an obj() wrapper around
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Edge) {
        writer.name("node")
        PosProductsProductVariantNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
