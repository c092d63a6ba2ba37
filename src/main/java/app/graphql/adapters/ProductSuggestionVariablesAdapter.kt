/*
 * Serializes the variables of the product suggestion query. Only toJson does work: fromJson always
 * throws IllegalStateException, since this adapter handles input values only.
 */
package app.graphql.adapters

import app.catalog.ProductSuggestionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ProductSuggestionVariablesAdapter : Adapter<ProductSuggestionQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSuggestionQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSuggestionQuery) {
        // Each variable is written only when it is Optional.Present. An Absent value omits the key
        // entirely, while Present(null) writes the key with a JSON null.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // present() unwraps the Optional.Present so that NullableIntAdapter writes the inner
            // value, which may itself be null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }

        if (value.offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }

        if (value.query is Optional.Present) {
            writer.name("query")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
        }
    }
}
