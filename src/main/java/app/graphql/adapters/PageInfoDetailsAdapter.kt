/*
 * Decodes and encodes the paging block of AllProductVariantsQuery: two cursor strings that may be
 * null and two required booleans. fromJson loops over the object's fields and routes each one by
 * its RESPONSE_NAMES index to a string or boolean adapter. toJson writes the four fields back in
 * list order.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Mirrors PosProductsPageInfoAdapter field for field, but builds AllProductVariantsQuery.PageInfo. A change
 * to one usually belongs in both.
 */
object PageInfoDetailsAdapter : Adapter<AllProductVariantsQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.PageInfo {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A cursor that is JSON null or absent stays null, and the constructor below
                // accepts that.
                0 -> startCursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> endCursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the two booleans are forced with !!. So a response like
        // {"startCursor":null,"endCursor":null,"hasNextPage":false} without hasPreviousPage throws
        // NullPointerException here.
        return AllProductVariantsQuery.PageInfo(
            startCursor = startCursor,
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!
        )
    }

    /**
     * Both cursors are always written, as JSON null when the value is null, so the output has all
     * four keys even if the input lacked one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.PageInfo) {
        writer.name("startCursor")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("endCursor")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
}
