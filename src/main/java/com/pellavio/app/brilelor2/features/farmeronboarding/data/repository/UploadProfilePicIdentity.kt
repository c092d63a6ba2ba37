/*
 * Returns the ProfilePicResponse it receives unchanged, as a stateless singleton usable as a plain
 * function value.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ProfilePicResponse

internal object UploadProfilePicIdentity : (ProfilePicResponse) -> ProfilePicResponse {
    override fun invoke(response: ProfilePicResponse) = response
}
