/*
 * Pairs a file name with its image URL as an immutable value.
 */
package com.pellavio.app.brilelor2.model

data class Attachment constructor(
    val fileName: String,
    val imageUrl: String,
)
