package searchsuggestion

/**
 * Splits a "See more results for "query"" row into the query to search for (null when the row
 * names none) and the text to show for the row.
 */
fun splitSuggestion(suggestion: String): Pair<String?, String> {
    val query = suggestion.removePrefix("See more results for").trim().removeSurrounding("\"")
    return Pair(query.ifEmpty { null }, suggestion)
}
