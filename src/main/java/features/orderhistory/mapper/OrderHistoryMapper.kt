/*
 * Turns order-history domain entities into view data for display: return histories, delivery OTPs
 * and viewed products. Return entities are split by source. Those from SAP or DISPATCH become one
 * row carrying the entity's own totals. All others fan out into one row per return line, with
 * prices taken from that line. Both paths share the same date formatting, received-date fallback
 * and attachment mapping.
 */
package features.orderhistory.mapper

import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.DeliveryOtpEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnAttachmentEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ViewProductsEntity
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.DeliveryOtpViewData
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import app.orderhistory.viewdata.ProductViewData
import app.orderhistory.viewdata.ReturnAttachmentViewData
import app.orderhistory.viewdata.ReturnHistoryViewData

class OrderHistoryMapper {

    /**
     * Associates six order-state codes with string resource ids for their labels.
     */
    private val sapOrderStateMapper: Map<String, Int> = mapOf(
        "cancelled" to AppStringResources.cancelled,
        "delivered" to AppStringResources.delivered,
        "dispatched" to AppStringResources.dispatched,
        "yet_to_dispatch" to AppStringResources.ready_dispatch,
        "in_process" to AppStringResources.preparing_for_dispatch,
        "declined" to AppStringResources.declined
    )

    /**
     * Produces one row per entry in returnLines. Each row repeats the parent's identity, product
     * and status fields but takes quantity and prices from its line. An empty returnLines yields
     * no rows, so that entity contributes nothing to the output.
     */
    private fun mapReturnLines(
        returnHistoryEntity: ReturnHistoryEntity
    ): List<ReturnHistoryViewData> {
        return returnHistoryEntity.returnLines.map { line ->
            val returnDate = DateTimeUtils.formatMillis(
                returnHistoryEntity.returnDate.toLong(),
                "dd/MM/yyyy"
            )
            // When updateDate is null the return date is used instead, so both displayed dates
            // match. Both values go through toLong and are formatted as dd/MM/yyyy.
            val receivedDate = DateTimeUtils.formatMillis(
                (returnHistoryEntity.updateDate ?: returnHistoryEntity.returnDate).toLong(),
                "dd/MM/yyyy"
            )
            // totalPrice is unit price times quantity, so priceUnit 120 and quantity 3 give 360.
            // isPartOfCombo is true whenever a bundle is present.
            ReturnHistoryViewData(
                returnDate = returnDate,
                updateDate = receivedDate,
                id = returnHistoryEntity.id,
                productBrand = returnHistoryEntity.productBrand ?: "",
                productId = returnHistoryEntity.productId,
                productImageUrl = returnHistoryEntity.productImageUrl,
                productName = returnHistoryEntity.productName,
                packType = returnHistoryEntity.packType ?: "",
                status = returnHistoryEntity.status,
                totalPrice = line.priceUnit * line.quantity,
                totalQty = line.quantity,
                unitPrice = line.priceUnit,
                soNumber = returnHistoryEntity.soNumber,
                isPartOfCombo = returnHistoryEntity.bundle != null,
                issueDescription = returnHistoryEntity.issueDescription,
                returnAttachmentUrl = mapAttachments(returnHistoryEntity.returnAttachmentUrl)
            )
        }
    }

    /**
     * A null attachment list stays null, and an empty list maps to an empty list.
     */
    private fun mapAttachments(returnAttachments: List<ReturnAttachmentEntity>?): List<ReturnAttachmentViewData>? {
        return returnAttachments?.map { returnAttachment ->
            ReturnAttachmentViewData(type = returnAttachment.type, url = returnAttachment.url)
        }
    }

    /**
     * Builds a single row straight from the entity's own totalPrice, totalQty and unitPrice
     * instead of per-line values.
     */
    private fun mapReturnHistory(
        returnHistoryEntity: ReturnHistoryEntity
    ): ReturnHistoryViewData {
        val returnDate = DateTimeUtils.formatMillis(
            returnHistoryEntity.returnDate.toLong(),
            "dd/MM/yyyy"
        )
        val receivedDate = DateTimeUtils.formatMillis(
            (returnHistoryEntity.updateDate ?: returnHistoryEntity.returnDate).toLong(),
            "dd/MM/yyyy"
        )
        return ReturnHistoryViewData(
            returnDate = returnDate,
            updateDate = receivedDate,
            id = returnHistoryEntity.id,
            productBrand = returnHistoryEntity.productBrand ?: "",
            productId = returnHistoryEntity.productId,
            productImageUrl = returnHistoryEntity.productImageUrl,
            productName = returnHistoryEntity.productName,
            packType = returnHistoryEntity.packType ?: "",
            status = returnHistoryEntity.status,
            totalPrice = returnHistoryEntity.totalPrice,
            totalQty = returnHistoryEntity.totalQty,
            unitPrice = returnHistoryEntity.unitPrice,
            soNumber = returnHistoryEntity.soNumber,
            isPartOfCombo = returnHistoryEntity.bundle != null,
            issueDescription = returnHistoryEntity.issueDescription,
            returnAttachmentUrl = mapAttachments(returnHistoryEntity.returnAttachmentUrl)
        )
    }

    private fun mapViewProduct(product: ViewProductsEntity): ProductViewData {
        return ProductViewData(
            id = product.id, image = product.image, name = product.name, qty = product.qty
        )
    }

    /**
     * Each startTime, converted with toLong, is shown as 12-hour time with an AM/PM marker,
     * followed by the date.
     */
    fun mapDeliveryOtps(list: List<DeliveryOtpEntity>) = list.map {
        DeliveryOtpViewData(
            tripId = it.tripId,
            otp = it.otp,
            vehicleNumber = it.vehicleNumber,
            driverNumber = it.driverNumber,
            driverName = it.driverName,
            vehicleType = it.vehicleType,
            createdTime = DateTimeUtils.formatMillis(
                it.startTime.toLong(),
                "hh:mm a dd/MM/yyyy"
            )
        )
    }

    /**
     * Input order is preserved: each entity's rows are appended in turn.
     */
    fun mapReturnHistories(list: List<ReturnHistoryEntity>): List<ReturnHistoryViewData> {
        val returnHistories = mutableListOf<ReturnHistoryViewData>()
        list.forEach {
            // The source match is exact and case-sensitive, and any other value takes the per-line
            // path. For example, a non-SAP entity with two return lines adds two rows, while a SAP
            // entity always adds one.
            if (it.source in listOf("SAP", "DISPATCH")) returnHistories.add(mapReturnHistory(it))
            else {
                val lines = mapReturnLines(it)
                returnHistories.addAll(lines)
            }
        }
        return returnHistories
    }

    /**
     * Produces one ProductViewData per entity, copying its id, image, name and quantity.
     */
    fun mapViewProducts(data: List<ViewProductsEntity>) =
        data.map { mapViewProduct(it) }
}
