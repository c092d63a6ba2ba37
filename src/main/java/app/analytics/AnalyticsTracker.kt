/*
 * Builds string maps of sale-registration event parameters under fixed keys. buildCommonParams
 * gathers the advertising and device ids from the Brilelor2 instance, the device model, the OS API
 * level and a fixed build version string. Each fill method builds its own event map, with the
 * trace id under two header-style keys, and merges the common entries into it.
 */
package app.analytics

import android.os.Build
import com.pellavio.app.brilelor2.Brilelor2

object AnalyticsTracker {
    private const val FARMER_ID = "farmer_id"
    private const val CREATED_AT = "created_at"
    private const val UPDATED_AT = "updated_at"
    private const val ORDER_ID = "order_id"
    private const val TRANSACTION_ID = "transaction_id"

    private const val DEVICE_MODEL = "device_model"
    private const val DEVICE_OS = "device_os"
    private const val BUILD_VERSION = "build_version"
    private const val ADVERTISING_ID = "advertising_id"
    private const val DEVICE_ID = "device_id"


    /**
     * The map allows null values. Only the model gets a fallback: "N.A" when Build.MODEL is null.
     */
    private fun buildCommonParams(): HashMap<String, String?> {
        val commonParams =  hashMapOf<String, String?>(
            ADVERTISING_ID to Brilelor2.instance.advertisingId,
            DEVICE_MODEL to (getDeviceModel() ?: "N.A"),
            DEVICE_OS to getDeviceOs(),
            BUILD_VERSION to getBuildVersion(),
            DEVICE_ID to Brilelor2.instance.deviceId
        )

        return commonParams

    }

    private fun getBuildVersion(): String {
        return "12.1.8"
    }

    private fun getDeviceModel(): String? {

        return Build.MODEL
    }

    /**
     * Gives the SDK integer level as text (for example 34 becomes "34"), not the release name.
     */
    private fun getDeviceOs(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * No common key matches these keys, so putAll adds the common entries without replacing any of
     * them.
     */
    fun fillCreationParams(data: RegisterSaleCreationLogData){
        hashMapOf<String, String?>(
            FARMER_ID to data.farmerId,
            "api-request-trace-id" to data.traceId,
            "X-Request-ID" to data.traceId

        ).putAll(buildCommonParams())
    }

    /**
     * The trace id is stored twice, under "api-request-trace-id" and "X-Request-ID". The common
     * keys never collide with any of these.
     */
    fun fillSaleSuccessParams(data: RegisterSaleSuccessLogData) {
        hashMapOf<String, String?>(
            FARMER_ID to data.farmerId,
            TRANSACTION_ID to data.transactionId,
            CREATED_AT to data.createdAt,
            UPDATED_AT to data.updatedAt,
            ORDER_ID to data.orderId,
            "api-request-trace-id" to data.traceId,
            "X-Request-ID" to data.traceId

        ).putAll(buildCommonParams())

    }

}
