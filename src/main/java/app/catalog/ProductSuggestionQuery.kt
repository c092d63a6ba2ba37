/*
 * Defines a GraphQL query for product suggestions that takes an optional limit, offset and search
 * text, along with the nested result types it returns. Apollo calls document() for the query text
 * and serializeVariables() to write the three variables through the variables adapter. It then
 * calls adapter() to parse the response into Data, AllProducts, Edge, Node and Brand. equals and
 * hashCode look only at the three Optional arguments, so instances built with the same arguments
 * count as equal.
 */
package app.catalog

import app.graphql.adapters.ProductSuggestionVariablesAdapter
import app.graphql.adapters.ProductSuggestionResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProductSuggestionQuery(
    val limit: Optional<Int?>,
    val offset: Optional<Int?>,
    val query: Optional<String?>,
) : Query<ProductSuggestionQuery.Data> {
    override fun adapter(): Adapter<Data> = ProductSuggestionResponseAdapter.obj()
    override fun document(): String = queryDocument()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSuggestionQuery) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (query != other.query) return false
        return true
    }

    /**
     * Combines limit, offset and query with the usual 31 multiplier, in the same order equals
     * compares them, so equal queries always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = limit.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + query.hashCode()
        return result
    }

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProductSuggestionVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Responses are read by the adapter alone; no selections are compiled for a normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun toString(): String {
        return "ProductSuggestionQuery(limit=$limit, offset=$offset, query=$query)"
    }

    /**
     * allProducts, each edge's node, imageUrl and brand are nullable, so callers must handle
     * missing parts of a result.
     */
    data class Data(val allProducts: AllProducts?) : Query.Data

    data class AllProducts(val edges: List<Edge>)
    data class Edge(val node: Node?)
    data class Node(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val brand: Brand?,
    )

    data class Brand(val name: String)

    companion object {
        const val OPERATION_ID: String = "7b3ce3b87ea92a0e9f61e6f81087d6e4179be6efb45b93f89aa3d4d3ea240d1f"
        const val OPERATION_NAME: String = "ProductSuggestion"
        /**
         * Each dollar sign is written as ${'$'} so Kotlin does not read $limit, $offset and $query
         * as string templates; these variable names must match the ones the variables adapter
         * writes.
         */
        fun queryDocument(): String =
            "query ProductSuggestion(${'$'}limit: Int, ${'$'}offset: Int, ${'$'}query: String) { allProducts(first: ${'$'}limit, offset: ${'$'}offset, search: ${'$'}query) { edges { node { id name imageUrl brand { name } } } } }"
    }
}
