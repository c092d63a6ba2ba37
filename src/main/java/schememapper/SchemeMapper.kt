/*
 * Every function is stateless and stands alone, so the order of calls does not matter. The
 * toRequest functions turn entities into API bodies, and the reply mappers unwrap each reply's
 * data field into an entity. Most fields map by position into constructors, so their order must
 * match those constructors.
 */
package schememapper

import app.entity.ApplicableSlabEntity
import app.entity.ApplicableSlabRequestEntity
import app.entity.BookedProductEntity
import app.entity.Brand
import app.entity.BrilelorCenterEntity
import app.entity.GarviDorEntity
import app.entity.PendingBookingEntity
import app.entity.ProductEntity
import app.entity.RequestCreateOrderEntity
import app.entity.SchemeConfigurationEntity
import app.entity.SchemeDropDownEntity
import app.entity.SlabEntity
import com.solrotec.data.framework.model.BrilelorCenterResponse
import com.solrotec.data.framework.model.RequestApplicableSlab
import com.solrotec.data.framework.model.RequestCancelBookings
import com.solrotec.data.framework.model.RequestCreateOrder
import com.solrotec.data.framework.model.ResponseApplicableSlab
import com.solrotec.data.framework.model.ResponseCreateOrder
import com.solrotec.data.framework.model.ResponseGarviDor
import com.solrotec.data.framework.model.ResponseSchemeConfigurationItem
import schemeentity.PendingBookingsData

/**
 * Maps the scheme service's requests and replies to and from the entities the scheme screens use.
 * Missing texts become "", missing lists empty and a missing registration false.
 */
class SchemeMapper {

    /**
     * An empty product list gives a request with an empty product list; the scheme id is copied as
     * it is.
     */
    fun toRequestApplicableSlab(request: ApplicableSlabRequestEntity) = RequestApplicableSlab(
        products = request.products.map {
            // Positional arguments in the constructor's order: template id, then weight, then
            // amount.
            RequestApplicableSlab.Product(it.productTemplateId, it.weight, it.amount)
        },
        schemeId = request.schemeId
    )

    /**
     * response.data is read without a null check, so the reply must carry a data block; only a
     * missing prevBookingAmount is defaulted, to 0.0.
     */
    fun toApplicableSlabEntity(response: ResponseApplicableSlab) = ApplicableSlabEntity(
        amount = response.data.amount,
        slabId = response.data.slabId,
        prevBookingAmount = response.data.prevBookingAmount ?: 0.0
    )

    /**
     * with(response.data) makes the data block the receiver, so each bare name below reads from
     * it.
     */
    fun toGarviDorEntity(response: ResponseGarviDor) = with(response.data) {
        // Required texts fall back to "" and slabs and products to empty lists. description,
        // bookedProducts, pendingBookings and the numeric fields stay null when absent, so "not
        // sent" stays distinct from "empty".
        GarviDorEntity(
            id = id.orEmpty(),
            name = name.orEmpty(),
            description = description,
            slabs = slabs.orEmpty().map {
                // Seven positional values; swapping minKey and maxKey here would silently invert
                // each slab's range.
                SlabEntity(it.id, it.minKey, it.maxKey, it.bookingAmountRate, it.discountValue, it.bookedQty, it.bookedAmount)
            },
            bookingStartDate = bookingStartDate.orEmpty(),
            bookingEndDate = bookingEndDate.orEmpty(),
            orderingStartDate = orderingStartDate.orEmpty(),
            orderingEndDate = orderingEndDate.orEmpty(),
            uom = uom.orEmpty(),
            products = products.orEmpty().map { ProductEntity(it.id, Brand(it.brand.name), it.name, it.image) },
            isUserRegistered = isUserRegistered ?: false,
            schemeStatus = schemeStatus.orEmpty(),
            bookedQuantity = bookedQuantity,
            bookingAmount = bookingAmount,
            bookingOrderStatus = bookingOrderStatus,
            bookedProducts = bookedProducts?.map {
                // it.brand is read without a safe call, so each booked product needs a brand; only
                // its name is carried into Brand.
                BookedProductEntity(it.id, Brand(it.brand.name), it.name, it.image, it.qty)
            },
            termsAndConditions = termsAndConditions,
            deliveredVolume = deliveredVolume,
            tobeDeliveredVolume = tobeDeliveredVolume,
            accumulatedCashback = accumulatedCashback,
            creditedCashback = creditedCashback,
            bookedSlabId = bookedSlabId,
            benefitPassDate = benefitPassDate,
            discountType = discountType.orEmpty(),
            slabType = slabType.orEmpty(),
            bookingAmountType = bookingAmountType,
            pendingBookings = pendingBookings?.map {
                // Seven positional values, in the order of PendingBookingEntity's constructor: id,
                // status, expiry, amount, creation time, quantity and unit.
                PendingBookingEntity(
                    it.bookingId, it.status, it.paymentExpiry, it.bookingAmount, it.createdAt, it.bookedQty, it.bookedQtyUom
                )
            },
            usedAmount = usedAmount,
            unusedAmount = unusedAmount,
            variantIds = variantIds,
            transferChatDescription = transferChatDescription,
            canTransferAmount = canTransferAmount
        )
    }

    /**
     * Maps the configuration items one to one, keeping their order; an empty input gives an empty
     * list.
     */
    fun toSchemeConfigItems(items: List<ResponseSchemeConfigurationItem>) = items.map { item ->
        SchemeConfigurationEntity(
            schemeId = item.schemeId,
            dropDown = item.dropDown.map {
                // dropDown is mapped without a null fallback, unlike the lists in
                // toGarviDorEntity.
                SchemeDropDownEntity(it.label, it.quantity, it.bookingAmount, it.bookingAmountRate, it.slabId, it.discountRate)
            }
        )
    }

    /**
     * The ids are wrapped as given, and duplicates or an empty list pass through unchanged.
     */
    fun toRequestCancelBookings(bookingOrderIds: List<String>) = RequestCancelBookings(bookingOrderIds)

    /**
     * The centre's figures are the first entry of the reply.
     */
    fun toBrilelorCenterEntity(response: BrilelorCenterResponse) = BrilelorCenterEntity(
        agedCreditLimit = response.data.firstOrNull()?.agedCreditLimit,
        overdueAmount = response.data.firstOrNull()?.overdueAmount
    )

    /**
     * The slab and products are nested under Data, the shape the create-order body takes.
     */
    fun toRequestCreateOrder(request: RequestCreateOrderEntity) = RequestCreateOrder(
        RequestCreateOrder.Data(
            slabId = request.slabId,
            products = request.products.map {
                // Positional values: template id, then total weight, then total amount.
                RequestCreateOrder.Data.Product(it.templateId, it.totalWeight, it.totalAmount)
            }
        )
    )

    /**
     * PendingBookingsData.id is filled from the reply's schemeId field.
     */
    fun toPendingBookingsData(response: ResponseCreateOrder) = PendingBookingsData(response.data.schemeId)
}
