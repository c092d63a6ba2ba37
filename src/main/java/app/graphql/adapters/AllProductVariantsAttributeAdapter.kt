/*
 * Converts an attribute's name and id between JSON and the Attribute model, and treats both as
 * required strings.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery.Attribute
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AllProductVariantsAttributeAdapter : Adapter<Attribute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attribute {
        var _name: String? = null
        var _id: String? = null

        // The two fields may arrive in either order. Each recognised name is matched by its index
        // in RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response missing name or id fails here with NullPointerException instead of producing
        // a partial Attribute.
        return Attribute(
            name = _name!!,
            id = _id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Attribute) {
        // No beginObject is called here, so the object around these two keys must already be open
        // when toJson runs.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name", "id")
}
