package app.format

/**
 * Extension method for String that uses takeIf to fall back to another value in case the receiver
 * (String in this case) is null or blank
 * @param value - the value that is returned if the String is null or blank
 * @return it if the receiver is not null or blank
 * @return value if the String is null or blank
 */
fun String?.valueIfBlank(value: String) = takeIf { !it.isNullOrBlank() } ?: value
