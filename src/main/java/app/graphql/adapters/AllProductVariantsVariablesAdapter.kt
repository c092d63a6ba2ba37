/*
 * Serializes the variables of the product-variants query to JSON; it is never used to read them.
 * Each variable is an Optional. Only Present values are written, so an Absent variable is left out
 * of the JSON entirely, while Present(null) is sent as an explicit null.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AllProductVariantsVariablesAdapter : Adapter<AllProductVariantsQuery> {
    /**
     * Variables only travel out with the request, so reading them back always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery = throw IllegalStateException("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery) {
        // The present() adapter unwraps the Optional before writing. For example, limit =
        // Present(20) writes "limit": 20, and Absent writes neither the key nor a value.
        if (value.limit is Optional.Present) { writer.name("limit"); NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit) }
        if (value.offset is Optional.Present) { writer.name("offset"); NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset) }
        if (value.searchKeyword is Optional.Present) { writer.name("searchKeyword"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchKeyword) }
        // Both the list and its elements may be null. Present(listOf("a", null)) writes ["a",
        // null], and Present(null) writes null.
        if (value.orderBy is Optional.Present) { writer.name("orderBy"); NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.orderBy) }
        if (value.isHyperlocal is Optional.Present) { writer.name("isHyperlocal"); NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isHyperlocal) }
        if (value.brands is Optional.Present) { writer.name("brands"); NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.brands) }
        // categoryIds is written as a list of nullable integers, whereas brands above holds
        // strings.
        if (value.categoryIds is Optional.Present) { writer.name("categoryIds"); NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categoryIds) }
    }
}
