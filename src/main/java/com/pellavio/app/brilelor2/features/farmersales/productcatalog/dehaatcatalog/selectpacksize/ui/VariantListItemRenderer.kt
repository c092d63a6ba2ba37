package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import c1.i_2

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.Variant
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui.state.PackSizeUiState

/**
 * Draws one grid cell per variant. A click reports that variant to onSelectedExistingVariantId.
 */
internal class VariantListItemRenderer(
    private val items: List<Variant>,
    private val uiState: PackSizeUiState,
    private val onSelectedExistingVariantId: (Long) -> Unit
) : (
    LazyGridItemScope,
    Int,
    Composer,
    Int
) -> Unit {
    override operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int = changed
        // When the caller leaves bits 0xe unset, the composer is asked about scope: 0x4 is
        // recorded if it changed, 0x2 if not.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        // The same is done for index in bits 0x70: 0x20 if it changed, 0x10 if not.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The cell is skipped only when the masked bits equal 0x92 and the composer allows
        // skipping.
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // traceEventEnd below must run whenever this start ran, so both use the same guard.
            if (isTraceInProgress()) {
                traceEventStart(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:494)")
            }
            val item: Any? = items[index]
            val itemDirty: Int = (dirty and 0x70) or (dirty and 0xe)
            val variant: Variant = item as Variant
            val containerColor = Color.Companion.g()
            val border = BorderStroke(
                ThemeKt.getDimensions(composer, 0).borderWidth(),
                if (uiState.alreadyExistedVariantIndex == index) AppColors.errorRed else AppColors.neutral10Color
            )
            val elevation = ThemeKt.getDimensions(composer, 0).elevation()
            var modifier: Modifier = Modifier.Companion
            modifier = SizeKt.i(modifier, i_2.j(52f))
            val end = ThemeKt.getDimensions(composer, 0).endPadding()
            modifier = PaddingKt.m(
                modifier,
                0f,
                ThemeKt.getDimensions(composer, 0).verticalPadding(),
                end,
                ThemeKt.getDimensions(composer, 0).verticalPadding(),
                1,
                null
            )
            // The start and end of this group must stay paired so the remembered handler keeps its
            // slot.
            composer.startReplaceableGroup(-315876776)
            var invalid: Boolean = composer.changed(onSelectedExistingVariantId)
            val variantChanged: Boolean = ((itemDirty and 0x380) xor 0x180) > 0x100 && composer.changed(variant)
            invalid = invalid or variantChanged
            val axesBuilder = (itemDirty and 0x180) == 0x100
            invalid = invalid or axesBuilder
            // The handler is rebuilt when the callback or variant changed, or when nothing is
            // stored yet. Otherwise the stored handler is reused across recompositions.
            val remembered: Any? = composer.rememberedValue()
            val onClick: Any?
            if (invalid || remembered === Composer.Empty) {
                onClick = `SelectPackSizeSheetKt$VariantList$1$1$1$1`(onSelectedExistingVariantId, variant)
                composer.updateRememberedValue(onClick)
            } else {
                onClick = remembered
            }
            composer.endReplaceableGroup()
            androidx.compose.material.i_2.a(
                modifier.clickable(onClick = onClick as () -> Unit),
                null,
                containerColor,
                0L,
                border,
                elevation,
                composableLambda(
                    composer,
                    1042607265,
                    true,
                    `SelectPackSizeSheetKt$VariantList$1$1$2`(variant, uiState, onSelectedExistingVariantId)
                ),
                composer,
                1573248,
                10
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
