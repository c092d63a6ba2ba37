/*
 * Serializes the variables of AllProductCategoriesQuery into request JSON and rejects any attempt
 * to read them back. The only variable, orderBy, is written only when it is set.
 */
package app.graphql.adapters

import app.catalog.AllProductCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

public object AllProductCategoriesVariablesAdapter : Adapter<AllProductCategoriesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AllProductCategoriesQuery {
        // This adapter only serializes, so any call to parse the query from JSON fails here with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: AllProductCategoriesQuery) {
        // If the value is Absent, the key is left out. Present(null) writes orderBy: null, and
        // Present(listOf("name", null)) writes an array with a null element.
        if (value.orderBy is Optional.Present) {
            writer.name("orderBy")
            NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
                    value.orderBy)
        }
    }
}
