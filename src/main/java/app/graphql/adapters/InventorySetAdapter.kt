/*
 * Handles the inventory-set connection of AllProductVariantsQuery, whose only key is "edges".
 * list() walks the array, nullable() admits null elements, and obj() supplies each element's
 * braces before InventorySetEdgeAdapter reads its fields. toJson writes the same chain back under
 * "edges".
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

object InventorySetAdapter : Adapter<AllProductVariantsQuery.InventorySet> {
    private val RESPONSE_NAMES = listOf("edges")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.InventorySet {
        var edges: List<AllProductVariantsQuery.Edge?>? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated "edges" key replaces the earlier list, because the branch just
                // reassigns.
                0 -> edges = InventorySetEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // {"edges":[]} gives an empty list, but a body with no "edges" key leaves edges null and
        // !! throws NullPointerException.
        return AllProductVariantsQuery.InventorySet(edges = edges!!)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.InventorySet) {
        writer.name("edges")
        InventorySetEdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
