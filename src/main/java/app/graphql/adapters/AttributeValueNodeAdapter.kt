/*
 * Decodes and encodes an attribute value node of the catalog products query, a pair of non-null
 * strings id and name, using a select-name loop that stops at the first unmatched result.
 */
package app.graphql.adapters

import app.catalog.CatalogProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttributeValueNodeAdapter : Adapter<CatalogProductsQuery.AttributeValueNode> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogProductsQuery.AttributeValueNode {
        var id: String? = null
        var name: String? = null

        while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, so 0 means id and 1 means
            // name; reordering that list requires renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response missing id or name fails here with NullPointerException instead of producing
        // a node with empty strings.
        return CatalogProductsQuery.AttributeValueNode(
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogProductsQuery.AttributeValueNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
