/*
 * Returns a parameter map whose single "query" entry joins the node-id, minimum-price and
 * product-id conditions with plus signs.
 */
package com.pellavio.app.brilelor2.features.home.data.source

import com.pellavio.app.brilelor2.utilities.AppPreference

class HomeWidgetsQueryBuilder {

    private fun getProductGroupQuery(productList:String) =
        getProductListQuery().append("+").append("id:=:" + productList).toString()

    private fun getProductListQuery() =
        StringBuilder()
            .append("variants.node_id:=:" + AppPreference.getString("brilelor_node_id"))
            .append("+")
            .append("price:>=:1")

    /**
     * With node id N1 and list a,b, the value is variants.node_id:=:N1+price:>=:1+id:=:a,b. The
     * node id is read from preferences on every call.
     */
    fun createProductGroupQuery(productList:String): Map<String, String> = mapOf(
        "query" to getProductGroupQuery(productList)
    )
}
