package app.graphql.adapters

import app.catalog.AllProductCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Adapter for the categories connection, which has a single required "edges" list.
 */
object PosProductCategorysAdapter : Adapter<AllProductCategoriesQuery.PosProductCategorys> {
    private val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductCategoriesQuery.PosProductCategorys {
        var edges: List<AllProductCategoriesQuery.Edge>? = null

        while (reader.selectName(RESPONSE_NAMES) == 0) {
            edges = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        }

        return AllProductCategoriesQuery.PosProductCategorys(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductCategoriesQuery.PosProductCategorys) {
        writer.name("edges")
        NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
