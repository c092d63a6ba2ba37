/*
 * fromJson asks selectName for each next key, assigns id or name by the returned index, and stops
 * at the first result that is neither. It then builds the Category. toJson emits the same two keys
 * in a fixed order.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps PosProductsQuery.Category to and from an object with required string fields "id" and
 * "name".
 */
object PosProductsCategoryAdapter : Adapter<PosProductsQuery.Category> {
    /**
     * The when branches rely on these positions: 0 is "id" and 1 is "name".
     */
    private val RESPONSE_NAMES = listOf("id", "name")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Category {
        var id: String? = null
        var name: String? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A repeated key overwrites its earlier value, so {"id":"a","id":"c","name":"n"}
                // gives id "c".
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // If a key is absent, its variable is still null and !! throws NullPointerException
        // instead of building a partial Category.
        return PosProductsQuery.Category(id = id!!, name = name!!)
    }
    
    /**
     * Writes "id" then "name" with no enclosing braces, which an obj() wrapper around this adapter
     * adds.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Category) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
