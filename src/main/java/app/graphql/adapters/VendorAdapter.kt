/*
 * Converts the vendor object of the product-variants query between JSON and
 * AllProductVariantsQuery.Vendor. Both of its fields are required strings, and they are matched by
 * key in any order.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VendorAdapter : Adapter<AllProductVariantsQuery.Vendor> {
    /**
     * The when branches use the index of each key in this list: 0 is "id" and 1 is "companyName".
     */
    private val RESPONSE_NAMES = listOf("id", "companyName")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Vendor {
        var id: String? = null; var name: String? = null
        // The local named name holds the companyName value. Reading stops at the first selectName
        // result other than 0 or 1.
        while (true) { when (reader.selectName(RESPONSE_NAMES)) { 0 -> id = StringAdapter.fromJson(reader, customScalarAdapters); 1 -> name = StringAdapter.fromJson(reader, customScalarAdapters); else -> break } }
        // The !! throws if either key was missing.
        return AllProductVariantsQuery.Vendor(id = id!!, companyName = name!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Vendor) {
        // Both keys are written in a fixed order. The enclosing object braces are left to the
        // caller.
        writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("companyName"); StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
    }
}
