/*
 * Converts an HTTP error body and status code into a SheetState failure. The code and the
 * "category" string inside the body's "error" object together pick a fixed failure. Unmatched
 * pairs, a null body and unparsable JSON all end as Other with a text that names the cause.
 */
package ordering.slabs

import app.scheme.process.SheetState
import app.scheme.process.SheetState.Failure.Cancelled
import app.scheme.process.SheetState.Failure.Empty
import app.scheme.process.SheetState.Failure.Expired
import app.scheme.process.SheetState.Failure.InvalidAmount
import app.scheme.process.SheetState.Failure.NoInternet
import app.scheme.process.SheetState.Failure.Other
import app.scheme.process.SheetState.Failure.Rejected
import app.scheme.process.SheetState.Failure.ServerError
import app.scheme.process.SheetState.Failure.Unknown
import org.json.JSONObject

class ErrorResponseParser {
    fun parseError(body: String?, code: Int): SheetState {
        if (body == null) return Other("Null ResponseErrorBody!!")

        return try {
            // JSONObject throws if the body is not valid JSON or has no "error" object, and the
            // catch below turns that into Other.
            val jsonObject = JSONObject(body)
                .getJSONObject("error")

            // optString returns an empty string when category is absent, so a missing category
            // falls to the Other branch of its code.
            val category = jsonObject.optString("category")

            // Only 403, 404, 409 and 422 are matched. For instance, 422 with "overdue_amount"
            // gives Unknown, while 500 gives Other("500 not handled").
            when (code) {
                403 -> when (category) {
                    "invalid_data" -> InvalidAmount
                    else -> Other("$code Category $category not handled")
                }
                404 -> when (category) {
                    "invalid_scheme_data" -> Expired
                    else -> Other("$code Category $category not handled")
                }
                409 -> when (category) {
                    "booking_exist" -> NoInternet
                    else -> Other("$code Category $category not handled")
                }
                422 -> when (category) {
                    "invalid_slab_data" -> Rejected
                    "invalid_booking_date" -> ServerError
                    "invalid_product_data" -> Cancelled
                    "overdue_amount" -> Unknown
                    "unpaid_booking_exists" -> Empty
                    else -> Other("$code Category $category not handled")
                }
                else -> Other("$code not handled")
            }
        } catch (e: Exception) {
            Other("Parsing failure ${e.message}")
        }
    }
}
