/*
 * Reads and writes PosProductsQuery.PageInfo from the fields of an already opened JSON object.
 * fromJson fills four local variables by RESPONSE_NAMES index until the fields run out, then
 * builds the value. toJson emits the same four names in the same order.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PosProductsPageInfoAdapter : Adapter<PosProductsQuery.PageInfo> {
    /**
     * The order here fixes the indices 0 to 3 used in the when below, so both must change
     * together.
     */
    private val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.PageInfo {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startCursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> endCursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The cursors may stay null. hasNextPage and hasPreviousPage must have been read, or the
        // !! throws NullPointerException.
        return PosProductsQuery.PageInfo(
            startCursor = startCursor,
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!
        )
    }

    /**
     * toJson writes no braces. The caller must wrap these four pairs in an object, as obj() does
     * for the nested adapters in this package.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.PageInfo) {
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
