package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import resources.PainterResources
import resources.StringResources

/**
 * These lambdas capture no state. Each is created once and the same instance is reused across
 * recompositions, so callers that receive it can skip.
 */
object `ComposableSingletons$NotifyHyperLocalSectionKt` {
    /**
     * The key given here is also passed to traceEventStart below. The two must stay equal for the
     * trace to name this group.
     */
    val `lambda-1` = composableLambdaInstance(1774585689, false, {
            `$this$Button`: RowScope, it: Composer, `$changed`: Int ->

        if ((`$changed` and 0x51) == 16 && it.skipping) {
            // Taken only when $changed marks the inputs as unchanged and the composer allows
            // skipping. The earlier output is kept as is.
            it.skipToGroupEnd()
        } else {
            // Start and end are both guarded by isTraceInProgress, so the two stay paired and
            // nothing is recorded when tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(1774585689, `$changed`, -1, "com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.ComposableSingletons\$NotifyHyperLocalSectionKt.lambda-1.<anonymous> (NotifyHyperLocalSection.kt:61)")
            }

            ImageKt.Image(
                painter = PainterResources.painterResource(DrawableIds.ic_notify_me, it, 0),
                contentDescription = "",
                modifier = null,
                alignment = null,
                contentScale = null,
                alpha = 0.0f,
                colorFilter = null,
                it,
                56,
                124,
            )
            // The gap between icon and label comes from the theme dimensions, not a fixed size.
            SpacerKt.Spacer(SizeKt.r(Modifier, ThemeKt.getDimensions(it, 0).getIconTextGap()), it, 0)
            TextKt.Text(
                text = StringResources.stringResource(AppStringResources.notify_me, it, 0),
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = bodyTextStyle(AppColors.getColorWhite(), it, 6, 0),
                it,
                0,
                0,
                65534,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }, )
}

object `ComposableSingletons$OrderListItemKt` {
    val `lambda-1` = composableLambdaInstance(1755029980, false, { it: String, `$composer`: Composer, `$changed`: Int ->

        var dirty = `$changed`
        // record whether the text argument changed (4) or stayed the same (2)
        if ((dirty and 14) == 0) {
            dirty = dirty or if ((`$composer`.changed(it))) 4 else 2
        }
        // Example: a changed text sets 4, which leaves the low bits of (dirty and 91) at 0 instead
        // of 2. The sum can then never reach 18, so the tag is redrawn.
        if ((dirty and 91) == 18 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1755029980, dirty, -1, "com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.ComposableSingletons\$OrderListItemKt.lambda-1.<anonymous> (OrderListItem.kt:256)")
            }

            OrderTagComp(
                text =  StringResources.formatStringResource(AppStringResources.expires_in_s , arrayOf(it), `$composer`, 64),
                backGroundColor = AppColors.getVeryLightRed(),
                textColor = AppColors.getLightRed(),
                `$composer`,
                432,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }, )
}

object `ComposableSingletons$OrderListSectionKt` {
    val `lambda-1` = composableLambdaInstance(1589862991, false, { it: LazyItemScope, `$composer`: Composer, `$changed`: Int ->

        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1589862991, `$changed`, -1, "com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.ComposableSingletons\$OrderListSectionKt.lambda-1.<anonymous> (OrderListSection.kt:54)")
            }

            // The receiver is LazyItemScope, so this indicator is emitted as one item of a lazy
            // list.
            ShowProgress(false, null, `$composer`, 0, 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }, )
}

object `ComposableSingletons$ReasonsBottomSheetKt` {
    val `lambda-1` = composableLambdaInstance(1274647201, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->

        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1274647201, `$changed`, -1, "com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.ComposableSingletons\$ReasonsBottomSheetKt.lambda-1.<anonymous> (ReasonsBottomSheet.kt:95)")
            }

            TextKt.Text(
                text = StringResources.stringResource(AppStringResources.confirm_btn, `$composer`, 0),
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                `$composer`,
                0,
                0,
                131070,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }, )

    /**
     * This lambda has no receiver, so its skip check uses mask 11 and value 2 rather than 0x51 and
     * 16.
     */
    val `lambda-2` = composableLambdaInstance(-1211136967, false, { `$composer`: Composer, `$changed`: Int ->

        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1211136967, `$changed`, -1, "com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.ComposableSingletons\$ReasonsBottomSheetKt.lambda-2.<anonymous> (ReasonsBottomSheet.kt:167)")
            }

            // Hint text for the reason field. The colour is passed directly, and the body style is
            // asked for with colour 0L.
            TextKt.Text(
                text = StringResources.stringResource(AppStringResources.put_your_reason_here, `$composer`, 0),
                modifier = null,
                color = AppColors.getHintTextColor(),
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = bodyTextStyle(0L, `$composer`, 0, 1),
                `$composer`,
                384,
                0,
                65530,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }, )
}
