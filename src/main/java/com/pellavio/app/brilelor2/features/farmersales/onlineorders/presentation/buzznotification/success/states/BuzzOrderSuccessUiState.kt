/*
 * Holds the one flag the success screen reads to show its second line.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.states

data class BuzzOrderSuccessUiState(val isSoCreated: Boolean)
