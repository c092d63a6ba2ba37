/*
 * Reads and writes AllProductVariantsQuery.Node, a record of four required fields: an id string
 * and three nested objects. Each nested object is decoded by its own adapter wrapped in obj(),
 * which opens and closes that inner JSON object around the nested adapter's field loop. toJson
 * emits the fields in RESPONSE_NAMES order without opening an object of its own, so the caller
 * must supply the enclosing braces.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AllProductVariantsProductVariantNodeAdapter : Adapter<AllProductVariantsQuery.Node> {
    private val RESPONSE_NAMES = listOf("id", "inventorySet", "attributeValue", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Node {
        var id: String? = null
        var inventorySet: AllProductVariantsQuery.InventorySet? = null
        var attributeValue: AllProductVariantsQuery.AttributeValue? = null
        var product: AllProductVariantsQuery.Product? = null
        while (true) {
            // Each index is the field's position in RESPONSE_NAMES. A field seen twice keeps its
            // last value, because each branch overwrites its variable.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> inventorySet = InventorySetAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> attributeValue = AllProductVariantsAttributeValueAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> product = AllProductVariantsProductAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the optional attribute in the attribute value node, every field here is required.
        // If any of the four never appeared, its variable is still null and the matching !! throws
        // NullPointerException. For example, a node holding only id and product fails at
        // inventorySet.
        return AllProductVariantsQuery.Node(
            id = id!!,
            inventorySet = inventorySet!!,
            attributeValue = attributeValue!!,
            product = product!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("inventorySet")
        InventorySetAdapter.obj().toJson(writer, customScalarAdapters, value.inventorySet)
        writer.name("attributeValue")
        AllProductVariantsAttributeValueAdapter.obj().toJson(writer, customScalarAdapters, value.attributeValue)
        writer.name("product")
        AllProductVariantsProductAdapter.obj().toJson(writer, customScalarAdapters, value.product)
    }
}
