/*
 * Converts the data root of the all-categories query between JSON and
 * AllProductCategoriesQuery.Data. Its one field, posProductCategorys, goes to
 * PosProductCategorysAdapter wrapped in obj() and nullable(), so a JSON null leaves the field null
 * instead of failing.
 */
package app.graphql.adapters

import app.catalog.AllProductCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllProductCategoriesDataAdapter : Adapter<AllProductCategoriesQuery.Data> {
    private val RESPONSE_NAMES = listOf("posProductCategorys")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductCategoriesQuery.Data {
        var posProductCategorys: AllProductCategoriesQuery.PosProductCategorys? = null

        // selectName returns 0 only for posProductCategorys; any other result ends the loop. A
        // missing key leaves the field null, and a repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            posProductCategorys = PosProductCategorysAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return AllProductCategoriesQuery.Data(
            posProductCategorys = posProductCategorys
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductCategoriesQuery.Data) {
        writer.name("posProductCategorys")
        PosProductCategorysAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.posProductCategorys)
    }
}
