package app.farmersales.mapper

import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.CouponRequest
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel
import com.pellavio.app.brilelor2.features.farmersales.model.OrderDetail
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem

/**
 * Builds the coupon requests from the cart: the validation of a typed code (one order line per
 * sale item with variant, name, quantity and unit price, the cart total and the code) and the
 * order validation that lists the farmer's applicable coupons.
 */
class CouponMapper {

    fun toCouponRequest(cartItems: List<SaleItem>, totalAmount: Double, code: String): CouponRequest =
        CouponRequest(
            orderDetails = cartItems.map {
                OrderDetail(
                    price = it.price.toString(),
                    productName = it.name,
                    productVariant = it.variantId.toInt(),
                    quantity = it.quantity
                )
            },
            totalPrice = totalAmount,
            coupon = Coupon(code = code)
        )

    /**
     * Without a chosen coupon the server is asked to apply one on its own.
     */
    fun toCouponListModel(
        farmerId: Long,
        cartItems: List<SaleItem>,
        totalAmount: Double,
        coupon: Coupon?,
    ): GetCouponListModel =
        GetCouponListModel(
            user = farmerId,
            orderDetails = cartItems.map {
                GetCouponListModel.OrderItem(
                    price = it.price.toString(),
                    productVariant = it.variantId.toInt(),
                    quantity = it.quantity
                )
            },
            totalPrice = totalAmount.toString(),
            autoApplyCoupon = coupon == null,
            coupon = coupon,
            isCouponApplied = coupon != null,
            coupons = null
        )
}
