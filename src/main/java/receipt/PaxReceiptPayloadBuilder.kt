/*
 * Builds the JSON print payload for the receipt printer from a farmer transaction. toJson pairs a
 * fixed header with a printing detail whose lines come from buildBodyLines. That method asks
 * ReceiptDataTransformer for the header, product and payment text and wraps each string as a
 * PrintLine. The same CHARS_IN_LINE width is passed to the transformer for padding and is also
 * used for every PrintLine and the dashed rule.
 */
package receipt

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionDetail
import com.pellavio.app.brilelor2.features.farmersales.model.UsedPaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.ProductSoldToFarmer
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxHeader
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxPrinterPayload
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxPrintingDetail
import com.pellavio.app.brilelor2.features.pelnenix.model.PrintLine

class PaxReceiptPayloadBuilder(private val dataTransformer: ReceiptDataTransformer, private val context: Context) {


    /**
     * The order of sections here sets the printed order: title, transaction header, products,
     * payment heading with its modes, then a dashed rule followed by four blank lines.
     */
    private fun buildBodyLines(context: Context, transactionDetail: FarmerTransactionDetail): List<PrintLine> {
        return buildList {
            this.add(buildCenteredLine(context.getString(AppStringResources.gapl)))
            this.add(buildBlankLine())
            addHeaderLines(this, context, transactionDetail)
            this.add(buildBlankLine())
            addProductLines(this, context, transactionDetail.productsSoldToFarmer)
            this.add(buildBlankLine())
            this.add(buildTextLine(context.getString(AppStringResources.payment_method)))
            addPaymentModeLines(this, context, transactionDetail.paymentModes)
            this.add(buildBlankLine())
            this.add(buildDashedLine())
            this.add(buildBlankLine())
            this.add(buildBlankLine())
            this.add(buildBlankLine())
            this.add(buildBlankLine())
        }
    }

    private fun addHeaderLines(
        list: MutableList<PrintLine>,
        context: Context,
        transactionDetail: FarmerTransactionDetail
    ) {
        dataTransformer.buildTransactionHeaderLines(context, transactionDetail)
            .forEach { list.add(buildTextLine(it)) }
    }

    private fun addProductLines(
        list: MutableList<PrintLine>,
        context: Context,
        productsSold: List<ProductSoldToFarmer>
    ) {
        dataTransformer.buildProductLines(context, productsSold, CHARS_IN_LINE)
            .forEach { list.add(buildTextLine(it)) }
    }

    private fun addPaymentModeLines(
        list: MutableList<PrintLine>,
        context: Context,
        paymentModes: List<UsedPaymentMode>
    ) {
        dataTransformer.buildPaymentModeLines(context, paymentModes, CHARS_IN_LINE)
            .forEach { list.add(buildTextLine(it)) }
    }

    /**
     * The dashed rule is exactly CHARS_IN_LINE hyphens, so it spans the full width.
     */
    private fun buildDashedLine(): PrintLine =
        PrintLine(
            "0", CHARS_IN_LINE, true, "-".repeat(CHARS_IN_LINE), "0", "0"
        )

    private fun buildTextLine(value: String): PrintLine =
        PrintLine(
            "0", CHARS_IN_LINE, false, value, "0", "0"
        )

    /**
     * Built like buildTextLine except that the third argument is true, as it also is for the
     * dashed and blank lines.
     */
    private fun buildCenteredLine(value: String): PrintLine =
        PrintLine(
            "0", CHARS_IN_LINE, true, value, "0", "0"
        )

    /**
     * The blank line holds a single space rather than an empty string.
     */
    private fun buildBlankLine(): PrintLine =
        PrintLine(
            "0", CHARS_IN_LINE, true, " ", "0", "0"
        )

    /**
     * Gson serializes the payload to a tree, which is then returned as a JsonObject. Body strings
     * use the context argument, while the header's application id uses the context given to the
     * constructor.
     */
    fun toJson(context: Context, transactionDetail: FarmerTransactionDetail): JsonObject =
        PaxPrinterPayload(
            header = buildPaxHeader(), detail = buildPrintingDetail(context, transactionDetail)
        ).let { Gson().toJsonTree(it).asJsonObject }

    private fun buildPrintingDetail(
        context: Context, transactionDetail: FarmerTransactionDetail
    ): PaxPrintingDetail =
        PaxPrintingDetail(
            printRefNumber = "123456789", shouldSavePrintData = true, printLines = buildBodyLines(context, transactionDetail)
        )

    private fun buildPaxHeader(): PaxHeader = PaxHeader(
        applicationId = context.getString(AppStringResources.pelnenix_app_id),
        userId = "user1234",
        methodId = "1002",
        versionNumber = "1.0"
    )

    companion object {
        // Changing this width changes both the padding the transformer computes and the dashed
        // rule length, because one constant feeds both.
        private const val CHARS_IN_LINE = 32
    }


}
