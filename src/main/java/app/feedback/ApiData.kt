/*
 * Pairs an API call's time taken with its trace identifier.
 */
package app.feedback

data class ApiData(val timeTaken: Double, val apiTraceId: String)
