package app.catalog

import app.graphql.adapters.PosProductsAdapter
import app.graphql.adapters.ProductFilterAdapter2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.i_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import p4.d_2

/**
 * Every variable is declared without ! in the document, so each may be left absent.
 */
data class PosProductsQuery(
    val limit: t_2<Int>,
    val offset: t_2<Int>,
    val searchKeyword: t_2<String>,
    val brands: t_2<List<String>>,
    val categories: t_2<List<String>>,
) : v_2<PosProductsQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "ef1fb8cfa578114546bbb20e400fedb9cd0c6a9dcdaf8500adfbb3ffb547d41f"
        const val OPERATION_NAME: String = "PosProducts"

        /**
         * GraphQL variable names map to differently named arguments: $limit to first,
         * $searchKeyword to search, $brands to brand_Id_In, $categories to categories_Id_In.
         * Selected field names must match the data class properties below.
         */
        val document: String
            get() = "query PosProducts(\$limit: Int, \$offset: Int, \$searchKeyword: String, \$brands: [String], \$categories: [String]) { posProducts(first: \$limit, offset: \$offset, search: \$searchKeyword, brand_Id_In: \$brands, categories_Id_In: \$categories) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } products: edges { node { id name imageUrl brand { id name } category { id name } productVariants { edges { node { id attributeValue { edges { node { name } } } active } } } } } } }"
    }

    override fun a(writer: d_2, customScalarAdapters: i_2) {
        ProductFilterAdapter2.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun b(): b_2<PosProductsQuery.Data> = PosProductsAdapter.d()

    override fun c(): String = document

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class Data(
        val posProducts: PosProducts?,
    ) : r_2.a_2

    /**
     * products is the alias for the connection's edges, so each Product wraps one possibly null
     * node.
     */
    data class PosProducts(
        val pageInfo: PageInfo,
        val products: List<Product>,
    )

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
     * Nested under productVariants.edges; attribute names sit one level deeper under
     * attributeValue.edges, mirroring the document.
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

    data class PageInfo(
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
    )
}
