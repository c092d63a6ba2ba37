/*
 * Data class holding a notification's title, message and summary, compared by content.
 */
package richpush

internal data class TextContent(
    val title: CharSequence, val message: CharSequence, val summary: CharSequence
)
