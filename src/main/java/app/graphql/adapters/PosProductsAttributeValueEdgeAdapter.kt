/*
 * Converts a PosProductsQuery.Edge1 to and from JSON by handling its single "node" key. fromJson
 * passes the node's value to PosProductsAttributeValueNodeAdapter through obj() and nullable(),
 * and toJson writes it back the same way. The edge's own braces are left to an enclosing obj().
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
 * AttributeEdge wraps one nullable "node" read by PosProductsAttributeValueNodeAdapter. An absent or null node gives
 * a null AttributeEdge.node, never an exception.
 */
object PosProductsAttributeValueEdgeAdapter : Adapter<PosProductsQuery.Edge1> {
    /**
     * Only one key is listed, so selectName gives branch 0 for "node" and anything else ends the
     * loop.
     */
    private val RESPONSE_NAMES = listOf("node")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Edge1 {
        var node: PosProductsQuery.Node2? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If "node" appears twice, the later value replaces the earlier one, because the
                // branch simply reassigns.
                0 -> node = PosProductsAttributeValueNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // No !! is applied, so a missing node is allowed.
        return PosProductsQuery.Edge1(node = node)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Edge1) {
        writer.name("node")
        // A null value.node is written as JSON null by nullable(), so reading it back gives the
        // same null node.
        PosProductsAttributeValueNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
