/*
 * Describes one selectable address entry with its own loading and error flags.
 */
package app.farmer.state

data class Address(
    var id: Int = 0,
    var name: String = "",
    var block: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
