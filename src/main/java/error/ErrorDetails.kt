/*
 * Pairs a reason text with a code, both as non-null strings.
 */
package error

class ErrorDetails(
    val reason: String,
    val code : String
)
