/*
 * Maps an order's status string, and who placed the order, to what the order screens show: a
 * background drawable, a text colour and labels. Each status function checks the same three groups
 * in the same order: four cancelled or failed states, then DELIVERED, then four in-progress
 * states. A new status must therefore be added to every function to look the same everywhere.
 */
@file:JvmName("OrderStatusUtils")

package com.pellavio.app.brilelor2.features.farmersales.utils

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.OrderPlacedBy

/**
 * Returns the drawable resource for the status background based on order status.
 */
fun getStatusBackgroundRes(status: String?): Int? {
    // An unknown or null status gives no background, which callers must handle.
    return when {
        status in listOf(
            "VENDOR_CANCELLED",
            "USER_CANCELLED",
            "BRILELOR_CANCELLED",
            "FAILED_DELIVERY"
        ) -> DrawableIds.rectangle_red

        status == "DELIVERED" ->
            DrawableIds.rectangle_green

        status in listOf(
            "PENDING",
            "VENDOR_CONFIRMED",
            "READY_FOR_DELIVERY",
            "OUT_FOR_DELIVERY"
        ) -> DrawableIds.rectangle_peach

        else ->
            null
    }
}

/**
 * Returns the text color for the status based on order status.
 */
fun getStatusTextColor(status: String?): Color {
    // Unlike the background, an unknown or null status falls back to the success colour, the same
    // as DELIVERED.
    return when {
        status in listOf(
            "VENDOR_CANCELLED",
            "USER_CANCELLED",
            "BRILELOR_CANCELLED",
            "FAILED_DELIVERY"
        ) -> AppColors.error10Color

        status == "DELIVERED" ->
            AppColors.success10Color

        status in listOf(
            "PENDING",
            "VENDOR_CONFIRMED",
            "READY_FOR_DELIVERY",
            "OUT_FOR_DELIVERY"
        ) -> AppColors.yellowP20Color

        else ->
            AppColors.success10Color
    }
}

/**
 * Returns a human-readable label for who placed the order.
 */
fun getPlacedByLabel(context: Context?, by: OrderPlacedBy?): String? {
    // For GL and DC, the name, when present, is put into a formatted label; with no name, a fixed
    // app label is used instead. A null context makes every branch return null.
    return when (by?.type) {
        "GL" -> by.name?.let { context?.getString(AppStringResources.s_gl, it) } ?: context?.getString(
            AppStringResources.brilelor_kisan_app
        )

        "DC" -> by.name?.let { context?.getString(AppStringResources.s_dc, it) } ?: context?.getString(
            AppStringResources.brilelor_partner_app
        )

        "Self" -> context?.getString(AppStringResources.brilelor_kisan_app)
        else -> null
    }
}

/**
 * Returns the display label for the order status, or an empty string if there is none.
 */
fun getStatusMessage(context: Context?, status: String?): String {
    // Any status outside the three groups, or a null context, ends as an empty string through the
    // trailing elvis.
    return when {
        status in listOf(
            "VENDOR_CANCELLED",
            "USER_CANCELLED",
            "BRILELOR_CANCELLED",
            "FAILED_DELIVERY"
        ) -> context?.getString(AppStringResources.order_cancelled_title)

        status == "DELIVERED" ->
            context?.getString(AppStringResources.delivered)

        status in listOf(
            "PENDING",
            "VENDOR_CONFIRMED",
            "READY_FOR_DELIVERY",
            "OUT_FOR_DELIVERY"
        ) -> context?.getString(AppStringResources.delivery_pending)

        else -> null
    } ?: ""
}
