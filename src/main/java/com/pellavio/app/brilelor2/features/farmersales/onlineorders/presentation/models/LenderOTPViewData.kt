/*
 * Bundles a farmer's sale data (items, payment modes, proof, amounts and an optional coupon) and
 * flattens it into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must walk
 * the fields in exactly the same order and with the same encodings. Lists are written as a count
 * followed by each element, booleans as 1 or 0 ints, and the coupon as a presence flag followed by
 * its body. Adding, removing or reordering a field means changing both methods together.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest

data class LenderOTPViewData(
    val farmerId: Long,
    val name: String?,
    val phoneNumber: String,
    val otpVerificationType: Int,
    val saleItems: List<SaleItem>,
    val selectedPaymentModes: List<PaymentModeRequest>,
    val farmerProofRequest: FarmerProofRequest,
    val registerSaleApiVersion: String,
    val isSellingInsurance: Boolean,
    val isSellingViaLenderCredit: Boolean,
    val farmerAuthId: String,
    val lenderCreditAmount: String,
    val totalPayableAmount: String,
    val coupon: Coupon?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LenderOTPViewData> {
        /**
         * Reads fields strictly in writeToParcel's order, because a mismatch shifts every later
         * read and yields wrong values or an exception. Strings for non-null fields use !!, so a
         * null in the parcel throws.
         */
        override fun createFromParcel(source: Parcel): LenderOTPViewData {
            val farmerId = source.readLong()
            val name = source.readString()
            val phoneNumber = source.readString()!!
            val verificationType = source.readInt()
            // The count says how many SaleItem bodies follow; a count of 2 makes repeat call
            // SaleItem.CREATOR twice, each call consuming one item. A count of 0 leaves the list
            // empty.
            val orderItemCount = source.readInt()
            val orderItems = mutableListOf<SaleItem>()
            repeat(orderItemCount) {
                orderItems.add(SaleItem.CREATOR.createFromParcel(source))
            }
            val paymentModesCount = source.readInt()
            val paymentModes = mutableListOf<PaymentModeRequest>()
            repeat(paymentModesCount) {
                paymentModes.add(PaymentModeRequest.CREATOR.createFromParcel(source))
            }

            // No presence flag comes before the proof request, since writeToParcel always writes
            // the non-null field.
            val farmerProofRequest = parcelableCreator<FarmerProofRequest>().createFromParcel(source)
            val registerSaleApiVersion = source.readString()!!
            // Any nonzero int reads as true, which matches the 1 or 0 written by writeToParcel.
            val isSellingInsurance = source.readInt() != 0
            val isSellingViaLenderCredit = source.readInt() != 0
            val farmerAuthId = source.readString()!!
            val lenderCreditAmount = source.readString()!!
            val totalPayableAmount = source.readString()!!
            var coupon: Coupon? = null
            // A flag of 0 means no coupon body follows and coupon stays null; otherwise the Coupon
            // body is read next.
            if (source.readInt() != 0) {
                coupon = parcelableCreator<Coupon>().createFromParcel(source)
            }

            return LenderOTPViewData(
                farmerId = farmerId,
                name = name,
                phoneNumber = phoneNumber,
                otpVerificationType = verificationType,
                saleItems = orderItems,
                selectedPaymentModes = paymentModes,
                farmerProofRequest = farmerProofRequest,
                registerSaleApiVersion = registerSaleApiVersion,
                isSellingInsurance = isSellingInsurance,
                isSellingViaLenderCredit = isSellingViaLenderCredit,
                farmerAuthId = farmerAuthId,
                lenderCreditAmount = lenderCreditAmount,
                totalPayableAmount = totalPayableAmount,
                coupon = coupon,
            )
        }

        override fun newArray(size: Int): Array<LenderOTPViewData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * flags is passed unchanged to each nested writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(farmerId)
        dest.writeString(name)
        dest.writeString(phoneNumber)
        dest.writeInt(otpVerificationType)
        // The size goes first so createFromParcel knows how many elements to read back; an empty
        // list writes just 0.
        dest.writeInt(saleItems.size)
        saleItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(selectedPaymentModes.size)
        selectedPaymentModes.forEach {
            it.writeToParcel(dest, flags)
        }
        farmerProofRequest.writeToParcel(dest, flags)
        dest.writeString(registerSaleApiVersion)
        dest.writeInt(if (isSellingInsurance) 1 else 0)
        dest.writeInt(if (isSellingViaLenderCredit) 1 else 0)
        dest.writeString(farmerAuthId)
        dest.writeString(lenderCreditAmount)
        dest.writeString(totalPayableAmount)
        // Writes the flag that createFromParcel checks before reading a coupon; a null coupon
        // writes only the 0.
        if (coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon.writeToParcel(dest, flags)
        }
    }
}
