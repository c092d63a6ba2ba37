package app.push.action

/**
 * Represents a coupon action.
 *
 * @property couponCode The code of the coupon.
 */
class CouponAction(action: PushAction, val couponCode: String) : PushAction(action) {
    /**
     * Lists the base actionType and payload first, then the quoted couponCode.
     */
    override fun toString(): String {
        return "CouponAction(actionType=$actionType, payload=$payload,, couponCode='$couponCode')"
    }
}
