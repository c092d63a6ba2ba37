package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Edge1 holds one nullable "node" parsed by AllProductVariantsAttributeValueNodeAdapter. A missing or null node leaves
 * Edge1.node null.
 */
object AllProductVariantsAttributeValueEdgeAdapter : Adapter<AllProductVariantsQuery.Edge1> {
    private val RESPONSE_NAMES = listOf("node")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Edge1 {
        var node: AllProductVariantsQuery.Node2? = null
        
        loop@ while (true) {
            // 0 is the index of "node" in RESPONSE_NAMES. Any other value ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = AllProductVariantsAttributeValueNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        return AllProductVariantsQuery.Edge1(node = node)
    }
    
    /**
     * No object braces are written here; AllProductVariantsAttributeValueAdapter wraps this adapter with obj(), which
     * supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Edge1) {
        writer.name("node")
        AllProductVariantsAttributeValueNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
