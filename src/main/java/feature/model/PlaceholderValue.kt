package feature.model

/**
 * Value Placeholder.createPlaceholder would return; it never builds one, so it has no members.
 */
class PlaceholderValue
