/*
 * Holds the name, number, card details and optional file path for confirming details.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

data class ConfirmDetailsData(
    val name: String,
    val number: String,
    val cardTye: String,
    val cardNumber: String,
    val filePath: String?
)
