/*
 * Reads and writes the posProducts payload, which has two keys. "pageInfo" goes through
 * PosProductsPageInfoAdapter and "products" through PosProductsProductAdapter, both wrapped in
 * obj(). Neither call is wrapped in nullable().
 */
package app.graphql.adapters

import app.catalog.PosProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PosProductsAdapter : Adapter<PosProductsQuery.PosProducts> {
    private val RESPONSE_NAMES = listOf("pageInfo", "products")
    override fun fromJson(r: JsonReader, a: CustomScalarAdapters): PosProductsQuery.PosProducts {
        var p: PosProductsQuery.PageInfo? = null; var products: List<PosProductsQuery.Product>? = null
        // The unlabeled break sits in a when inside the while, so in Kotlin it ends the loop
        // rather than the when.
        while(true) { when (r.selectName(RESPONSE_NAMES)) { 0 -> p = PosProductsPageInfoAdapter.obj().fromJson(r, a); 1 -> products = PosProductsProductAdapter.obj().list().fromJson(r, a); else -> break } }
        // Both keys are required: a missing one leaves its variable null and !! throws
        // NullPointerException.
        return PosProductsQuery.PosProducts(pageInfo = p!!, products = products!!)
    }
    override fun toJson(w: JsonWriter, a: CustomScalarAdapters, v: PosProductsQuery.PosProducts) {
        // Output order is fixed: pageInfo first, then the products array.
        w.name("pageInfo"); PosProductsPageInfoAdapter.obj().toJson(w, a, v.pageInfo); w.name("products"); PosProductsProductAdapter.obj().list().toJson(w, a, v.products)
    }
}
