/*
 * Reads and writes the attribute-value connection of AllProductVariantsQuery as a single "edges"
 * key. Each array element goes to AllProductVariantsAttributeValueEdgeAdapter through obj(),
 * nullable() and list(). The object braces around "edges" itself are written by whatever wraps
 * this adapter in obj().
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object AllProductVariantsAttributeValueAdapter : Adapter<AllProductVariantsQuery.AttributeValue> {
    private val RESPONSE_NAMES = listOf("edges")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.AttributeValue {
        var edges: List<AllProductVariantsQuery.Edge1?>? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null element is kept as a null entry, so [{"node":null},null] gives an
                // Edge1 with a null node followed by a null.
                0 -> edges = AllProductVariantsAttributeValueEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // If "edges" never appears, edges is still null here and !! throws NullPointerException.
        return AllProductVariantsQuery.AttributeValue(edges = edges!!)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.AttributeValue) {
        writer.name("edges")
        AllProductVariantsAttributeValueEdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
