/*
 * Hands back the same List of AddressResponse it receives, with no filtering, sorting or copying
 * of entries.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse

internal object BlockListIdentity : (List<AddressResponse>) -> List<AddressResponse> {
    override fun invoke(list: List<AddressResponse>) = list
}
