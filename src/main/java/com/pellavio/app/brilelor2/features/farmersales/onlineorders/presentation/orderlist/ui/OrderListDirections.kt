/*
 * Defines the navigation actions that the order list screen can start. Each action is a
 * NavDirections value that pairs an action resource id with a Bundle of arguments. Callers can
 * only reach them through the companion factories, because all four action classes are private.
 * The navigation component then reads actionId and arguments from the returned value. Each class
 * overrides equals, hashCode and toString using its own constructor values.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderDetailViewData

abstract class OrderListDirections {
    /**
     * Goes to the rejection reasons step with the order's items and its id, stored under
     * order_items and order_id.
     */
    private class ActionOnlineOrderToRejectionReasons(private val orderItems: Array<OrderDetailViewData>, private val orderId: Long) : NavDirections {
        override val actionId: Int = ResourceIds.action_online_order_to_rejection_reasons

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so changes made to one returned
                // Bundle never show up in a later read.
                val result = Bundle()
                result.putParcelableArray("order_items", orderItems)
                result.putLong("order_id", orderId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnlineOrderToRejectionReasons) return false
            // arrays are compared by reference here
            if (orderItems != other.orderItems) return false
            return orderId == other.orderId
        }

        override fun hashCode(): Int {
            // Starts from the content hash of the array, so two arrays holding equal items give
            // the same starting value.
            var result: Int = orderItems.contentHashCode()
            // The Long hash is (value xor (value ushr 32)).toInt(). For example, orderId 5 gives
            // 5, and 2^32 gives 1. With an array content hash of 7 and orderId 5, the result is
            // 31*7+5 = 222.
            result = (31 * result) + orderId.hashCode()
            return result
        }

        override fun toString(): String = "ActionOnlineOrderToRejectionReasons(orderItems=${orderItems.contentToString()}, orderId=$orderId)"
    }

    private class ActionToOrderDetail(private val orderId: Long) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_order_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key order_id holds a Long here, so the receiving side has to read it as a
                // Long.
                result.putLong("order_id", orderId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToOrderDetail) return false
            return orderId == other.orderId
        }

        /**
         * This matches equals, which uses only orderId, so equal actions always give equal hashes.
         */
        override fun hashCode(): Int = orderId.hashCode()

        override fun toString(): String = "ActionToOrderDetail(orderId=$orderId)"
    }

    private class ActionOnlineOrderToSaleLoss(private val screenType: String?) : NavDirections {
        override val actionId: Int = ResourceIds.action_online_order_to_sale_loss

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a null screenType is stored as a null value under the
                // screenType key.
                result.putString("screenType", screenType)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnlineOrderToSaleLoss) return false
            return screenType == other.screenType
        }

        /**
         * For a nullable String, Kotlin's hashCode extension returns 0 when the value is null. Two
         * actions with a null screenType are therefore equal and have the same hash.
         */
        override fun hashCode(): Int = screenType.hashCode()

        override fun toString(): String = "ActionOnlineOrderToSaleLoss(screenType=$screenType)"
    }

    /**
     * Here both ids are Int and are stored with putInt, while the other order actions carry the
     * order id as a Long.
     */
    private class ActionOnlineOrderToPickupOtpVerification(private val farmerId: Int, private val farmerName: String, private val farmerPhoneNumber: String, private val orderId: Int) : NavDirections {
        override val actionId: Int = ResourceIds.action_online_order_to_pickup_otp_verification

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("farmer_id", farmerId)
                result.putString("farmer_name", farmerName)
                result.putString("farmer_phone_number", farmerPhoneNumber)
                result.putInt("order_id", orderId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOnlineOrderToPickupOtpVerification) return false
            if (farmerId != other.farmerId) return false
            if (farmerName != other.farmerName) return false
            if (farmerPhoneNumber != other.farmerPhoneNumber) return false
            return orderId == other.orderId
        }

        override fun hashCode(): Int {
            var result: Int = farmerId
            result = (31 * result) + farmerName.hashCode()
            result = (31 * result) + farmerPhoneNumber.hashCode()
            // For example, farmerId 2, name hash a, phone hash b and orderId 3 give 2*31^3 +
            // a*31^2 + b*31 + 3, using Int arithmetic that wraps on overflow.
            result = (31 * result) + orderId
            return result
        }

        override fun toString(): String = "ActionOnlineOrderToPickupOtpVerification(farmerId=$farmerId, farmerName=$farmerName, farmerPhoneNumber=$farmerPhoneNumber, orderId=$orderId)"
    }

    companion object {
        fun toOrderDetail(orderId: Long): NavDirections = ActionToOrderDetail(orderId)

        /**
         * The default is the four-letter text "null", not a null reference. A call without an
         * argument stores that text under screenType.
         */
        fun toSaleLoss(screenType: String? = "null"): NavDirections = ActionOnlineOrderToSaleLoss(screenType)

        /**
         * The array is passed on as it is, so later changes to its items affect the Bundle that is
         * built on the next read.
         */
        fun toRejectionReasons(orderItems: Array<OrderDetailViewData>, orderId: Long): NavDirections = ActionOnlineOrderToRejectionReasons(orderItems, orderId)

        fun toPickupOtpVerification(farmerId: Int, farmerName: String, farmerPhoneNumber: String, orderId: Int): NavDirections = ActionOnlineOrderToPickupOtpVerification(farmerId, farmerName, farmerPhoneNumber, orderId)
    }
}
