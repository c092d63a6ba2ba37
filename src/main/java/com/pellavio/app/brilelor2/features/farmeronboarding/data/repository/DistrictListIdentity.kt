/*
 * Returns the incoming List of AddressResponse by reference; an empty list comes back empty,
 * nothing is added or removed.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse

internal object DistrictListIdentity : (List<AddressResponse>) -> List<AddressResponse> {
    override fun invoke(list: List<AddressResponse>) = list
}
