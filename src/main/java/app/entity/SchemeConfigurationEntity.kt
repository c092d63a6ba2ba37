/*
 * Pairs a scheme id with its dropdown options, kept in the order given.
 */
package app.entity

data class SchemeConfigurationEntity(
    val schemeId: String,
    val dropDown: List<SchemeDropDownEntity>
)
