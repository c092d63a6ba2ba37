/*
 * Converts the digital onboarding network models into domain entities, and domain values into the
 * request models sent to the server. The response mappers turn a null response into null or an
 * empty default, and recurse through nested documents so every level of children, attachments,
 * fields and metadata is converted. The request mappers mostly rename fields one to one. The
 * Aadhaar image request also reads two files and Base64-encodes them, and the document request
 * normalises blank ids and null field lists. The class keeps no state, so its methods can be
 * called in any order.
 */
package features.digitalonboarding.mapper

import android.util.Base64
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AadhaarDetailsEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AvailCreditEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.BaseAddressEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.CreatedTicketEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldsEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.InputEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.MetaDataEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OBDashboardEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OrderIdEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UpdateTransactionEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.AvailCredit
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.MetaData
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAadhaarGenerateOtp
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAadhaarImages
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAttachment
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAvailCredit
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestCreateTicket
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestCreditLimitEnhancement
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestDocument
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestFcmToken
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestField
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestMetadata
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestSaveDocument
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestUpdateTransaction
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAadhaarDetails
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAttachment
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseBaseAddress
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseDocument
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseFields
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseInput
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseOBDashboard
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseOrderId
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseTicketCreated
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseUpdateTransaction
import java.io.File

/**
 * Has no fields, so one instance can serve many calls.
 */
class DigitalOnboardingMapper {

    // region Response Mappers

    fun toOrderIdEntity(model: ResponseOrderId?): OrderIdEntity {
        // Unlike the other response mappers, a null response never yields null here. It yields an
        // entity with an empty order id and transaction id 0L, so callers cannot tell a missing
        // response apart by a null check.
        return if (model != null) {
            OrderIdEntity(
                acquirerOrderId = model.acquirerOrderId,
                transactionId = model.transactionId,
            )
        } else {
            OrderIdEntity(
                acquirerOrderId = "",
                transactionId = 0L,
            )
        }
    }

    /**
     * A null model and a model with a null state both give state "", so the entity always carries
     * a non-null string.
     */
    fun toUpdateTransactionEntity(model: ResponseUpdateTransaction?): UpdateTransactionEntity {
        return UpdateTransactionEntity(
            state = model?.state.orEmpty(),
        )
    }

    /**
     * A null response gives null, and otherwise only the Id field is carried over.
     */
    fun toCreatedTicketEntity(model: ResponseTicketCreated?): CreatedTicketEntity? {
        return model?.let {
            CreatedTicketEntity(id = it.Id)
        }
    }

    /**
     * A null response gives null, and otherwise the five identity fields are copied without any
     * checks or formatting.
     */
    fun toAadhaarDetailsEntity(model: ResponseAadhaarDetails?): AadhaarDetailsEntity? {
        return model?.let {
            AadhaarDetailsEntity(
                aadhaarNumber = it.aadhaarNumber,
                fullName = it.fullName,
                dob = it.dob,
                gender = it.gender,
                address = it.address,
            )
        }
    }

    /**
     * A null response gives a null dashboard. A missing availCredit stays null, and a missing
     * document list stays null.
     */
    fun toOBDashboardEntity(model: ResponseOBDashboard?): OBDashboardEntity? {
        return model?.let {
            OBDashboardEntity(
                id = it.id,
                state = it.state,
                dashboardMessage = it.dashboardMessage,
                dashboardMessageType = it.dashboardMessageType,
                availCredit = it.availCredit?.toAvailCreditEntity(),
                documentList = it.documentList.toDashboardDocumentEntities(),
                ticketType = it.ticketType,
            )
        }
    }

    /**
     * Reached only for a non-null availCredit, because the caller guards it with a safe call.
     */
    private fun AvailCredit.toAvailCreditEntity(): AvailCreditEntity {
        return AvailCreditEntity(
            show = this.show,
            isAccepted = this.isAccepted,
            amountApproved = this.amountApproved,
        )
    }

    /**
     * mapTo(ArrayList()) keeps a null list as null, and turns an empty list into an empty
     * ArrayList, so callers see the same null-versus-empty difference the server sent.
     */
    private fun List<ResponseDocument>?.toDashboardDocumentEntities(): ArrayList<DocumentEntity>? {
        return this?.mapTo(ArrayList()) { toDocumentEntity(it) }
    }

    /**
     * Only id and name survive for each address, passed by position, so swapping the constructor's
     * parameter order would silently swap the values. A null list stays null.
     */
    fun toBaseAddressEntities(addresses: List<ResponseBaseAddress>?): List<BaseAddressEntity>? {
        return addresses?.mapTo(ArrayList()) { BaseAddressEntity(it.id, it.name) }
    }

    fun toDocumentEntity(document: ResponseDocument): DocumentEntity {
        return DocumentEntity(
            key = document.key,
            title = document.title,
            subtitle = document.subtitle,
            state = document.state,
            comment = document.comment,
            sampleAttachment = document.sampleAttachment,
            submission = document.submission,
            mandatory = document.mandatory,
            enable = document.enable,
            children = document.children.toDocumentEntities(),
            attachments = document.attachments.toAttachmentEntities(),
            fields = document.fields.toFieldsEntities(),
            metaData = document.metaData.toMetaDataEntities(),
            documentUsageDetails = document.documentUsageDetails,
        )
    }

    /**
     * This is the recursive step for child documents. A null child list stays null rather than
     * becoming empty.
     */
    private fun List<ResponseDocument>?.toDocumentEntities(): ArrayList<DocumentEntity>? {
        return this?.mapTo(ArrayList()) { toDocumentEntity(it) }
    }

    /**
     * Copies the six attachment fields one to one, and a null list stays null.
     */
    private fun List<ResponseAttachment>?.toAttachmentEntities(): ArrayList<AttachmentEntity>? {
        return this?.mapTo(ArrayList()) {
            AttachmentEntity(
                id = it.id,
                type = it.type,
                maxSize = it.maxSize,
                label = it.label,
                fileUrl = it.fileUrl,
                uuid = it.uuid,
            )
        }
    }

    /**
     * Each field's inputs list is converted too, so a field with null inputs keeps null inputs.
     */
    private fun List<ResponseFields>?.toFieldsEntities(): ArrayList<FieldsEntity>? {
        return this?.mapTo(ArrayList()) {
            FieldsEntity(
                key = it.key,
                fieldType = it.fieldType,
                label = it.label,
                value = it.value,
                ocrValue = it.ocrValue,
                regex = it.regex,
                showLabel = it.showLabel,
                editable = it.editable,
                keyboardType = it.keyboardType,
                inputs = it.inputs.toInputEntities(),
                maxCharacterLength = it.maxCharacterLength,
            )
        }
    }

    /**
     * Passes key and value by position. A null list stays null.
     */
    private fun List<ResponseInput>?.toInputEntities(): ArrayList<InputEntity>? {
        return this?.mapTo(ArrayList()) { InputEntity(it.key, it.value) }
    }

    /**
     * Passes key and value by position, and list order is kept.
     */
    private fun List<MetaData>?.toMetaDataEntities(): ArrayList<MetaDataEntity>? {
        return this?.mapTo(ArrayList()) { MetaDataEntity(it.key, it.value) }
    }

    // endregion

    // region Request Mappers

    fun createTicketRequest(phoneNumber: String, ticketType: String): RequestCreateTicket {
        return RequestCreateTicket(mobile = phoneNumber, ticketType = ticketType)
    }

    /**
     * Every payment field is copied one to one, and nothing is checked or defaulted here.
     */
    fun createUpdateTransactionRequest(paymentResultEntity: PaymentResultEntity): RequestUpdateTransaction {
        return RequestUpdateTransaction(
            success = paymentResultEntity.success,
            txnId = paymentResultEntity.txnId,
            acquirerOrderId = paymentResultEntity.acquirerOrderId,
            acquirerPaymentId = paymentResultEntity.acquirerPaymentId,
            acquirer = paymentResultEntity.acquirer,
            acquirerSignature = paymentResultEntity.acquirerSignature,
        )
    }

    /**
     * Reads both files fully into memory on the calling thread, front first, then back. A missing
     * or unreadable path makes readBytes throw, so no request is built. Base64.DEFAULT wraps the
     * output with line breaks, and the encoded strings are about a third larger than the files.
     */
    fun createAadhaarImagesRequest(frontImage: String, backImage: String): RequestAadhaarImages {
        return RequestAadhaarImages(
            aadhaarFront = Base64.encodeToString(File(frontImage).readBytes(), Base64.DEFAULT),
            aadhaarBack = Base64.encodeToString(File(backImage).readBytes(), Base64.DEFAULT),
        )
    }

    fun createAadhaarGenerateOtpRequest(aadhaarNumber: String, consent: String): RequestAadhaarGenerateOtp {
        return RequestAadhaarGenerateOtp(aadhaarNo = aadhaarNumber, consent = consent)
    }

    /**
     * Only the flag's name changes, so isAccepted = false is sent as creditAvailed = false.
     */
    fun createAvailCreditRequest(ticketId: String, isAccepted: Boolean): RequestAvailCredit {
        return RequestAvailCredit(ticketId = ticketId, creditAvailed = isAccepted)
    }

    fun createDocumentRequest(ticketId: String, documents: List<SaveDocumentEntity>): RequestDocument {
        return RequestDocument(
            ticketId = ticketId.ifBlank { null },
            RequestSaveDocument = documents.map {
                RequestSaveDocument(
                    key = it.key,
                    isSkipped = it.isSkipped,
                    fields = it.fields.toRequestFields(),
                    metadata = it.metaData.toRequestMetadataList(),
                    attachments = it.attachments.toRequestAttachments(),
                )
            },
        )
    }

    /**
     * Unlike the attachment and metadata helpers, this one turns a null list into an empty list.
     * So each RequestSaveDocument always carries a non-null fields list.
     */
    private fun List<FieldRequestEntity>?.toRequestFields(): List<RequestField> {
        return this?.map {
            RequestField(key = it.key, value = it.value)
        } ?: emptyList()
    }

    /**
     * A null attachment list stays null, and only id and uuid are sent for each attachment.
     */
    private fun List<AttachmentRequestEntity>?.toRequestAttachments(): ArrayList<RequestAttachment>? {
        return this?.mapTo(ArrayList()) {
            RequestAttachment(id = it.id, uuid = it.uuid)
        }
    }

    /**
     * Each map entry becomes one key/value pair in the map's iteration order, with the value
     * passed on as Any. For example, mapOf("a" to 1) gives a list holding a single metadata item.
     * A null map stays null.
     */
    private fun Map<String, Any>?.toRequestMetadataList(): ArrayList<RequestMetadata>? {
        return this?.map {
            RequestMetadata(key = it.key, value = it.value)
        }?.toCollection(ArrayList())
    }

    /**
     * The acceptance flag is only renamed to limitEnhancementAccepted, and the partner id is
     * passed through unchanged.
     */
    fun createCreditLimitEnhancementRequest(sapPartnerId: String, isCreditLimitTnCAccepted: Boolean): RequestCreditLimitEnhancement {
        return RequestCreditLimitEnhancement(sapPartnerId = sapPartnerId, limitEnhancementAccepted = isCreditLimitTnCAccepted)
    }

    fun createFcmTokenRequest(token: String): RequestFcmToken {
        return RequestFcmToken(token = token)
    }

    // endregion
}
