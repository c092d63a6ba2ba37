/*
 * Pairs the Int errorStr with the item string it refers to.
 */
package app.ip.validation

data class IPValidationError(val errorStr: Int, val item: String)
