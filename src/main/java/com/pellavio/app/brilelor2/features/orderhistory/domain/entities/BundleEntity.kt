/*
 * Holds a bundle's name and id as an immutable value; either may be null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class BundleEntity(val name: String?, val id: String?)
