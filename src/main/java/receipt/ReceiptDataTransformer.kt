/*
 * Produces the plain-text lines of a sales receipt: header lines, product lines with optional
 * insurance lines and a total, and payment-mode lines with a total. Labels come from string
 * resources, and padLine pushes each amount to the right of a fixed width given by the caller. The
 * header also reads the logged-in user's name from AppPreference. The class holds no state; each
 * method builds a fresh list.
 */
package receipt

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsuranceState
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.ProductSoldToFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.UsedPaymentMode
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

class ReceiptDataTransformer {

    fun buildTransactionHeaderLines(
        context: Context,
        transactionDetail: FarmerTransactionDetail
    ): List<String> {
        return buildList {
            // The user's name line is added only when the brilelor_info entry and its name are
            // both non-null, so the header may start directly with the invoice line.
            AppPreference.user.brilelor_info?.name?.let { add(it) }

            addInvoiceOrPaidByLine(this, transactionDetail, context)

            add(
                "${context.getString(AppStringResources.farmer_name)}: ${
                    transactionDetail.farmerDetails.name ?: transactionDetail.farmerDetails.phoneNumber
                }"
            )

            add(
                "${context.getString(AppStringResources.farmer_phone_number)}: ${transactionDetail.farmerDetails.phoneNumber}"
            )

            add(
                "${context.getString(AppStringResources.date)}: ${
                    DateTimeUtils.formatDate(transactionDetail.date)
                }"
            )
        }
    }

    fun buildProductLines(
        context: Context,
        productsSold: List<ProductSoldToFarmer>,
        charsInLine: Int
    ): List<String> {
        return buildList {
            productsSold.forEach { farmerProduct ->
                add("${farmerProduct.name} ${farmerProduct.variant}")

                addProductQuantityLine(this, context, farmerProduct, charsInLine)

                addInsuranceLines(this, farmerProduct, context, charsInLine)
            }

            // The products total is skipped when nothing was sold, so an empty list gives no lines
            // at all.
            if (productsSold.isNotEmpty()) {
                addProductsTotalLine(this, context, productsSold, charsInLine)
            }
        }
    }

    fun buildPaymentModeLines(
        context: Context,
        paymentModes: List<UsedPaymentMode>,
        charsInLine: Int
    ): List<String> {
        return buildList {
            paymentModes.forEach {
                add(
                    padLine(
                        it.name.toString(),
                        AppUtils.formatCurrency(context, it.amount.toDouble()),
                        charsInLine
                    )
                )
            }
            // Unlike the products total, the payment total is always added, so an empty payment
            // list still yields one total line for a zero sum.
            addPaymentTotalLine(this, context, paymentModes, charsInLine)
        }
    }

    private fun addInsuranceLines(
        list: MutableList<String>,
        farmerProduct: ProductSoldToFarmer,
        context: Context,
        charsInLine: Int
    ) {
        // insuranceState must hold at least one element, because first() throws on an empty list.
        // Only an AlreadyPurchased state adds lines: the policy name, then a padded quantity and
        // cost line.
        val insurance = farmerProduct.insuranceState.first()
        if (insurance is CropInsuranceState.AlreadyPurchased) {
            list.add(insurance.policyName)
            addInsurancePurchaseLine(list, context, insurance, charsInLine)
        }
    }

    private fun addInsurancePurchaseLine(
        list: MutableList<String>,
        context: Context,
        insurance: CropInsuranceState.AlreadyPurchased,
        charsInLine: Int
    ) {
        list.add(
            padLine(
                "${context.getString(AppStringResources.quantity)}${insurance.quantity}",
                AppUtils.formatCurrency(context, insurance.costToFarmer),
                charsInLine
            )
        )
    }

    private fun addProductQuantityLine(
        list: MutableList<String>,
        context: Context,
        farmerProduct: ProductSoldToFarmer,
        charsInLine: Int
    ) {
        list.add(
            padLine(
                "${context.getString(AppStringResources.quantity)}${farmerProduct.quantity}",
                AppUtils.formatCurrency(context, farmerProduct.price),
                charsInLine
            )
        )
    }

    private fun addInvoiceOrPaidByLine(
        list: MutableList<String>,
        transactionDetail: FarmerTransactionDetail,
        context: Context
    ) {
        // When products were sold the line reads "invoiced to"; with only payments it reads "paid
        // by".
        if (transactionDetail.productsSoldToFarmer.isNotEmpty()) {
            list.add("${context.getString(AppStringResources.invoiced_to)}:")
        } else {
            list.add("${context.getString(AppStringResources.paid_by)}:")
        }
    }

    private fun addPaymentTotalLine(
        list: MutableList<String>,
        context: Context,
        paymentModes: List<UsedPaymentMode>,
        charsInLine: Int
    ) {
        list.add(
            padLine(
                "${context.getString(AppStringResources.total_amount)}:",
                AppUtils.formatCurrency(context, paymentModes.sumOf { it.amount.toDouble() }),
                charsInLine
            )
        )
    }

    private fun addProductsTotalLine(
        list: MutableList<String>,
        context: Context,
        products: List<ProductSoldToFarmer>,
        charsInLine: Int
    ) {
        list.add(
            padLine(
                "${context.getString(AppStringResources.total_amount)}",
                AppUtils.formatCurrency(context, products.sumProducts()),
                charsInLine
            )
        )
    }

    /**
     * Fills the gap so the amount ends one column short of charsInLine. With width 32, "Cash" (4)
     * and "₹100.00" (7), spaces is 32 - 12 = 20 and the line is 31 characters long. If the label
     * and amount together are too long, spaces is clamped to 0 and the two run together past the
     * width.
     */
    private fun padLine(label: String, amount: String, charsInLine: Int): String {
        val spaces = charsInLine - (label.length + amount.length + 1)
        return label + " ".repeat(spaces.coerceAtLeast(0)) + amount
    }

    /**
     * Each product adds price × quantity, plus costToFarmer × insurance quantity when insurance
     * was purchased. For example, price 50 × 2 plus cost 10 × 3 gives 130. The first() call here
     * carries the same non-empty requirement as addInsuranceLines.
     */
    private fun List<ProductSoldToFarmer>.sumProducts(): Double {
        return sumOf { product ->
            when (val insurance = product.insuranceState.first()) {
                is CropInsuranceState.AlreadyPurchased -> product.price * product.quantity + insurance.costToFarmer * insurance.quantity
                else -> product.price * product.quantity
            }
        }
    }
}
