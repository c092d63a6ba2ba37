/*
 * Hands back the same List of AddressResponse passed in, with no filtering, reordering or copying
 * applied.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse

internal object VillageListIdentity : (List<AddressResponse>) -> List<AddressResponse> {
    override fun invoke(list: List<AddressResponse>) = list
}
