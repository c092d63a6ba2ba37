/*
 * Returns the incoming List of AddressResponse by reference, keeping its order and entries exactly
 * as given.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse

internal object StateListIdentity : (List<AddressResponse>) -> List<AddressResponse> {
    override fun invoke(list: List<AddressResponse>) = list
}
