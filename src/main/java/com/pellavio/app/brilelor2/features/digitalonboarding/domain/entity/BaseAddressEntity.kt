/*
 * Id and name pair returned for states, districts and blocks alike.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

data class BaseAddressEntity(
    val id: String,
    val name: String
)
