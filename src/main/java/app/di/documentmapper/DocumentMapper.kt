package app.di.documentmapper

import com.brilelor.androidbase.helper.orFalse
import com.brilelor.androidbase.helper.orTrue
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.BaseAddressEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.FieldsEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.InputEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.MetaDataEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OBDashboardEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.annotations.YesNoFlag
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AddressViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AttachmentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.DocumentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.NachFormItem
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.OnboardingDashboardDocumentViewData
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat

class DocumentMapper {

    @JvmField
    var onboardingAnalysis: DigitalOnboardingAnalysis? = null


    fun toFieldRequests(
        fields: List<FieldViewData>
    ): List<FieldRequestEntity> {
        return fields.map { field ->
            val value = if (field.fieldType == "date") {
                // The pattern is read in the device's default time zone, so the same text can give
                // different seconds on devices set to different zones.
                val format = SimpleDateFormat("dd/MM/yyyy")
                val time = try {
                    format.parse(field.value)
                } catch (e: ParseException) {
                    null
                }?.time ?: 0L
                (time / 1000).toString()
            } else {
                field.value
            }
            FieldRequestEntity(key = field.key, value = value)
        }
    }

    /**
     * Passes its arguments straight into the entity; the optional parts default to null, so a
     * caller saving only fields, or only a skip flag, leaves the rest null.
     */
    fun buildSaveDocument(
        key: String,
        fields: List<FieldRequestEntity>?,
        attachments: List<AttachmentRequestEntity>? = null,
        metaData: Map<String, Any>? = null,
        isSkipped: Boolean? = null
    ): SaveDocumentEntity {
        return SaveDocumentEntity(
            key = key,
            isSkipped = isSkipped,
            fields = fields,
            attachments = attachments,
            metaData = metaData
        )
    }

    fun mapAddresses(items: List<BaseAddressEntity>?): List<AddressViewData> {
        // A null list gives an empty list; each address keeps only its id and name.
        return items?.map { AddressViewData(it.id, it.name) } ?: emptyList()
    }

    // --- Helper mappers ---
    fun getGstinStatusMap(metaDataList: List<MetaDataEntity>?): Map<String, String> {
        // Reads the first metadata entry keyed gstin_status and keeps its value only when it is a
        // Map; a missing list, a missing entry or a non-map value gives an empty map.
        return metaDataList
            ?.find { it.key == "gstin_status" }
            ?.value
            ?.let { (it as? Map<String, String>)?.toMap() }
            ?: emptyMap()
    }


    /**
     * Same lookup as getGstinStatusMap, for the consent_messagemap entry.
     */
    fun getConsentMessageMap(metaDataList: List<MetaDataEntity>?): Map<String, String> {
        return metaDataList
            ?.find { it.key == "consent_messagemap" }
            ?.value
            ?.let { (it as? Map<String, String>)?.toMap() }
            ?: emptyMap()
    }

    /**
     * Returns the value of the first field keyed state, or null when the entity, its fields or
     * that field is missing; the district and block getters below work the same way.
     */
    fun getStateValue(docEntity: DocumentEntity?): String? =
        docEntity?.fields?.find { it.key == "state" }?.value


    fun getDistrictValue(docEntity: DocumentEntity?): String? =
        docEntity?.fields?.find { it.key == "district" }?.value

    fun getBlockValue(docEntity: DocumentEntity?): String? =
        docEntity?.fields?.find { it.key == "block" }?.value


    fun hasFpoField(obDashboardEntity: OBDashboardEntity?): Boolean {
        // True when any document has a field whose value is fpo, whatever that field's key;
        // comparing with true turns a document without fields into false.
        return obDashboardEntity?.documentList?.any { document ->
            document.fields?.any { it.value == "fpo" } == true
        }.orFalse()
    }

    fun hasAadhaarConsent(docEntity: DocumentEntity?): Boolean {
        // Only the first aadhaar_consent field is read, and its value is passed to YesNoFlag even
        // when no such field exists.
        val field = docEntity?.fields?.find { it.key == "aadhaar_consent" }
        return YesNoFlag.isYes(field?.value)
    }

    fun mapChildren(docEntity: DocumentEntity?): List<DocumentViewData> {
        val children = docEntity?.children ?: return emptyList()
        return children.map { toDocumentViewData(it) }
    }

    // Each child document mapped to the ids of its attachments.
    fun mapChildrenWithAttachmentIds(docEntity: DocumentEntity?) =
        docEntity?.children?.associate { child ->
            toDocumentViewData(child) to (child.attachments?.map { it.id } ?: emptyList())
        } ?: emptyMap()


    fun toNachFormItems(documentEntity: DocumentEntity): List<NachFormItem> {
        return documentEntity.children?.map {
            // Each child becomes an unselected item whose id is the child's key, so selection
            // starts cleared on every call.
            NachFormItem(
                id = it.key,
                title = it.title,
                subtitle = it.subtitle,
                isSelected = false
            )
        } ?: emptyList()
    }


    fun toDashboardItems(obDashboardEntity: OBDashboardEntity?): List<OnboardingDashboardDocumentViewData>? {
        // Returns null, not an empty list, when the dashboard or its document list is missing. The
        // business type is found in two steps: the business_type field's value is used as a key
        // into that same field's inputs. For example, value "prop" with an input prop:
        // Proprietorship shows Proprietorship, while a missing field or unmatched key gives null.
        return obDashboardEntity?.documentList?.map { doc ->
            val businessTypeField =
                doc.fields?.find { it.key == "business_type" }?.let { field ->
                    field.inputs?.find { it.key == field.value }?.value
                }
            // A blank document state is shown as pending.
            OnboardingDashboardDocumentViewData(
                documentName = doc.title,
                documentState = doc.state.orPending(),
                selectedBusinessType = businessTypeField,
                key = doc.key,
                enabled = doc.enable.orTrue(),
                submission = doc.submission,
                documentUsageDetails = doc.documentUsageDetails
            )
        }
    }


    /**
     * Recursion through mapDocuments maps the whole child tree by the same rules; a null
     * attachment list becomes empty here, while fields and children are emptied inside their own
     * mappers.
     */
    fun toDocumentViewData(documentEntity: DocumentEntity): DocumentViewData {
        return DocumentViewData(
            title = documentEntity.title,
            state = documentEntity.state.orPending(),
            subtitle = documentEntity.subtitle,
            key = documentEntity.key,
            submission = documentEntity.submission,
            comment = documentEntity.comment,
            mandatory = documentEntity.mandatory,
            fields = mapFields(documentEntity.fields),
            children = mapDocuments(documentEntity.children),
            attachments = mapAttachments(documentEntity.attachments).orEmpty(),
            metaData = toMetaDataMap(documentEntity.metaData)
        )
    }

    private fun mapFields(fields: List<FieldsEntity>?): List<FieldViewData> {
        // A null field list gives an empty list; a missing label becomes empty text and the inputs
        // become a key-to-value map.
        return fields?.map { field ->
            FieldViewData(
                key = field.key,
                fieldType = field.fieldType,
                label = field.label.orEmpty(),
                value = field.getValue(),
                regex = field.regex,
                showLabel = field.showLabel,
                editable = field.editable,
                keyboardType = field.keyboardType,
                inputs = mapInputs(field.inputs),
                maxCharacterLength = field.maxCharacterLength
            )
        } ?: emptyList()
    }

    // Falls back to the OCR value; date fields hold a timestamp shown as dd/MM/yyyy.
    private fun FieldsEntity.getValue(): String {
        // A blank stored value falls back to the OCR value, for example value "" with ocrValue
        // "1700000000000" yields that number.
        val fieldValue = value.orEmpty().ifBlank { ocrValue.orEmpty() }
        // Only a date field whose value parses as a Long is formatted, as epoch milliseconds; a
        // non-date "42", or a date field holding "05/03/2021", is returned unchanged.
        return fieldValue.toLongOrNull()?.takeIf {
            fieldType == "date"
        }?.let { millis ->
            DateTimeUtils.formatMillis(millis, "dd/MM/yyyy")
        } ?: fieldValue
    }

    private fun mapDocuments(documents: List<DocumentEntity>?): List<DocumentViewData> {
        return documents?.map { toDocumentViewData(it) } ?: emptyList()
    }

    // Flags every input whose GSTIN status is INACTIVE with the inactive GST message.
    fun withInactiveGstStatus(docEntity: DocumentEntity?): DocumentViewData? {
        // A null entity returns null rather than empty view data.
        val entity = docEntity ?: return null
        val baseViewData = toDocumentViewData(entity)

        // Only an input whose GSTIN status is "INACTIVE" gets an entry, the inactive message.
        val updatedFields = baseViewData.fields.map { field ->

            val updatedInputs = field.inputs.keys.filter { inputValue ->

                getGstinStatusMap(entity.metaData).get(inputValue) == "INACTIVE"
            }.associateWith { AppStringResources.inactive_gst }

            // Every field's subTitle is replaced, so a field with no inactive inputs ends with an
            // empty map; with statuses A: INACTIVE and B: ACTIVE and inputs A and B, only A gets
            // an entry.
            field.copy(
                subTitle = updatedInputs
            )
        }

        return baseViewData.copy(
            fields = updatedFields
        )
    }


    /**
     * When keys repeat, the later entry overwrites the earlier one. Entries without a value are
     * left out; a null list gives an empty map.
     */
    fun toMetaDataMap(metaDataList: List<MetaDataEntity>?): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            metaDataList?.forEach { item ->
                item.value?.let { put(item.key, it) }
            }
        }
    }


    private fun mapAttachments(attachments: List<AttachmentEntity>?): List<AttachmentViewData>? {
        return attachments?.map { it.toAttachmentViewData() }
    }

    private fun AttachmentEntity.toAttachmentViewData(): AttachmentViewData {
        return AttachmentViewData(
            id = this.id,
            type = this.type,
            maxSize = this.maxSize,
            label = this.label,
            fileUrl = this.fileUrl,
            uuid = this.uuid
        )
    }

    private fun mapInputs(inputs: List<InputEntity>?): Map<String, String> {
        // When input keys repeat, the last one wins; a missing value is empty. A null list gives
        // an empty map.
        return inputs?.associate { it.key to it.value.orEmpty() } ?: emptyMap()
    }

    /**
     * A blank state such as "" or "  " becomes "pending"; any other text passes through unchanged.
     */
    private fun String.orPending(): String {
        return if (isBlank()) "pending" else this
    }
}
