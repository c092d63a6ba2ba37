/*
 * Maps AllProductVariantsQuery.Brand to and from an object with two string fields. fromJson
 * matches keys by name, so "name" may come before "id". toJson always writes "id" first, with the
 * braces coming from an enclosing obj().
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AllProductVariantsBrandAdapter : Adapter<AllProductVariantsQuery.Brand> {
    /**
     * A key's position in this list is the branch number selectName returns in fromJson, so
     * reordering it without the when branches would swap the two values.
     */
    private val RESPONSE_NAMES = listOf("id", "name")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Brand {
        var id: String? = null
        var name: String? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // Example: {"id":"b1","name":"Shoes"} gives Brand(id="b1", name="Shoes"); if either key is
        // absent, !! throws NullPointerException.
        return AllProductVariantsQuery.Brand(id = id!!, name = name!!)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Brand) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
