package com.pellavio.app.brilelor2.features.documentcollection.skip

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.TypeKt

/**
 * Holds the fixed header of the skip-or-add bank details screen. It takes no state and reads only
 * resources, so every call draws the same content.
 */
internal object ComposableSingletons {
    object SkipOrAddBankDetailsScreenKt {
        // Optional bank verification header with a row leading to the bank details
        internal val `lambda-1`: Function2<Composer, Int, Any?> =
            ComposableLambdaKt.c(
                441176697,
                false,
                fun(composer: Composer, changed: Int) {
                    // The body is skipped only when the value masked with 0xb equals 2 and
                    // composer.j() holds.
                    if ((changed and 0xb) == 2 && composer.j()) {
                        composer.I()
                    } else {
                        // This is paired with ComposerKt.R() at the end under the same
                        // ComposerKt.G() check. Guard both alike.
                        if (ComposerKt.G()) {
                            ComposerKt.S(
                                441176697,
                                changed,
                                -1,
                                "com.pellavio.app.brilelor2.features.documentcollection.skip.ComposableSingletons\$SkipOrAddBankDetailsScreenKt.lambda-1.<anonymous> (SkipOrAddBankDetailsScreen.kt:59)",
                            )
                        }
                        val modifierCompanion = Modifier.Companion
                        val paddedModifier =
                            PaddingKt.k(SizeKt.h(modifierCompanion, 0f, 1, null), Dp.j(16f), 0f, 2, null)
                        // A single gap value is used both for the top padding and for the spacer
                        // under the header, so the two spaces stay equal. Change it here only.
                        val gap = 14f
                        val modifier =
                            PaddingKt.m(
                                paddedModifier,
                                0f,
                                Dp.j(gap),
                                0f,
                                Dp.j(28f),
                                5,
                                null,
                            )

                        // Outer column
                        composer.y(-483455358)
                        val arrangement = Arrangement.INSTANCE
                        val vertical = arrangement.h()
                        val alignments = Alignment.Companion
                        // The measure policy is built before the node is emitted, then written
                        // into the node through the updater below.
                        val columnMeasure = ColumnKt.a(vertical, alignments.k(), composer, 0)
                        composer.y(-1323940314)
                        val compositeKeyHash = ComposablesKt.a(composer, 0)
                        val currentCompositionLocalMap = composer.p()
                        val companion = ComposeUiNode.Companion
                        val factory = companion.a()
                        val materializerOf = LayoutKt.b(modifier)
                        // This check runs before the node is emitted. Each of the three nested
                        // layouts repeats it.
                        if (composer.k() !is Applier<*>) {
                            ComposablesKt.c()
                        }
                        composer.F()
                        // The factory is only used in the g() branch. Both branches must finish
                        // before the updater writes that follow.
                        if (composer.g()) {
                            composer.R(factory)
                        } else {
                            composer.q()
                        }
                        val columnUpdater = Updater.a(composer)
                        Updater.c(columnUpdater, columnMeasure, companion.c())
                        Updater.c(columnUpdater, currentCompositionLocalMap, companion.e())
                        val setCompositeKeyHash = companion.b()
                        // The composite key hash is written only when the updater's g() holds or
                        // the stored value differs from the current one. An unchanged hash
                        // therefore causes no write.
                        if (columnUpdater.g() || columnUpdater.z() != compositeKeyHash) {
                            columnUpdater.r(compositeKeyHash)
                            columnUpdater.C(compositeKeyHash, setCompositeKeyHash)
                        }
                        // The modifier is applied after the node's properties are set and before
                        // any child is emitted. Children added earlier would miss it.
                        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                        composer.y(2058660585)
                        val columnScope = ColumnScopeInstance
                        TextKt.b(
                            StringResources_androidKt.b(AppStringResources.bank_verification_optional, composer, 0),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TypeKt.textSubHeadingS3(ColorKt.d(4278190080L), 0L, null, 0L, null, null, composer, 6, 62),
                            composer,
                            0,
                            0,
                            65534,
                        )
                        // This matches the top padding because both use gap.
                        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.j(gap)), composer, 6)

                        // Row with the bank icon, labels and the arrow
                        val centerVertically = alignments.l()
                        composer.y(693286680)
                        // The row's children are aligned on centerVertically, so the icon, the
                        // two-line label column and the arrow share one center line.
                        val rowMeasure = RowKt.a(arrangement.g(), centerVertically, composer, 48)
                        composer.y(-1323940314)
                        val rowCompositeKeyHash = ComposablesKt.a(composer, 0)
                        val rowCompositionLocalMap = composer.p()
                        val rowFactory = companion.a()
                        val rowMaterializerOf = LayoutKt.b(modifierCompanion)
                        if (composer.k() !is Applier<*>) {
                            ComposablesKt.c()
                        }
                        composer.F()
                        if (composer.g()) {
                            composer.R(rowFactory)
                        } else {
                            composer.q()
                        }
                        val rowUpdater = Updater.a(composer)
                        Updater.c(rowUpdater, rowMeasure, companion.c())
                        Updater.c(rowUpdater, rowCompositionLocalMap, companion.e())
                        val rowSetCompositeKeyHash = companion.b()
                        if (rowUpdater.g() || rowUpdater.z() != rowCompositeKeyHash) {
                            rowUpdater.r(rowCompositeKeyHash)
                            rowUpdater.C(rowCompositeKeyHash, rowSetCompositeKeyHash)
                        }
                        rowMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                        composer.y(2058660585)
                        val rowScope = RowScopeInstance
                        ImageKt.a(
                            PainterResources_androidKt.d(DrawableIds.ic_bank_detail, composer, 0),
                            "",
                            null,
                            null,
                            null,
                            0f,
                            null,
                            composer,
                            56,
                            124,
                        )
                        // A fixed 24 dp separates the bank icon from the labels.
                        HorizontalSpacer(Dp.j(24f), composer, 6)

                        // Inner column with the labels
                        composer.y(-483455358)
                        // The labels are stacked in their own column inside the row, so they count
                        // as one row child between the icon and the arrow.
                        val textColumnMeasure = ColumnKt.a(arrangement.h(), alignments.k(), composer, 0)
                        composer.y(-1323940314)
                        val textColumnCompositeKeyHash = ComposablesKt.a(composer, 0)
                        val textColumnCompositionLocalMap = composer.p()
                        val textColumnFactory = companion.a()
                        val textColumnMaterializerOf = LayoutKt.b(modifierCompanion)
                        if (composer.k() !is Applier<*>) {
                            ComposablesKt.c()
                        }
                        composer.F()
                        if (composer.g()) {
                            composer.R(textColumnFactory)
                        } else {
                            composer.q()
                        }
                        val textColumnUpdater = Updater.a(composer)
                        Updater.c(textColumnUpdater, textColumnMeasure, companion.c())
                        Updater.c(textColumnUpdater, textColumnCompositionLocalMap, companion.e())
                        val textColumnSetCompositeKeyHash = companion.b()
                        if (textColumnUpdater.g() || textColumnUpdater.z() != textColumnCompositeKeyHash) {
                            textColumnUpdater.r(textColumnCompositeKeyHash)
                            textColumnUpdater.C(textColumnCompositeKeyHash, textColumnSetCompositeKeyHash)
                        }
                        textColumnMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                        composer.y(2058660585)
                        TextKt.b(
                            StringResources_androidKt.b(AppStringResources.bank_details, composer, 0),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070,
                        )
                        // A 2 dp gap separates the title from the account number and IFSC line.
                        VerticalSpacer(Dp.j(2f), composer, 6)
                        TextKt.b(
                            StringResources_androidKt.b(
                                AppStringResources.account_number_ifsc_code,
                                composer,
                                0,
                            ),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TypeKt.textParagraphT3(
                                ColorKt.d(4286743170L),
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                composer,
                                6,
                                62,
                            ),
                            composer,
                            0,
                            0,
                            65534,
                        )
                        // Closes the inner label column. The same four calls repeat after the
                        // arrow to close the row, and again at the end for the outer column. Every
                        // layout must close before its parent, in exactly this order.
                        composer.P()
                        composer.t()
                        composer.P()
                        composer.P()
                        // Built from rowScope with a factor of 1f, so it has to stay inside the
                        // row's content. It sits between the labels and the arrow.
                        SpacerKt.a(g0_2.a(rowScope, modifierCompanion, 1f, false, 2, null), composer, 0)
                        IconKt.a(
                            PainterResources_androidKt.d(DrawableIds.ic_arrow, composer, 0),
                            "Next Button",
                            null,
                            AppColors.iconTint(),
                            composer,
                            3128,
                            4,
                        )
                        // Closes the row. Moving the arrow below this point would place it in the
                        // outer column instead.
                        composer.P()
                        composer.t()
                        composer.P()
                        composer.P()
                        // Closes the outer column that was opened first.
                        composer.P()
                        composer.t()
                        composer.P()
                        composer.P()
                        // This ends the trace started at the top, under the same guard.
                        if (ComposerKt.G()) {
                            ComposerKt.R()
                        }
                    }
                },
            )
    }
}
