/*
 * Reads and writes one page of product variants and its paging info. Each nested field is
 * delegated to another adapter wrapped in obj(), which opens and closes the JSON object around it.
 * fromJson accepts the two fields in any order and then requires both to be present. toJson writes
 * them back in a fixed order.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery.AllProductVariants
import app.catalog.AllProductVariantsQuery.PageInfo
import app.catalog.AllProductVariantsQuery.ProductVariant
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AllProductVariantsAdapter : Adapter<AllProductVariants> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariants {
        // Both start null so that a field missing from the response is caught by the !! checks at
        // the end.
        var _pageInfo: PageInfo? = null
        var _productVariants: List<ProductVariant?>? = null

        while (true) {
            // selectName gives the position of the matched name in RESPONSE_NAMES, so these branch
            // numbers must follow that list's order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _pageInfo = PageInfoDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                // The list itself is required, but each element may be null. For example,
                // [variantA, null] keeps its null slot.
                1 -> _productVariants = AllProductVariantsProductVariantAdapter.obj().nullable().list().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // The !! throws NullPointerException if the response lacked pageInfo or productVariants.
        return AllProductVariants(
            pageInfo = _pageInfo!!,
            productVariants = _productVariants!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariants) {
        writer.name("pageInfo")
        PageInfoDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)

        writer.name("productVariants")
        AllProductVariantsProductVariantAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
                value.productVariants)
    }

    private val RESPONSE_NAMES: List<String> = listOf("pageInfo", "productVariants")
}
