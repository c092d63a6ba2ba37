/*
 * Defines a GraphQL query for one page of product variants, filtered by search text, hyperlocal
 * flag, brand ids and category ids. Instances carry the seven variables. serializeVariables hands
 * them to a variables adapter, and adapter() hands response parsing to a data adapter. The nested
 * data classes follow the selection set in the document string field by field, so a change to the
 * query text needs matching changes to these classes.
 */
package app.catalog

import app.graphql.adapters.AllProductVariantsDataAdapter
import app.graphql.adapters.AllProductVariantsVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("ClassName", "RedundantVisibilityModifier")
public data class AllProductVariantsQuery(
  public val limit: Optional<Int?>,
  public val offset: Optional<Int?>,
  public val searchKeyword: Optional<String?>,
  public val orderBy: Optional<List<String?>?>,
  public val isHyperlocal: Optional<Boolean?>,
  public val brands: Optional<List<String?>?>,
  public val categoryIds: Optional<List<Int?>?>,
) : Query<AllProductVariantsQuery.Data> {
  /**
   * The text lives in the companion, so every instance returns the same string whatever its
   * variables.
   */
  public override fun document(): String = Companion.document()

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writing the variables is left entirely to the generated adapter.
    AllProductVariantsVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AllProductVariantsDataAdapter.obj()

  /**
   * Responses are read by the adapter alone; no selections are compiled for a normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  public companion object {
    // A fixed identifier kept as a constant instead of being computed from document(), so editing
    // the query text does not update it.
    public const val OPERATION_ID: String =
        "030296703f265055426fbd2bb59f49294a6c1f6fef3141396fb8fae784394a0a"

    public const val OPERATION_NAME: String = "AllProductVariants"

    // ${'$'} yields a literal dollar sign, so $limit and the other variables reach the server as
    // written and are not read as Kotlin string templates. Some variables go to arguments with
    // other names: limit becomes first, and brands becomes product_Brand_Id_In.
    public fun document(): String =
        "query AllProductVariants(${'$'}limit: Int, ${'$'}offset: Int, ${'$'}searchKeyword: String, ${'$'}orderBy: [String], ${'$'}isHyperlocal: Boolean, ${'$'}brands: [String], ${'$'}categoryIds: [Int]) { allProductVariants(first: ${'$'}limit, offset: ${'$'}offset, search: ${'$'}searchKeyword, orderBy: ${'$'}orderBy, isHyperlocal: ${'$'}isHyperlocal, product_Brand_Id_In: ${'$'}brands, categoryIds: ${'$'}categoryIds) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } productVariants: edges { node { id inventorySet { edges { node { price discount vendor { id companyName } active } } } attributeValue { edges { node { name attribute { name id } } } } product { id name imageUrl brand { id name } } } } } }"
  }

  /**
   * Null when the response has no allProductVariants value.
   */
  public data class Data(
    public val allProductVariants: AllProductVariants?,
  ) : Query.Data

  /**
   * productVariants is the alias the query gives to edges, and its entries may be null.
   */
  public data class AllProductVariants(
    public val pageInfo: PageInfo,
    public val productVariants: List<ProductVariant?>,
  )

  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
  )

  public data class ProductVariant(
    public val node: Node?,
  )

  public data class Node(
    public val id: String,
    public val inventorySet: InventorySet,
    public val attributeValue: AttributeValue,
    public val product: Product,
  )

  public data class InventorySet(
    public val edges: List<Edge?>,
  )

  public data class Edge(
    public val node: Node1?,
  )

  /**
   * price and discount are typed Any, so callers must cast or convert them before doing
   * arithmetic.
   */
  public data class Node1(
    public val price: Any,
    public val discount: Any,
    public val vendor: Vendor,
    public val active: Boolean,
  )

  public data class Vendor(
    public val id: String,
    public val companyName: String,
  )

  public data class AttributeValue(
    public val edges: List<Edge1?>,
  )

  public data class Edge1(
    public val node: Node2?,
  )

  /**
   * attribute is nullable, unlike the attribute's own name and id.
   */
  public data class Node2(
    public val name: String,
    public val attribute: Attribute?,
  )

  public data class Attribute(
    public val name: String,
    public val id: String,
  )

  public data class Product(
    public val id: String,
    public val name: String,
    public val imageUrl: String?,
    public val brand: Brand?,
  )

  public data class Brand(
    public val id: String,
    public val name: String,
  )
}
