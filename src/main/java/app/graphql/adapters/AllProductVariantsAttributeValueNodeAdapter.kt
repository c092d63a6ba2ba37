/*
 * Converts AllProductVariantsQuery.Node2 between JSON object fields and the Kotlin value. fromJson
 * collects the name and attribute fields, in any order, into local variables and then builds the
 * value. toJson writes the same two fields back. Both methods work inside an object that the
 * caller has opened and will close.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllProductVariantsAttributeValueNodeAdapter : Adapter<AllProductVariantsQuery.Node2> {
    private val RESPONSE_NAMES = listOf("name", "attribute")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Node2 {
        var name: String? = null
        var attribute: AllProductVariantsQuery.Attribute? = null
        while (true) {
            // Each branch index is that field's position in RESPONSE_NAMES, so reordering the list
            // means renumbering these branches. Any index not handled here ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // attribute may be JSON null. nullable() returns null rather than handing the null
                // to AllProductVariantsAttributeAdapter.
                1 -> attribute = AllProductVariantsAttributeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing name field leaves null here and the !! throws NullPointerException. A missing
        // attribute simply stays null.
        return AllProductVariantsQuery.Node2(
            name = name!!,
            attribute = attribute
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Node2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("attribute")
        AllProductVariantsAttributeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.attribute)
    }
}
