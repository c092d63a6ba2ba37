package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Edge wraps one nullable "node" read by InventorySetNodeAdapter. A missing node leaves Edge.node null.
 */
object InventorySetEdgeAdapter : Adapter<AllProductVariantsQuery.Edge> {
    private val RESPONSE_NAMES = listOf("node")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Edge {
        var node: AllProductVariantsQuery.Node1? = null
        
        loop@ while (true) {
            // 0 matches "node" in RESPONSE_NAMES. Any other value ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = InventorySetNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        return AllProductVariantsQuery.Edge(node = node)
    }
    
    /**
     * Braces come from the caller; InventorySetAdapter uses InventorySetEdgeAdapter.obj(), which writes
     * them around this field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Edge) {
        writer.name("node")
        InventorySetNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
