package usecase

import com.brilelor.kyc.framework.repo.FarmerKycRepositoryImpl

/**
 * The KYC document types of one kind (identity proof or bank document types).
 */
class GetMasterDataUseCase(private val repository: FarmerKycRepositoryImpl) {

    suspend fun fetch(dataType: String) = repository.getDocument(dataType)
}
