/*
 * Plain id and name pair for an address entry.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class AddressViewData(
    val id: String,
    val name: String
)
