package factory

import ckyc.CKycManager
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import step.SaleStep

/**
 * Builds the sale request through the sale cart that started the KYC flow (CKycManager's callback),
 * and tells the cart when the sale is recorded. With no cart callback there is no request.
 */
object SaleRequestFactory {

    fun createRegisterSaleRequest(paymentModes: List<RegisterSalePaymentModeRequest>): RegisterSaleRequest? =
        CKycManager.callback?.getRegisterSaleRequest(paymentModes)

    /**
     * What the sale's OTP validates (lender credit, insurance or both); null when the sale needs no
     * OTP.
     */
    fun createLenderCreditMessage(lenderCreditPaymentInput: Boolean): String? =
        CKycManager.callback?.getPaymentType(lenderCreditPaymentInput)

    fun navigate(step: SaleStep) {
        when (step) {
            SaleStep.Completed -> CKycManager.callback?.saleRecordSuccess()
        }
    }
}
