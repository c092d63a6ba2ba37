/*
 * Wraps a response body kept whole as one string.
 */
package app.model

class RawResponse(val responseString: String)
