/*
 * Describes one input field of a document, including its validation pattern, keyboard and length
 * hints, and error display.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class FieldViewData(
    val key: String,
    val fieldType: String?,
    val label: String,
    val value: String,
    val regex: String?,
    val showLabel: Boolean?,
    val editable: Boolean?,
    val keyboardType: String?,
    val inputs: Map<String, String>,
    val maxCharacterLength: String?,
    val showError: Boolean = false,
    val errorMessage: Int? = null,
    val subTitle: Map<String, Int?>? = null
    ) {
}
