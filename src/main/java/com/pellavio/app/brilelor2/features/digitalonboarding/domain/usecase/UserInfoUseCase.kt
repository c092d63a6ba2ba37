/*
 * Exposes the user data repository's user info fetch as a single callable use case.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.repository.UserDataRepository

class UserInfoUseCase(
    private val userDataRepository: UserDataRepository,
) {
    operator fun invoke() = userDataRepository.fetchUserInfo()
}
