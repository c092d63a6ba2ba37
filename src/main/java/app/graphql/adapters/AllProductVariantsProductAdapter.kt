/*
 * Converts one product object in the product-variants query response between JSON and
 * AllProductVariantsQuery.Product. fromJson accepts the keys in any order by matching them against
 * RESPONSE_NAMES, and it hands the nested brand object to AllProductVariantsBrandAdapter. toJson
 * writes the same four keys in a fixed order. Here id and name are required, while imageUrl and
 * brand may be null.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllProductVariantsProductAdapter : Adapter<AllProductVariantsQuery.Product> {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 3 must follow this
     * order; for example, "imageUrl" is index 2 and goes to branch 2.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "imageUrl", "brand")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Product {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var brand: AllProductVariantsQuery.Brand? = null
        // The loop keeps reading until selectName gives something other than 0 to 3. If a key
        // appears twice, the later value replaces the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> brand = AllProductVariantsBrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id or name never arrived, the !! throws here. An absent imageUrl or brand just stays
        // null.
        return AllProductVariantsQuery.Product(id = id!!, name = name!!, imageUrl = imageUrl, brand = brand)
    }

    /**
     * All four keys are written, and imageUrl and brand are written as JSON null when empty. The
     * caller opens and closes the surrounding object, as the obj() wrapping of nested adapters
     * here does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Product) {
        writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("imageUrl"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("brand"); AllProductVariantsBrandAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }
}
