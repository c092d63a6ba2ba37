// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core

/** The attributes of one tracked event, by name. */
class Properties {
    val attributes: MutableMap<String, Any?> = linkedMapOf()

    fun addAttribute(name: String, value: Any?): Properties = apply { attributes[name] = value }

    /** Returns a copy holding the attributes added so far. */
    fun build(): Properties = Properties().also { it.attributes.putAll(attributes) }
}
