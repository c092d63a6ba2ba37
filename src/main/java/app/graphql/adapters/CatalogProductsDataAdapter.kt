/*
 * Handles the CatalogProductsQuery response data: reads the optional "myCatalog" object through
 * MyCatalogAdapter and writes it back.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of CatalogProductsQuery: the optional "myCatalog" connection.
 */
object CatalogProductsDataAdapter : Adapter<CatalogProductsQuery.Data> {
    private val RESPONSE_NAMES = listOf("myCatalog")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductsQuery.Data {
        var myCatalog: CatalogProductsQuery.MyCatalog? = null

        // A response with no "myCatalog" key gives Data with myCatalog null, and a repeated key
        // keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            myCatalog = MyCatalogAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        // There is no !! here, so unlike AllProductsAdapter an empty data object still parses.
        return CatalogProductsQuery.Data(
            myCatalog = myCatalog
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductsQuery.Data) {
        writer.name("myCatalog")
        // myCatalog is always named in the output, written as JSON null when absent.
        MyCatalogAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.myCatalog)
    }
}
