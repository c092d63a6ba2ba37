/*
 * Carries an entity's id, type, last status and offline flag; any field may be null.
 */
package app.payment

import com.brilelor.pg.domain.PGConstants.EntityType

data class PGPaymentResult(
    val entityId: String?,
    val entityType: EntityType?,
    val lastStatus: String?,
    val isOfflinePayment: Boolean?,
) {
}
