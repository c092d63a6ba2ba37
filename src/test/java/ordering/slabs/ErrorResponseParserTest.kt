/*
 * Checks that ErrorResponseParser turns an error body and its HTTP status into a
 * SheetState.Failure, with Other carrying a message for each case it does not map to Rejected or
 * Expired.
 */
package ordering.slabs

import app.scheme.process.SheetState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The booking screen of the advance-booking scheme reads a failed booking through this parser. */
@RunWith(RobolectricTestRunner::class)
class ErrorResponseParserTest {
    private val parser = ErrorResponseParser()

    /**
     * Builds the smallest body the parser reads, with the category nested under the error object.
     */
    private fun body(category: String) = """{"error":{"category":"$category"}}"""

    @Test
    fun categoryCountsOnlyUnderItsOwnStatusCode() {
        assertEquals(SheetState.Failure.Rejected, parser.parseError(body("invalid_slab_data"), 422))
        assertEquals(SheetState.Failure.Expired, parser.parseError(body("invalid_scheme_data"), 404))
        // The category that gives Rejected at 422 gives Other at 403, so status and category are
        // matched as a pair.
        assertEquals(
            SheetState.Failure.Other("403 Category invalid_slab_data not handled"),
            parser.parseError(body("invalid_slab_data"), 403)
        )
        // At 403 the message names the category, while at 500 it names only the status.
        assertEquals(SheetState.Failure.Other("500 not handled"), parser.parseError(body("x"), 500))
    }

    @Test
    fun missingOrMalformedBodyIsOther() {
        assertEquals(SheetState.Failure.Other("Null ResponseErrorBody!!"), parser.parseError(null, 422))
        // This body has no error object; only the message's prefix is fixed, so the rest is not
        // compared.
        val malformed = parser.parseError("""{"message":"no error object"}""", 422)
        assert(malformed is SheetState.Failure.Other && malformed.msg.startsWith("Parsing failure"))
    }
}
