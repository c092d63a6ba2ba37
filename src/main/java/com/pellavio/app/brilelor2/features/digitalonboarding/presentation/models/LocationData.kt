package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.models

/**
 * Where the video KYC was recorded; sent with the video as its latitude and longitude.
 */
data class LocationData(
    val latitude: Double,
    val longitude: Double,
)
