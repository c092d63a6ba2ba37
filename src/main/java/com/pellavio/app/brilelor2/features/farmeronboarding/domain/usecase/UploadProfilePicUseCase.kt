package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult
import java.io.File

class UploadProfilePicUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    suspend operator fun invoke(originId: String, file: File): ApiResult<Unit> {
        // Returns ApiResult<Unit>, not Any, so success carries no payload. The file is passed as
        // is.
        return repository.uploadProfilePic(originId, file)
    }
}
