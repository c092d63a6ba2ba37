/*
 * Root response data of PosProductsQuery, reading and writing the single "posProducts" key. Its
 * value goes through PosProductsAdapter, wrapped in obj() and nullable().
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object PosProductsDataAdapter : Adapter<PosProductsQuery.Data> {
    private val RESPONSE_NAMES = listOf("posProducts")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Data {
        var posProducts: PosProductsQuery.PosProducts? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With nullable(), a JSON null here returns null before PosProductsAdapter is
                // called.
                0 -> posProducts = PosProductsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // posProducts carries no !!, so it stays null both for a JSON null and for a missing key.
        return PosProductsQuery.Data(posProducts = posProducts)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Data) {
        writer.name("posProducts")
        PosProductsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.posProducts)
    }
}
