/*
 * Gives back the LocationData it is passed, untouched, as a stateless singleton function object.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LocationData

internal object LocationByPinCodeIdentity : (LocationData) -> LocationData {
    override fun invoke(data: LocationData) = data
}
