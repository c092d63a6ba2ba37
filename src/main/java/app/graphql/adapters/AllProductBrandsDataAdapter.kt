/*
 * Reads and writes this query's data object, whose only field is an optional posProductBrands
 * object. That object is handed to PosProductBrandsAdapter in both directions.
 */
package app.graphql.adapters

import app.catalog.AllProductBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of AllProductBrandsQuery.
 */
object AllProductBrandsDataAdapter : Adapter<AllProductBrandsQuery.Data> {
    private val RESPONSE_NAMES = listOf("posProductBrands")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductBrandsQuery.Data {
        var posProductBrands: AllProductBrandsQuery.PosProductBrands? = null

        // selectName returns 0 only for posProductBrands. Any other result ends the loop, so a
        // missing key leaves the field null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            posProductBrands = PosProductBrandsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return AllProductBrandsQuery.Data(
            posProductBrands = posProductBrands
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductBrandsQuery.Data) {
        writer.name("posProductBrands")
        // nullable() writes an explicit JSON null for a null value, so the key is always present
        // in the output.
        PosProductBrandsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.posProductBrands)
    }
}
