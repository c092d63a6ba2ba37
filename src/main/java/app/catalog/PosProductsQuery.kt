/*
 * Defines a GraphQL query that fetches one page of point-of-sale products, filtered by search
 * keyword, brand ids and category ids, plus the typed model of its response. serializeVariables
 * hands this instance to PosProductsVariablesAdapter to write the variables, and adapter() returns
 * PosProductsDataAdapter to read the response JSON into Data. document(), id() and name() expose
 * the query text and operation constants from the companion object.
 */
package app.catalog

import app.graphql.adapters.PosProductsDataAdapter
import app.graphql.adapters.PosProductsVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Per the query text, limit goes to first, searchKeyword to search, brands to brand_Id_In and
 * categories to categories_Id_In. Optional separates a variable left out from one sent as an
 * explicit null.
 */
data class PosProductsQuery(
    val limit: Optional<Int?>,
    val offset: Optional<Int?>,
    val searchKeyword: Optional<String?>,
    val brands: Optional<List<String?>?>,
    val categories: Optional<List<String?>?>,
) : Query<PosProductsQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "ef1fb8cfa578114546bbb20e400fedb9cd0c6a9dcdaf8500adfbb3ffb547d41f"
        const val OPERATION_NAME: String = "PosProducts"

        /**
         * The selection set here must stay in step with the nested data classes below; for
         * example, the alias products: edges is what fills PosProducts.products.
         */
        val document: String
            get() = "query PosProducts(\$limit: Int, \$offset: Int, \$searchKeyword: String, \$brands: [String], \$categories: [String]) { posProducts(first: \$limit, offset: \$offset, search: \$searchKeyword, brand_Id_In: \$brands, categories_Id_In: \$categories) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } products: edges { node { id name imageUrl brand { id name } category { id name } productVariants { edges { node { id attributeValue { edges { node { name } } } active } } } } } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PosProductsVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<PosProductsQuery.Data> = PosProductsDataAdapter.obj()

    override fun document(): String = Companion.document

    /**
     * Responses are read by the adapter alone; no selections are compiled for a normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    /**
     * id() returns the fixed OPERATION_ID constant and name() returns "PosProducts".
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class Data(
        val posProducts: PosProducts?,
    ) : Query.Data

    data class PosProducts(
        val pageInfo: PageInfo,
        val products: List<Product>,
    )

    /**
     * Each product edge holds a nullable node, so readers must skip edges whose node is null.
     */
    data class Product(
        val node: Node?,
    )

    data class Node(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val brand: Brand?,
        val category: Category?,
        val productVariants: ProductVariants,
    )

    data class Brand(
        val id: String,
        val name: String,
    )

    data class Category(
        val id: String,
        val name: String,
    )

    data class ProductVariants(
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node1?,
    )

    /**
     * A product variant with its attribute value names and an active flag, read from
     * productVariants.edges.node in the query.
     */
    data class Node1(
        val id: String,
        val attributeValue: AttributeValue,
        val active: Boolean,
    )

    data class AttributeValue(
        val edges: List<Edge1>,
    )

    data class Edge1(
        val node: Node2?,
    )

    data class Node2(
        val name: String,
    )

    /**
     * Page cursors may be null, while hasNextPage and hasPreviousPage are always present.
     */
    data class PageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
    )
}
