/*
 * Maps PosProductsQuery.Brand to and from an object holding "id" and "name" strings, both read
 * with StringAdapter. fromJson accepts the keys in any order, and toJson writes them in list
 * order.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PosProductsBrandAdapter : Adapter<PosProductsQuery.Brand> {
    /**
     * Index 0 fills id and index 1 fills name in fromJson, so this list and the when branches must
     * change together.
     */
    private val RESPONSE_NAMES = listOf("id", "name")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Brand {
        var id: String? = null
        var name: String? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // {"name":"Shoes","id":"b1"} still yields Brand(id="b1", name="Shoes"), while a body
        // missing "id" makes !! throw NullPointerException.
        return PosProductsQuery.Brand(id = id!!, name = name!!)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Brand) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        // No braces are written here, so callers wrap this adapter in obj().
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
