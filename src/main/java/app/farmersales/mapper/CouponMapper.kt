package app.farmersales.mapper

import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.CouponRequest
import com.pellavio.app.brilelor2.features.farmersales.model.OrderDetail
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem

/**
 * Builds the coupon validation request from the cart: one order line per sale item (variant,
 * name, quantity and unit price), the cart total and the code the user typed.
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
}
