/*
 * Lets SaleTransactionViewModel hand a PAX payment response straight to its server-save routine.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import com.pellavio.app.brilelor2.features.pelnenix.model.PaxResponseState

internal suspend fun SaleTransactionViewModel.updatePosPaymentTransactionState(paxResponseState: PaxResponseState){


    savePosPaymentTransactionOnServer(paxResponseState)

}
