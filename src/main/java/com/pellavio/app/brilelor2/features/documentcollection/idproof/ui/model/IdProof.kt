/*
 * Pairs an integer id with a sample URL that may be null.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model

data class IdProof(
    val id: Int,
    val sampleUrl: String?
)
