/*
 * Describes a GraphQL catalog query with paging and filters, and holds the shape of the result it
 * returns. Each of the eight constructor variables is wrapped in Optional, so a variable that is
 * not set can be told apart from one set to null. Turning the variables into JSON and reading the
 * response are both handed to the two imported adapters. The nested data classes follow the
 * query's selection set, from Data down through MyCatalog, Edge, CatalogNode and ProductVariant2
 * to the attribute values, Product2 and Brand.
 */
package app.catalog

import app.graphql.adapters.CatalogProductsVariablesAdapter
import app.graphql.adapters.CatalogProductsDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document text maps limit to first, searchKeyword to search, categories to
 * productVariant_Product_Category_Id_In and brands to productVariant_Product_Brand_Id_In, and
 * sends productVariant_Product_Id as a GraphQL Float.
 */
class CatalogProductsQuery(val limit: Optional<Int?>, val offset: Optional<Int?>,
    val searchKeyword: Optional<String?>, val isHyperLocalActive: Optional<Boolean?>,
    val brands: Optional<List<String?>?>, val orderBy: Optional<List<String?>?>,
    val categories: Optional<List<String?>?>, val productVariant_Product_Id: Optional<Double?>) :
        Query<CatalogProductsQuery.Data> {
  /**
   * OPERATION_DOCUMENT is a getter, so the string is built again on every call; each ${'$'} puts
   * in the literal dollar sign that marks a GraphQL variable.
   */
  companion object {
    /**
     * The query document text
     */
    public val OPERATION_DOCUMENT: String
      get() = "query DCCatalogProducts(${'$'}limit: Int, ${'$'}offset: Int, ${'$'}searchKeyword: String, ${'$'}isHyperLocalActive: Boolean, ${'$'}brands: [String], ${'$'}orderBy: [String], ${'$'}categories: [String], ${'$'}productVariant_Product_Id: Float) { myCatalog(first: ${'$'}limit, offset: ${'$'}offset, search: ${'$'}searchKeyword, isHyperlocalActive: ${'$'}isHyperLocalActive, orderBy: ${'$'}orderBy, productVariant_Product_Category_Id_In: ${'$'}categories, productVariant_Product_Brand_Id_In: ${'$'}brands, productVariant_Product_Id: ${'$'}productVariant_Product_Id) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } edges { node { id onlinePrice isHyperlocalActive productVariant { id attributeValue { edges { node { id name } } } product { id name imageUrl brand { id name } } } } } } }"

    /**
     * The unique identifier for this operation.
     */
    public const val OPERATION_ID: String =
        "246672adfdc40755fd021ca938b94c9c785acd77b18480bf5bf77ff7ae0f7209"

    /**
     * The operation name.
     */
    public const val OPERATION_NAME: String = "DCCatalogProducts"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the variables from this instance's eight properties; whether an unset Optional is
    // left out of the JSON is up to the adapter.
    CatalogProductsVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level data adapter so that it reads the response as a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = CatalogProductsDataAdapter.obj()

  /**
   * Responses are read by the adapter alone; no selections are compiled for a normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * Prints all eight variables under the operation name rather than the class name.
   */
  public override fun toString(): String =
      "DCCatalogProductsQuery(limit=$limit, offset=$offset, searchKeyword=$searchKeyword, isHyperLocalActive=$isHyperLocalActive, brands=$brands, orderBy=$orderBy, categories=$categories, productVariant_Product_Id=$productVariant_Product_Id)"

  /**
   * Two queries are equal when all eight Optional variables match, so identical filters and paging
   * give equal query objects.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CatalogProductsQuery) return false
    if (this.limit != other.limit) return false
    if (this.offset != other.offset) return false
    if (this.searchKeyword != other.searchKeyword) return false
    if (this.isHyperLocalActive != other.isHyperLocalActive) return false
    if (this.brands != other.brands) return false
    if (this.orderBy != other.orderBy) return false
    if (this.categories != other.categories) return false
    if (this.productVariant_Product_Id != other.productVariant_Product_Id) return false
    return true
  }

  /**
   * Combines the same eight fields as equals, in the same order, with the usual multiply-by-31
   * step, so equal queries always hash the same. Int overflow wraps silently. For example, if only
   * limit hashed to 1 and every other field to 0, the result would be 31^7, which wraps to a
   * negative Int.
   */
  public override fun hashCode(): Int {
    var result = this.limit.hashCode()
    result =  (result * 31 + this.offset.hashCode())
    result =  (result * 31 + this.searchKeyword.hashCode())
    result =  (result * 31 + this.isHyperLocalActive.hashCode())
    result =  (result * 31 + this.brands.hashCode())
    result =  (result * 31 + this.orderBy.hashCode())
    result =  (result * 31 + this.categories.hashCode())
    result =  (result * 31 + this.productVariant_Product_Id.hashCode())
    return result
  }

  /**
   * myCatalog is nullable, so a response without a catalog still parses.
   */
  public data class Data(
    public val myCatalog: MyCatalog?
  ) : Query.Data

  /**
   * Entries in edges can be null, so callers must skip null edges.
   */
  public data class MyCatalog(
    public val pageInfo: PageInfo,
    public val edges: List<Edge?>
  )

  /**
   * The cursors can be null, for example on an empty page, but both paging flags are always
   * present.
   */
  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean
  )

  public data class Edge(
    public val node: CatalogNode?
  )

  /**
   * onlinePrice is typed Any, so callers must check its runtime type before doing arithmetic on
   * it.
   */
  public data class CatalogNode(
    public val id: String,
    public val onlinePrice: Any,
    public val isHyperlocalActive: Boolean,
    public val productVariant: ProductVariant2
  ) {
    public override fun toString(): String =
        "Node(id=$id, onlinePrice=$onlinePrice, isHyperlocalActive=$isHyperlocalActive, productVariant=$productVariant)"
  }

  /**
   * toString prints the label ProductVariant, without the 2.
   */
  public data class ProductVariant2(
    public val id: String,
    public val attributeValue: AttributeValueConnection,
    public val product: Product2
  ) {
    public override fun toString(): String =
        "ProductVariant(id=$id, attributeValue=$attributeValue, product=$product)"
  }

  /**
   * This is the connection wrapper around a variant's attribute values; its edges and their nodes
   * can each be null.
   */
  public data class AttributeValueConnection(
    public val edges: List<AttributeValueEdge?>
  ) {
    public override fun toString(): String = "AttributeValue(edges=$edges)"
  }

  public data class AttributeValueEdge(
    public val node: AttributeValueNode?
  ) {
    public override fun toString(): String = "Edge1(node=$node)"
  }

  public data class AttributeValueNode(
    public val id: String,
    public val name: String
  ) {
    public override fun toString(): String = "Node1(id=$id, name=$name)"
  }

  /**
   * imageUrl and brand are nullable, so products with no image or no brand still parse.
   */
  public data class Product2(
    public val id: String,
    public val name: String,
    public val imageUrl: String?,
    public val brand: Brand?
  ) {
    public override fun toString(): String =
        "Product(id=$id, name=$name, imageUrl=$imageUrl, brand=$brand)"
  }

  /**
   * Brand uses the default data-class toString, unlike its sibling classes.
   */
  public data class Brand(
    public val id: String,
    public val name: String
  )
}
