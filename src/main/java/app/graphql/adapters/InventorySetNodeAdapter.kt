/*
 * Maps AllProductVariantsQuery.Node1 to and from JSON. price and discount pass through AnyAdapter
 * as untyped values, vendor goes through VendorAdapter inside obj(), and active is read as a
 * boolean. fromJson gathers fields until selectName reports none left, then requires all four.
 */
package app.graphql.adapters

import app.catalog.AllProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object InventorySetNodeAdapter : Adapter<AllProductVariantsQuery.Node1> {
    private val RESPONSE_NAMES = listOf("price", "discount", "vendor", "active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllProductVariantsQuery.Node1 {
        // price and discount are held as Any, so callers get whatever Kotlin value AnyAdapter
        // builds from the JSON and must check its type before using it as a number.
        var price: Any? = null
        var discount: Any? = null
        var vendor: AllProductVariantsQuery.Vendor? = null
        var active: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> discount = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> vendor = VendorAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. If one is absent, its variable is still null and the !!
        // throws NullPointerException, so a node without discount cannot be built.
        return AllProductVariantsQuery.Node1(
            price = price!!,
            discount = discount!!,
            vendor = vendor!!,
            active = active!!
        )
    }

    /**
     * Write order follows RESPONSE_NAMES, so output from toJson read back through fromJson meets
     * the fields as indices 0 to 3 in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllProductVariantsQuery.Node1) {
        writer.name("price")
        AnyAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("discount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.discount)
        writer.name("vendor")
        VendorAdapter.obj().toJson(writer, customScalarAdapters, value.vendor)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}
