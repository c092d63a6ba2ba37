package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.ThemeKt
import com.brilelor.core_ui.theme.TypographyKt
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.ProductImageKt
import resources.Drawables
import resources.Strings
import app.payment.viewdata.DcInfoViewData
import w0.g_2

/**
 * This draws one row holding an image, a column with the name and the amount summary, and then the
 * call icon.
 */
fun DcInfoItem(dcInfo: DcInfoViewData, callDc: () -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.i(-1252637416)
    // Marks which arguments changed since the last composition.
    var dirty: Int
    // dcInfo takes the 0xe slot (4 or 2) and callDc takes the 0x70 slot (32 or 16). Slots the
    // caller already filled are left as passed.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.Q(dcInfo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.B(callDc)) 32 else 16)
    }
    // Mask 0x5b is 64 + 16 + 8 + 2 + 1. The body is skipped only when the result is 18, so both
    // slots must read 2 and 16 and bits 0, 3 and 6 must be clear.
    if ((dirty and 0x5b) == 18 && restartComposer.j()) {
        restartComposer.I()
    } else {
        if (ComposerKt.G()) {
            // This uses the same key as the restart group opened at the top of the function, and
            // the two must stay equal.
            ComposerKt.traceEventStart(-1252637416, dirty, -1, "com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.DcInfoItem (DcInfoItem.kt:34)")
        }
        val modifier = Modifier
        val rowBackground = BackgroundKt.d(SizeKt.h(modifier, 0.0f, 1, null), AppColors.getColorWhite(), null, 2, null)
        val verticalPadding = ThemeKt.getDimens(restartComposer, 0).verticalPadding
        val rowModifier = PaddingKt.j(rowBackground, ThemeKt.getDimens(restartComposer, 0).horizontalPadding, verticalPadding)
        val alignment = Alignment
        val verticalAlignment = alignment.i()
        val arrangement = Arrangement
        val horizontalArrangement = arrangement.o(ThemeKt.getDimens(restartComposer, 0).itemSpacing)
        restartComposer.y(693286680)
        val rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartComposer, 48)
        restartComposer.y(-1323940314)
        val rowKeyHash = ComposablesKt.a(restartComposer, 0)
        val rowLocalMap = restartComposer.p()
        val uiNode = ComposeUiNode.Companion
        val rowConstructor = uiNode.a()
        val rowContent = LayoutKt.b(rowModifier)
        if (restartComposer.k() !is Applier<*>) {
            ComposablesKt.c()
        }
        restartComposer.F()
        if (restartComposer.g()) {
            restartComposer.R(rowConstructor)
        } else {
            restartComposer.q()
        }
        val rowUpdater = Updater.a(restartComposer)
        Updater.c(rowUpdater, rowMeasurePolicy, uiNode.c())
        Updater.c(rowUpdater, rowLocalMap, uiNode.e())
        val setRowKeyHash = uiNode.b()
        if (rowUpdater.g() || rowUpdater.z() != rowKeyHash) {
            rowUpdater.r(rowKeyHash)
            rowUpdater.C(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0)
        restartComposer.y(2058660585)
        val rowScope = RowScopeInstance
        // The width and height arguments both take imageSize, the same dimension given to the
        // modifier.
        ProductImageKt.composeImage(androidx.compose.ui.draw.e_2.a(SizeKt.n(modifier, ThemeKt.getDimens(restartComposer, 0).imageSize), d0.k_2.i()), dcInfo.image,
                ThemeKt.getDimens(restartComposer, 0).imageSize, ThemeKt.getDimens(restartComposer, 0).imageSize, Drawables.ic_user_placeholder, restartComposer, 0)
        val columnModifier = g0_2.a(rowScope, modifier, 1.0f, false, 2, null)
        restartComposer.y(-483455358)
        val columnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0)
        restartComposer.y(-1323940314)
        val columnKeyHash = ComposablesKt.a(restartComposer, 0)
        val columnLocalMap = restartComposer.p()
        val columnConstructor = uiNode.a()
        val columnContent = LayoutKt.b(columnModifier)
        if (restartComposer.k() !is Applier<*>) {
            ComposablesKt.c()
        }
        restartComposer.F()
        if (restartComposer.g()) {
            restartComposer.R(columnConstructor)
        } else {
            restartComposer.q()
        }
        val columnUpdater = Updater.a(restartComposer)
        Updater.c(columnUpdater, columnMeasurePolicy, uiNode.c())
        Updater.c(columnUpdater, columnLocalMap, uiNode.e())
        val setColumnKeyHash = uiNode.b()
        if (columnUpdater.g() || columnUpdater.z() != columnKeyHash) {
            columnUpdater.r(columnKeyHash)
            columnUpdater.C(columnKeyHash, setColumnKeyHash)
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0)
        restartComposer.y(2058660585)
        val name = dcInfo.name
        val nameStyle = TypographyKt.textSemiBold16Sp(AppColors.getColor171b1f(), ThemeKt.getTextDimens(restartComposer, 0).titleTextSize, restartComposer, 0, 0)
        TextKt.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, restartComposer, 0, 0, 65534)
        SpacerKt.a(SizeKt.i(modifier, ThemeKt.getDimens(restartComposer, 0).textSpacing), restartComposer, 0)
        // The four values fill the string resource in this order. Swapping any two swaps what the
        // caption shows.
        TextKt.b(g_2.c(Strings.amount_orders_booking_received, arrayOf<Any?>(dcInfo.amount, dcInfo.receivedAmount, dcInfo.orderCount, dcInfo.bookingCount), restartComposer, 64),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyKt.text12Sp(AppColors.getColorSecondaryText(), ThemeKt.getTextDimens(restartComposer, 0).captionTextSize, restartComposer, 0, 0), restartComposer, 0, 0, 65534)
        // These four calls mirror, in reverse, the four calls made when the column started. Edit
        // both sides together when the column changes.
        restartComposer.P()
        restartComposer.t()
        restartComposer.P()
        restartComposer.P()
        // Only the call icon runs callDc; the row background and the texts carry no click
        // handling.
        val callModifier = ClickableKt.e(modifier, false, null, null, callDc, 7, null)
        ImageKt.a(w0.e_2.d(Drawables.ic_call_dc_green, restartComposer, 0), "", callModifier, null, null, 0.0f, null, restartComposer, 56, 120)
        // These four calls mirror the row's four opening calls in reverse, so they must stay after
        // everything drawn inside the row.
        restartComposer.P()
        restartComposer.t()
        restartComposer.P()
        restartComposer.P()
        if (ComposerKt.G()) {
            ComposerKt.R()
        }
    }
    // Recomposes this item with the same arguments when its scope is invalidated.
    restartComposer.l()?.a { updatedComposer: Composer, _: Int ->
        DcInfoItem(dcInfo, callDc, updatedComposer, RecomposeScopeImplKt.a(changed or 1))
    }
}
