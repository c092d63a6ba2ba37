package disbursement

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class LenderDisbursementListUseCase(
    private val repository: ICreditProgramRepository
) {
    /**
     * Page and pageSize are forwarded as given, like the other credit-programme list use cases.
     */
    suspend operator fun invoke(page: Int, pageSize: Int) = repository.getLenderDisbursementList(page, pageSize)
}
