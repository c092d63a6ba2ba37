/*
 * Maps the paging block of CatalogProductsQuery between JSON and PageInfo: two optional cursor
 * strings and two required flags. fromJson reads the object's fields in any order and builds the
 * result as soon as no further known name is found. toJson writes all four keys, nulls included.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter : Adapter<PageInfo> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        // The cursors may legitimately stay null. The two flags start null only so that a missing
        // flag can be detected.
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null

        while (true) {
            // The index is the position of the name in RESPONSE_NAMES, which is why that list must
            // keep this order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The result is returned from inside the loop, where the other adapters here
                    // use break. Example: a response with only hasNextPage=true and
                    // hasPreviousPage=false gives a PageInfo whose two cursors are null. If either
                    // flag is missing, this throws NullPointerException.
                    return PageInfo(
                        startCursor = startCursor,
                        endCursor = endCursor,
                        hasNextPage = hasNextPage!!,
                        hasPreviousPage = hasPreviousPage!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
        // A null cursor is written as an explicit JSON null rather than being left out.
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }

    private val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
}
