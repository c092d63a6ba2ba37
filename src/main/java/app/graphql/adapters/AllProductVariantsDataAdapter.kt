/*
 * Root response data of AllProductVariantsQuery, reading and writing the single
 * "allProductVariants" key. Its object is delegated to AllProductVariantsAdapter, wrapped by obj()
 * for the braces and nullable() so a JSON null is accepted. toJson writes the same key through the
 * same chain.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object AllProductVariantsDataAdapter : Adapter<AllProductVariantsQuery.Data> {
    private val RESPONSE_NAMES = listOf("allProductVariants")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Data {
        var allProductVariants: AllProductVariantsQuery.AllProductVariants? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For a JSON null, nullable() returns null without calling
                // AllProductVariantsAdapter.
                0 -> allProductVariants = AllProductVariantsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // No !! is applied here, so a response that lacks the key also produces Data with
        // allProductVariants set to null.
        return AllProductVariantsQuery.Data(allProductVariants = allProductVariants)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Data) {
        writer.name("allProductVariants")
        AllProductVariantsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allProductVariants)
    }
}
