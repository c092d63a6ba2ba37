/*
 * Wraps any single value, including null, as a Payload; data defaults to null.
 */
package app.model

internal class ObjectWrapper(val data: Any? = null) : Payload
