/*
 * Converts PosProductsQuery.Node to and from JSON: a product with an id, a name, an optional image
 * URL, optional brand and category objects, and a required productVariants object. The optional
 * nested objects use obj().nullable(), so a JSON null is returned as null before the nested
 * adapter runs. productVariants uses obj() alone, so its value has to be a JSON object.
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PosProductsProductNodeAdapter : Adapter<PosProductsQuery.Node> {
    private val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "brand", "category", "productVariants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosProductsQuery.Node {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var brand: PosProductsQuery.Brand? = null
        var category: PosProductsQuery.Category? = null
        var productVariants: PosProductsQuery.ProductVariants? = null
        while (true) {
            // selectName returns each field's index in RESPONSE_NAMES. A repeated field overwrites
            // the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // imageUrl may be JSON null. id and name use StringAdapter without nullable() and
                // expect a string.
                2 -> imageUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> brand = PosProductsBrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> category = PosProductsCategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> productVariants = PosProductsProductVariantsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, name and productVariants are forced with !!, so a node lacking any of them throws
        // NullPointerException. A missing imageUrl, brand or category just stays null.
        return PosProductsQuery.Node(
            id = id!!,
            name = name!!,
            imageUrl = imageUrl,
            brand = brand,
            category = category,
            productVariants = productVariants!!
        )
    }

    /**
     * Nullable fields are still written, as JSON null, so every output node carries all six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosProductsQuery.Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("imageUrl")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("brand")
        PosProductsBrandAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("category")
        PosProductsCategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("productVariants")
        PosProductsProductVariantsAdapter.obj().toJson(writer, customScalarAdapters, value.productVariants)
    }
}
