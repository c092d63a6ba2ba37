package app.pelnenix.payment

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxHeader
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxSaleTransactionDetail
import com.pellavio.app.brilelor2.features.pelnenix.model.PaxSaleTransactionPayload
import com.pellavio.app.brilelor2.utilities.AppPreference

/**
 * Builds the JSON for card, sale and reversal requests. Each call builds a fresh header, so
 * brilelor_center_id is re-read from AppPreference every time.
 */
class PaxSaleRequestBuilder(private val context: Context) {

    /**
     * The method id and version are fixed literals, the same on every request.
     */
    private fun buildHeader(): PaxHeader = PaxHeader(
        applicationId = context.getString(AppStringResources.pelnenix_app_id),
        userId = AppPreference.getString("brilelor_center_id"),
        methodId = "1001",
        versionNumber = "1.0"
    )

    /**
     * Only sale details set mobileNumber; card and reversal details pass just the type, id and
     * amount.
     */
    private fun buildSaleDetail(
        amount: Double,
        posTransactionId: String
    ): PaxSaleTransactionDetail = PaxSaleTransactionDetail(
        transactionType = "4001",
        billingRefNumber = posTransactionId,
        amount = formatAmount(amount),
        mobileNumber = "9000000000"
    )

    /**
     * amount is sent in hundredths: 10.5 gives "1050", and 0.125 gives "12" because rint rounds
     * halves to even. Results outside Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
     */
    fun toCardJson(amount: Double, posTransactionId: String): JsonObject {
        val payload = PaxSaleTransactionPayload(
            header = buildHeader(),
            detail = buildCardDetail(amount, posTransactionId)
        )
        return Gson().toJsonTree(payload).getAsJsonObject()
    }

    private fun buildCardDetail(
        amount: Double,
        posTransactionId: String
    ): PaxSaleTransactionDetail = PaxSaleTransactionDetail(
        transactionType = "5122",
        billingRefNumber = posTransactionId,
        amount = formatAmount(amount),
    )


    private fun buildReversalDetail(
        amount: Double,
        posTransactionId: String
    ): PaxSaleTransactionDetail = PaxSaleTransactionDetail(
        transactionType = "5120",
        billingRefNumber = posTransactionId,
        amount = formatAmount(amount),
    )

    /** Converts the amount to hundredths of the currency unit, rounded to a whole number. */
    private fun formatAmount(amount: Double): String =
        Math.rint(amount * 100).toInt().toString()

    fun toSaleJson(amount: Double, posTransactionId: String): JsonObject {
        val payload = PaxSaleTransactionPayload(
            header = buildHeader(),
            detail = buildSaleDetail(amount, posTransactionId)
        )

        return Gson().toJsonTree(payload).getAsJsonObject()
    }

    fun toReversalJson(amount: Double, posTransactionId: String): JsonObject {
        val payload = PaxSaleTransactionPayload(
            header = buildHeader(),
            detail = buildReversalDetail(amount, posTransactionId)
        )
        return Gson().toJsonTree(payload).getAsJsonObject()
    }
}
