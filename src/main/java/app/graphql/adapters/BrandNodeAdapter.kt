/*
 * Converts AllProductBrandsQuery.Node, the brand inside each EdgeAdapter edge, to and from a JSON
 * object with an id and a name.
 */
package app.graphql.adapters

import app.catalog.AllProductBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Reads one brand node: its id and name, both required.
 */
object BrandNodeAdapter : Adapter<AllProductBrandsQuery.Node> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductBrandsQuery.Node {
        var id: String? = null
        var name: String? = null

        // Index 0 fills id and 1 fills name, so reordering RESPONSE_NAMES means swapping these
        // branches. Any other index ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A key that never arrived leaves its variable null, and !! then throws
        // NullPointerException.
        return AllProductBrandsQuery.Node(
            id = id!!,
            name = name!!
        )
    }

    /**
     * Both keys are always written, id first, with no null handling since both fields are non-null
     * strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductBrandsQuery.Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
