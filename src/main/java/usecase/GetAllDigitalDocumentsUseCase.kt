package usecase

import com.brilelor.kyc.framework.repo.FarmerKycRepositoryImpl

/**
 * A farmer's KYC documents: by the farmer's id, or those of the signed-in farmer.
 */
class GetAllDigitalDocumentsUseCase(private val repository: FarmerKycRepositoryImpl) {

    suspend fun fetchById(farmerId: Long) = repository.getAllDigitalDocument(farmerId)

    suspend fun fetchAll() = repository.getAllFarmerDigitalDocsDetails()
}
