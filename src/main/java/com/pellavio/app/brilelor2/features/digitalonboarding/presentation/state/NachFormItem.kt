/*
 * One selectable option; isSelected decides whether the details button is enabled.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class NachFormItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val isSelected: Boolean
)
