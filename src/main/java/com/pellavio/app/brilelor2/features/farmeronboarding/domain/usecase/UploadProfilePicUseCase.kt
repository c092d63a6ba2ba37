/*
 * Uploads a profile picture by passing both an image path string and a File to the repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ProfilePicResponse
import result.ApiResult
import java.io.File

class UploadProfilePicUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * imagePath and file are forwarded side by side in that order. The ProfilePicResponse comes
     * back wrapped in the repository's ApiResult.
     */
    suspend operator fun invoke(imagePath: String, file: File): ApiResult<ProfilePicResponse> {
        // The file is passed as is.
        return repository.uploadProfilePic(imagePath, file)
    }
}
