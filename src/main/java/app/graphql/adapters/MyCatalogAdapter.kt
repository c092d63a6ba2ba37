/*
 * Maps the paginated catalog connection, page info plus a list of edges, between JSON and
 * CatalogProductsQuery.MyCatalog. It delegates each part to PageInfoAdapter and
 * CatalogEdgeAdapter.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MyCatalogAdapter : Adapter<CatalogProductsQuery.MyCatalog> {
    private val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductsQuery.MyCatalog {
        var pageInfo: CatalogProductsQuery.PageInfo? = null
        var edges: List<CatalogProductsQuery.Edge?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                // The wrappers compose from the inside out: obj() reads each edge object,
                // nullable() lets a single entry be null, and list() reads the array. For example,
                // [{...}, null] gives a two-item list whose second item is null.
                1 -> edges = CatalogEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // pageInfo and the edges list are both required; a missing key throws
        // NullPointerException.
        return CatalogProductsQuery.MyCatalog(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductsQuery.MyCatalog) {
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        CatalogEdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
