/*
 * Pairs a batch JSON object with the query parameters sent alongside it.
 */
package network.request

import org.json.JSONObject

data class ReportAddPayload(
    val batchData: JSONObject,
    val queryParams: JSONObject
)
