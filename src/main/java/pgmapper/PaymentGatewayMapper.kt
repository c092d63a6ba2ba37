/*
 * Used on both sides of one session call: toRequest shapes the app's entity into the gateway body
 * before sending, and toEntity flattens the reply afterwards.
 */
package pgmapper

import com.brilelor.pg.data.framework.model.RequestCreatePGSession
import com.brilelor.pg.data.framework.model.ResponseCreatedPGSession
import payment.model.RequestCreatePGSessionEntity
import payment.model.ResponseCreatedPGSessionEntity

/**
 * Maps the session request to its JSON body and the reply's data block back to the entity.
 */
internal class PaymentGatewayMapper {

    /**
     * Fields copy across one to one; only the amount is renamed, and totalAmountInPaisa is sent
     * unchanged as totalAmount.
     */
    fun toRequest(entity: RequestCreatePGSessionEntity) = RequestCreatePGSession(
        totalAmount = entity.totalAmountInPaisa,
        channel = entity.channel,
        platform = entity.platform,
        lob = entity.lob,
        entityId = entity.entityId,
        entityType = entity.entityType
    )

    /**
     * Every field is read through the nullable data block, so a reply without data gives an entity
     * whose fields are all null instead of failing.
     */
    fun toEntity(response: ResponseCreatedPGSession) = ResponseCreatedPGSessionEntity(
        url = response.data?.url,
        successUrl = response.data?.successUrl,
        failureUrl = response.data?.failureUrl,
        pendingUrl = response.data?.pendingUrl,
        pgType = response.data?.pgType,
        referenceId = response.data?.referenceId,
        referenceType = response.data?.referenceType
    )
}
