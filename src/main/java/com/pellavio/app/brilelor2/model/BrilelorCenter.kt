/*
 * Holds one center's account, credit, licence and ledger details, filled from JSON by Gson through
 * the SerializedName keys, and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in exactly
 * that order, so the two must always change together. Nullable numbers, booleans and nested
 * objects get an int presence flag first: 0 means null, and 1 means the value follows. Nullable
 * strings and the string list are written with no flag, because Parcel's string and list methods
 * encode null themselves. CREATOR rebuilds instances by calling the Parcel constructor.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The property names often differ from the JSON keys, for example id comes from "partner_id" and
 * nodeId from "sales_office_id". outstanding, payments, purchases, latitude and longitude have no
 * SerializedName, so Gson matches them by their Kotlin names. Being a data class, equals, hashCode
 * and copy cover every constructor property listed here.
 */
data class BrilelorCenter(
    @SerializedName("ib_id") val ibCustomerId: String,
    @SerializedName("partner_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("allow_payment") val allowPayment: Boolean? = null,
    val outstanding: Float? = null,
    val payments: Double? = null,
    val purchases: Double? = null,
    @SerializedName("fertilizer_license_status") val fertilizerLicenseStatus: String,
    @SerializedName("seed_license_status") val seedLicenseLicenseStatus: String,
    @SerializedName("pesticide_license_status") val pesticideLicenseStatus: String,
    @SerializedName("lic_bill_feature") val licenseBillFeature: LicenseBillFeature,
    @SerializedName("last_order") val lastOrder: Order? = null,
    @SerializedName("last_sale") val lastSale: Order? = null,
    @SerializedName("lms_activated") val isLMSActivated: Boolean,
    @SerializedName("nbfc_financed") val isNBFCFinanced: Boolean,
    @SerializedName("sales_office_id") val nodeId: String,
    @SerializedName("sales_office_name") val nodeName: String?,
    @SerializedName("app_block_amount") val appBlockAmount: Double? = null,
    @SerializedName("app_blocked") val isAppBlocked: Boolean? = null,
    @SerializedName("app_block_days") val appBlockDays: Int? = null,
    @SerializedName("payment_accounts") val paymentAccount: PaymentAccount?,
    @SerializedName("activation_date") val activationDate: String?,
    @SerializedName("tags") val tags: String?,
    val latitude: Float?,
    val longitude: Float?,
    @SerializedName("last_payment") val lastPayment: LastPayment?,
    @SerializedName("three_step_dispatch") val nodeThreeStepDispatch: Boolean?,
    @SerializedName("available_credit") val availableCreditLimit: Double,
    @SerializedName("credit_limit") val totalCreditLimit: Double,
    @SerializedName("available_aged_credit") val availableAgedCredit: Double,
    @SerializedName("aged_credit_limit") val agedCreditLimit: Double,
    @SerializedName("overdue_amount") val agedOutstanding: Double?,
    @SerializedName("percentage_avail_aged_credit_limit") val percentageAvailableAgedCredit: Double?,
    @SerializedName("percentage_avail_credit_limit") val percentageAvailableCredit: Double?,
    @SerializedName("payment_modes") val paymentModes: List<String>?,
    @SerializedName("wallet_status") val walletStatus: String?,
    @SerializedName("ledger_overdue_amount") val ledgerOverdueAmount: Double?,
    @SerializedName("ledger_earliest_overdue_date") val ledgerEarliestOverdueDate: Double?,
    @SerializedName("ledger_interest_amount") val ledgerInterestAmount: Double?,
    @SerializedName("ledger_earliest_interest_date") val ledgerEarliestInterestDate: Double?,
    @SerializedName("overdue_status") val overdueStatus: String?,
    @SerializedName("interest_status") val interestStatus: String?,
    @SerializedName("credit_line_status") val creditLineStatus: String?,
    @SerializedName("credit_line_sub_status") val creditLineSubStatus: String?,
    @SerializedName("is_priority_dc") val isPriorityDC: Boolean?,
    @SerializedName("aged_outstanding_amount") val agedOutstandingAmount: Double?,
    @SerializedName("repayment_unblock_amount") val repaymentUnblockAmount: Double?,
    @SerializedName("ageing_banner_message") val ageingBannerMessage: DCAgeingBannerMessage?,
    @SerializedName("auto_pay") val autoPay: AutoPay?,
    @SerializedName("pending_documents") val showPendingDocuments: Boolean?,
    @SerializedName("pending_documents_banner") val pendingDocumentsBanner: Boolean?,
    @SerializedName("limit_enhancement_accepted") val limitEnhancementAccepted: Boolean?,
    @SerializedName("limit_enhancement_amount") val limitEnhancementAmount: Float?,
    @SerializedName("limit_enhancement_status") val limitEnhancementStatus: String?,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null), in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        LicenseBillFeature.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Order.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Order.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<PaymentAccount>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { LastPayment.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<DCAgeingBannerMessage>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { AutoPay.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readString()
    )

    // Uses with(parcel) so each write call targets the Parcel. Every field is written in
    // declaration order, and the secondary constructor reads them in the same order. Inserting,
    // removing or reordering a write without the matching read shifts every later value and
    // corrupts the object rebuilt on the other side.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(ibCustomerId)
        writeString(id)
        writeString(name)
        // A nullable Boolean takes up to two ints, the presence flag and then 1 or 0. So null
        // becomes [0], false becomes [1, 0] and true becomes [1, 1]. The reader turns the second
        // int back into a Boolean with readInt() != 0.
        allowPayment.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // outstanding is a Float, so it is written with writeFloat, and the reader must use
        // readFloat at this position. Reading it as a Double would consume the wrong number of
        // bytes and misalign everything after it.
        outstanding.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(it)
            }
        }
        payments.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        purchases.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        writeString(fertilizerLicenseStatus)
        writeString(seedLicenseLicenseStatus)
        writeString(pesticideLicenseStatus)
        // licenseBillFeature is non-null, so it is written with no presence flag. The reader calls
        // LicenseBillFeature.CREATOR.createFromParcel directly at this position.
        licenseBillFeature.writeToParcel(this, flags)
        // After a flag of 1, the nested Order writes its own fields into the same parcel. The
        // reader calls Order.CREATOR only when the flag is non-zero, so a null lastOrder costs
        // just one int.
        lastOrder.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        lastSale.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // Non-null Booleans are written as a single int with no presence flag. The reader decodes
        // it with readInt() != 0.
        writeInt(if (isLMSActivated) 1 else 0)
        writeInt(if (isNBFCFinanced) 1 else 0)
        writeString(nodeId)
        // nodeName is nullable but has no flag, because writeString records null itself and
        // readString returns it as null.
        writeString(nodeName)
        appBlockAmount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        isAppBlocked.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // For example, appBlockDays = 7 is written as [1, 7], and null is written as [0].
        appBlockDays.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        // The reader rebuilds PaymentAccount through kotlinx.parcelize's parcelableCreator rather
        // than a hand-written CREATOR. Whichever creator is used, it must consume exactly what
        // PaymentAccount.writeToParcel wrote.
        paymentAccount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        writeString(activationDate)
        writeString(tags)
        latitude.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(it)
            }
        }
        longitude.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(it)
            }
        }
        lastPayment.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        nodeThreeStepDispatch.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // These four non-null Doubles are written bare, in the order available credit, total
        // credit, available aged credit and aged limit. The reader reads four doubles in the same
        // order. Because they share one type, swapping two of them here would not fail and would
        // quietly exchange their values.
        writeDouble(availableCreditLimit)
        writeDouble(totalCreditLimit)
        writeDouble(availableAgedCredit)
        writeDouble(agedCreditLimit)
        agedOutstanding.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        percentageAvailableAgedCredit.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        percentageAvailableCredit.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        // writeStringList handles a null list by itself. On the reading side,
        // createStringArrayList returns null in that case, or otherwise an ArrayList with the same
        // strings in the same order.
        writeStringList(paymentModes)
        writeString(walletStatus)
        ledgerOverdueAmount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        // ledgerEarliestOverdueDate is declared as a Double, so it travels as a flagged double
        // like the amounts around it.
        ledgerEarliestOverdueDate.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        ledgerInterestAmount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        ledgerEarliestInterestDate.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        // Each of these four nullable status strings relies on writeString's own null handling.
        // The reader takes four readString calls in the same order.
        writeString(overdueStatus)
        writeString(interestStatus)
        writeString(creditLineStatus)
        writeString(creditLineSubStatus)
        isPriorityDC.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        agedOutstandingAmount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        repaymentUnblockAmount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        // As with PaymentAccount, the reader uses parcelableCreator<DCAgeingBannerMessage>() after
        // a non-zero flag.
        ageingBannerMessage.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // The nested AutoPay writes itself after the flag, and the reader calls AutoPay.CREATOR
        // only when the flag is non-zero.
        autoPay.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        showPendingDocuments.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        pendingDocumentsBanner.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        limitEnhancementAccepted.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // limitEnhancementAmount is a Float, so it is written and read as a float, not a double.
        limitEnhancementAmount.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(it)
            }
        }
        // This is the last write, and it matches the constructor's final readString. Any new field
        // appended to the class needs a write after this line and a read at the end of the
        // constructor.
        writeString(limitEnhancementStatus)
    }

    // Returns 0, which marks no special contents in the parcel. The describeContents values of the
    // nested parcelables are not combined into this result.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it under the name Android looks up when it
    // rebuilds a BrilelorCenter from a Parcel.
    companion object CREATOR : Parcelable.Creator<BrilelorCenter> {
        /**
         * Delegates to the Parcel constructor, which must consume exactly the values writeToParcel
         * produced for one instance.
         */
        override fun createFromParcel(parcel: Parcel): BrilelorCenter {
            return BrilelorCenter(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for Android to fill with rebuilt
         * instances.
         */
        override fun newArray(size: Int): Array<BrilelorCenter?> {
            return arrayOfNulls(size)
        }
    }
}
