/*
 * Serializes the variables of the POS products query to JSON; reading them is not supported. Each
 * of the five variables is written only when it is Optional.Present, so Absent values add no key.
 * Present(null) is written as an explicit JSON null.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object PosProductsVariablesAdapter : Adapter<PosProductsQuery> {
    /**
     * Variables are only ever sent, so this method always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery = throw IllegalStateException("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery) {
        // For example, limit = Present(10) with offset Absent writes "limit": 10 and no "offset"
        // key.
        if (value.limit is Optional.Present) { writer.name("limit"); NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit) }
        if (value.offset is Optional.Present) { writer.name("offset"); NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset) }
        if (value.searchKeyword is Optional.Present) { writer.name("searchKeyword"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchKeyword) }
        // brands and categories are both nullable lists of nullable strings, so Present(null)
        // writes null and Present(listOf("x")) writes ["x"].
        if (value.brands is Optional.Present) { writer.name("brands"); NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.brands) }
        if (value.categories is Optional.Present) { writer.name("categories"); NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categories) }
    }
}
