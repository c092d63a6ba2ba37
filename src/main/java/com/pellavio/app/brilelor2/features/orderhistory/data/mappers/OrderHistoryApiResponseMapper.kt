/*
 * Converts order-history network responses into domain entities: order history, return history,
 * trip products and delivery OTPs. Each public method takes an ApiResult, opens the outer response
 * and then its data field, and maps the list through private converters. Orders are built as a
 * tree: products hold items with coupon schemes, and pickings hold stock moves with their stock
 * move lines. Return history adds return lines, a bundle and attachments. The class holds no
 * fields, so its methods share no state and need no call order.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.mappers

import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.intOrZero
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.DiscretionaryCouponScheme
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.Item
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.OrderHistoryStockMoveLine
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.Picking
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.Product
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseBundle
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtp
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtpList
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseOrderHistory
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseReturnAttachment
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseReturnHistory
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseReturnLines
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseViewProducts
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.StockMove
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.BundleEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.DeliveryOtpEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.DiscretionaryCouponSchemeEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ItemEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.OrderHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.OrderHistoryStockMoveLineEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.PickingEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ProductEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnAttachmentEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnLinesEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.StockMoveEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ViewProductsEntity
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponse
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponseList
import com.pellavio.app.brilelor2.model.ApiResult

/**
 * Every method here is a pure conversion that reads only its argument. Nullable response fields
 * are either passed through, turned into empty lists, or sent through the imported OrZero and
 * OrFalse extensions.
 */
class OrderHistoryApiResponseMapper {

    /**
     * A Success with null data, or with null inner data, becomes a Success carrying an empty list.
     * A Failure is rebuilt with the same responseCode, formattedErrorMessage and errorBody, so
     * callers keep the original error details.
     */
    fun toReturnHistoryResultEntity(response: ApiResult<BaseNetworkDataResponseList<ResponseReturnHistory>>): ApiResult<List<ReturnHistoryEntity>> = when (response) {
        is ApiResult.Success -> ApiResult.Success(toReturnHistoryListEntity(response.data?.data.orEmpty()))
        is ApiResult.Failure -> ApiResult.Failure(response.responseCode, response.formattedErrorMessage, response.errorBody)
    }

    /**
     * Unlike the other public methods, this one returns a plain list instead of an ApiResult.
     * Callers therefore get either entities or an exception and must catch it. A Success with a
     * null payload gives an empty list, not an error.
     */
    fun toOrderHistoryListEntity(
        orderHistory: ApiResult<BaseNetworkDataResponseList<ResponseOrderHistory>>
    ): List<OrderHistoryEntity> = when (orderHistory) {
        is ApiResult.Success -> orderHistory.data
            ?.data.orEmpty().map { historyResponse ->
                toOrderHistoryEntity(historyResponse)
            }
        is ApiResult.Failure -> {
            // Only formattedErrorMessage goes into the exception; responseCode and errorBody are
            // dropped.
            throw RuntimeException(orderHistory.formattedErrorMessage)
        }
    }

    /**
     * A success with no payload becomes a success carrying an empty list.
     */
    fun toTripProductResponseEntity(tripProducts: ApiResult<BaseNetworkDataResponse<List<ResponseViewProducts>>>): ApiResult<List<ViewProductsEntity>> = when (tripProducts) {
        is ApiResult.Success -> ApiResult.Success(toTripProductEntityList(tripProducts.data?.data).orEmpty())
        is ApiResult.Failure -> ApiResult.Failure(
            tripProducts.responseCode,
            tripProducts.formattedErrorMessage,
            tripProducts.errorBody
        )
    }

    /**
     * Maps exactly as toTripProductResponseEntity does, but its input is a
     * BaseNetworkDataResponseList instead of a BaseNetworkDataResponse wrapping a List. Both share
     * toTripProductEntityList, so a change to product mapping affects both.
     */
    fun toTripProductResponseRevampEntity(tripProducts: ApiResult<BaseNetworkDataResponseList<ResponseViewProducts>>): ApiResult<List<ViewProductsEntity>> = when (tripProducts) {
        is ApiResult.Success -> ApiResult.Success(toTripProductEntityList(tripProducts.data?.data).orEmpty())
        is ApiResult.Failure -> ApiResult.Failure(
            tripProducts.responseCode,
            tripProducts.formattedErrorMessage,
            tripProducts.errorBody
        )
    }

    /**
     * toDeliveryOtpEntityList returns null for a null list. The orEmpty after it turns that into
     * an empty list, so a Success always carries a non-null list.
     */
    fun toDeliveryOtpResultEntity(response: ApiResult<BaseNetworkDataResponse<List<ResponseDeliveryOtp>>>):
        ApiResult<List<DeliveryOtpEntity>> = when (response) {
        is ApiResult.Success -> ApiResult.Success(toDeliveryOtpEntityList(response.data?.data).orEmpty())
        is ApiResult.Failure -> ApiResult.Failure(response.responseCode, response.formattedErrorMessage, response.errorBody)
    }

    /**
     * Same mapping as toDeliveryOtpResultEntity, except the OTP list is read from the nested
     * tripList; a missing payload or tripList gives a success carrying an empty list.
     */
    fun toDeliveryOtpResultRevampEntity(response: ApiResult<BaseNetworkDataResponse<ResponseDeliveryOtpList>>):
        ApiResult<List<DeliveryOtpEntity>> = when (response) {
        is ApiResult.Success -> ApiResult.Success(toDeliveryOtpEntityList(response.data?.data?.tripList).orEmpty())
        is ApiResult.Failure -> ApiResult.Failure(response.responseCode, response.formattedErrorMessage, response.errorBody)
    }

    /**
     * Null input gives null rather than an empty list. Each public caller applies orEmpty to the
     * result, so the null never reaches a Success.
     */
    private fun toTripProductEntityList(list: List<ResponseViewProducts>?): List<ViewProductsEntity>? {
        return list?.map { toTripProductEntity(it) }
    }

    /**
     * Only image is defaulted, with orEmpty. id, name and qty are copied as they are, so the
     * entity types must accept whatever nullability the response has.
     */
    private fun toTripProductEntity(responseViewProducts: ResponseViewProducts): ViewProductsEntity {
        return responseViewProducts.let {
            ViewProductsEntity(
                id = it.id,
                image = it.image.orEmpty(),
                name = it.name,
                qty = it.qty
            )
        }
    }

    /**
     * Keeps input order and size: three OTP responses give three entities. A null list stays null
     * for the caller to default.
     */
    private fun toDeliveryOtpEntityList(list: List<ResponseDeliveryOtp>?): List<DeliveryOtpEntity>? {
        return list?.map { toDeliveryOtpEntity(it) }
    }

    /**
     * otp is the only defaulted field; a null otp becomes an empty string. The trip, vehicle,
     * driver and start-time fields are copied unchanged.
     */
    private fun toDeliveryOtpEntity(order: ResponseDeliveryOtp): DeliveryOtpEntity {
        return order.let {
            DeliveryOtpEntity(
                tripId = it.tripId,
                otp = it.otp.orEmpty(),
                vehicleNumber = it.vehicleNumber,
                driverNumber = it.driverNumber,
                driverName = it.driverName,
                vehicleType = it.vehicleType,
                startTime = it.startTime
            )
        }
    }

    /**
     * Unlike toItemsEntity, a null product list becomes an empty list here, so
     * OrderHistoryEntity.products is never null from this mapper.
     */
    private fun toProductsEntity(products: List<Product>?): List<ProductEntity> {
        return products.orEmpty().map { product ->
            toProductEntity(product)
        }
    }

    /**
     * date and totalPrice go through doubleOrZero. items keeps the nullability from toItemsEntity,
     * so a product with null items gets null items, not an empty list.
     */
    private fun toProductEntity(product: Product): ProductEntity {
        return product.let {
            ProductEntity(
                date = it.date.doubleOrZero(),
                deliveryId = it.deliveryId,
                items = toItemsEntity(it.items),
                status = it.status,
                totalPrice = it.totalPrice.doubleOrZero()
            )
        }
    }

    /**
     * A null item list stays null. A non-null list maps one-to-one in order.
     */
    private fun toItemsEntity(itemList: List<Item>?): List<ItemEntity>? {
        return itemList?.map { toItemEntity(it) }
    }

    /**
     * priceUnit, maxReturnableQty and isClearanceSale are normalised by the imported extensions,
     * and packType by orEmpty. isReturnable, totalQty and the rest are copied unchanged, so their
     * nullability follows the response model.
     */
    private fun toItemEntity(item: Item): ItemEntity {
        return item.let {
            ItemEntity(
                discretionaryCouponScheme = toDiscretionaryCouponSchemeEntity(it.discretionaryCouponScheme),
                isReturnable = it.isReturnable,
                priceUnit = it.priceUnit.doubleOrZero(),
                packType = it.packType.orEmpty(),
                productBrand = it.productBrand,
                productId = it.productId,
                productImageUrl = it.productImageUrl,
                productName = it.productName,
                returnPolicy = it.returnPolicy,
                saleOrderLine = it.saleOrderLine,
                totalQty = it.totalQty,
                maxReturnableQty = it.maxReturnableQty.intOrZero(),
                isClearanceSale = it.isClearanceSale.booleanOrFalse(),
                deliveryLineId = it.deliveryLineId
            )
        }
    }

    /**
     * Shared by items and stock moves. A null scheme gives a null entity, and both price fields go
     * through doubleOrZero.
     */
    private fun toDiscretionaryCouponSchemeEntity(schemeREsponse: DiscretionaryCouponScheme?): DiscretionaryCouponSchemeEntity? {
        return schemeREsponse?.let {
            DiscretionaryCouponSchemeEntity(
                cashbackId = it.cashbackId,
                minPriceUnit = it.minPriceUnit.doubleOrZero(),
                newPriceUnit = it.newPriceUnit.doubleOrZero()
            )
        }
    }

    /**
     * The parameter is non-null, so Picking.stockMoves is passed straight through without orEmpty.
     * Order and count are kept.
     */
    private fun toStockMoves(stockMoves: List<StockMove>): List<StockMoveEntity> {
        return stockMoves.map { move ->
            toStockMoveEntity(move)
        }
    }

    /**
     * A null list gives null. Callers strip null entries first with filterNotNull, so each element
     * is non-null here. Only type and url are carried, in that order, as constructor arguments.
     */
    private fun toReturnAttachmentEntity(returnAttachmentUrl: List<ResponseReturnAttachment>?): List<ReturnAttachmentEntity>? {
        return returnAttachmentUrl?.map { responseReturnAttachment ->
            ReturnAttachmentEntity(responseReturnAttachment.type, responseReturnAttachment.url)
        }
    }

    /**
     * Called once per stock move by toStockMoves while building each PickingEntity.
     */
    private fun toStockMoveEntity(stockMove: StockMove): StockMoveEntity {
        // Unlike ItemEntity, priceUnit and initialPriceUnit are passed through without defaulting.
        // returns is always an empty list here, and a null stockMoveLines becomes an
        // empty list.
        return StockMoveEntity(
            bundleName = stockMove.bundleName,
            discretionaryCouponScheme = toDiscretionaryCouponSchemeEntity(stockMove.discretionaryCouponScheme),
            id = stockMove.id,
            isReturnable = stockMove.isReturnable,
            minExpiryDate = stockMove.minExpiryDate,
            moveState = stockMove.moveState,
            priceUnit = stockMove.priceUnit,
            initialPriceUnit = stockMove.initialPriceUnit,
            productBrand = stockMove.productBrand,
            productId = stockMove.productId,
            productImage = stockMove.productImage,
            productImageUrl = stockMove.productImageUrl,
            productName = stockMove.productName,
            productTemplateId = stockMove.productTemplateId,
            returnPolicy = stockMove.returnPolicy,
            returns = listOf(),
            saleLineId = stockMove.saleLineId,
            stockMoveLines = toOHStockMoveLinesEntity(stockMove.stockMoveLines.orEmpty()),
            totalQty = stockMove.totalQty
        )
    }

    /**
     * Maps one-to-one in order. Callers pass a non-null list, defaulting with orEmpty first.
     */
    private fun toOHStockMoveLinesEntity(stockMoveLineList: List<OrderHistoryStockMoveLine>): List<OrderHistoryStockMoveLineEntity> {
        return stockMoveLineList.map { stockMoveLine ->
            toOhStockMoveLineEntity(stockMoveLine)
        }
    }

    /**
     * Only maxReturnableQty and quantity are normalised, through intOrZero and doubleOrZero. The
     * box-open, pack and label fields are copied unchanged.
     */
    private fun toOhStockMoveLineEntity(stockMoveLine: OrderHistoryStockMoveLine): OrderHistoryStockMoveLineEntity {
        return OrderHistoryStockMoveLineEntity(
            boxOpen = stockMoveLine.boxOpen,
            boxOpenMessage = stockMoveLine.boxOpenMessage,
            isAPack = stockMoveLine.isAPack,
            maxReturnableQty = stockMoveLine.maxReturnableQty.intOrZero(),
            packId = stockMoveLine.packId,
            packType = stockMoveLine.packType,
            quantity = stockMoveLine.quantity.doubleOrZero(),
            variantPackLabel = stockMoveLine.variantPackLabel
        )
    }

    /**
     * Each field is copied unchanged. The argument is non-null because toReturnHistoryListEntity
     * filters out null return lines before calling this.
     */
    private fun toReturnLinesEntity(lines: ResponseReturnLines): ReturnLinesEntity {
        return lines.let {
            ReturnLinesEntity(
                id = it.id,
                quantity = it.quantity,
                packType = it.packType,
                priceUnit = it.priceUnit,
                variantPackLabel = it.variantPackLabel
            )
        }
    }

    /**
     * A missing bundle gives a null BundleEntity. Otherwise only name and id are carried.
     */
    private fun toBundleEntity(bundleResponse: ResponseBundle?): BundleEntity? {
        return bundleResponse?.let {
            BundleEntity(
                name = it.name,
                id = it.id
            )
        }
    }

    /**
     * id prefers odooId. When it is null, id falls back to sapId, or to an empty value when both
     * are null. For returnLines, a list of [a, null, b] gives two entities, and a null list gives
     * an empty list. Attachments also drop null entries, but a null attachment list stays null.
     * status and soNumber default via orEmpty, and unitPrice via doubleOrZero.
     */
    private fun toReturnHistoryListEntity(returnHistoryList: List<ResponseReturnHistory>): List<ReturnHistoryEntity> =
        returnHistoryList.map { returnHistoryResponse ->
            ReturnHistoryEntity(
                returnDate = returnHistoryResponse.returnDate,
                updateDate = returnHistoryResponse.updateDate,
                id = returnHistoryResponse.odooId ?: returnHistoryResponse.sapId.orEmpty(),
                productBrand = returnHistoryResponse.productBrand,
                productId = returnHistoryResponse.productId,
                productImageUrl = returnHistoryResponse.productImageUrl,
                productName = returnHistoryResponse.productName,
                packType = returnHistoryResponse.packType,
                status = returnHistoryResponse.status.orEmpty(),
                totalPrice = returnHistoryResponse.totalPrice,
                totalQty = returnHistoryResponse.totalQty,
                unitPrice = returnHistoryResponse.unitPrice.doubleOrZero(),
                returnLines = returnHistoryResponse.returnLines?.filterNotNull()?.map { returnLine ->
                    toReturnLinesEntity(returnLine)
                }.orEmpty(),
                source = returnHistoryResponse.source,
                soNumber = returnHistoryResponse.soNumber.orEmpty(),
                bundle = toBundleEntity(returnHistoryResponse.bundle),
                issueDescription = returnHistoryResponse.issueDescription,
                returnAttachmentUrl = toReturnAttachmentEntity(returnHistoryResponse.returnAttachmentUrl?.filterNotNull())
            )
        }

    /**
     * Applied to each element by toOrderHistoryListEntity. name is defaulted with orEmpty, and the
     * other scalar fields are copied unchanged.
     */
    private fun toOrderHistoryEntity(orderHistory: ResponseOrderHistory): OrderHistoryEntity {
        // A null products or pickings list becomes an empty list.
        return orderHistory.let { order ->
            OrderHistoryEntity(
                src = order.src,
                date = order.date,
                id = order.id,
                orderRefId = order.orderRefId,
                isCancellable = order.isCancellable,
                name = order.name.orEmpty(),
                negotiationAvailable = order.negotiationAvailable,
                orderTotal = order.orderTotal,
                products = toProductsEntity(order.products),
                pickings = toPickingsEntity(order.pickings.orEmpty())
            )
        }
    }

    /**
     * Non-null input only. toOrderHistoryEntity supplies an empty list for a null pickings field.
     */
    private fun toPickingsEntity(pickingList: List<Picking>): List<PickingEntity> {
        return pickingList.map { picking -> toPickingEntity(picking) }
    }

    /**
     * stockMoves is mapped in full through toStockMoves. date, name, pickingId, rescheduled,
     * state, type and partnerId are copied unchanged.
     */
    private fun toPickingEntity(pickingResponse: Picking): PickingEntity {
        return pickingResponse.let {
            PickingEntity(
                date = it.date,
                name = it.name,
                pickingId = it.pickingId,
                rescheduled = it.rescheduled,
                state = it.state,
                stockMoves = toStockMoves(it.stockMoves),
                type = it.type,
                partnerId = it.partnerId
            )
        }
    }
}
