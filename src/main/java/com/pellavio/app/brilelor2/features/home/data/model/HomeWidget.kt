/*
 * Sealed root type; CommonWidget extends it to form widget lists.
 */
package com.pellavio.app.brilelor2.features.home.data.model

sealed class HomeWidget
