package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import apierror.PackSizeLabelFormatter
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.compose.ui.theme.TypeKt
import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.state.ComposeMessageState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.campaignInfoContent
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.getSmsPreviewDialog
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content for the compose-message screen. It shows one of three layouts from viewState: a progress
 * indicator while loading, the message form when there is no API error text, or a retry button
 * otherwise.
 */
internal class ComposeMessageContentLambda(
    private val viewState: ComposeMessageState,
    private val getSmsTemplate: (String) -> String,
    private val onCancelSmsDialog: () -> Unit,
    private val onSendSms: (ComposeMessageState, String, Int) -> Unit,
    private val value: String,
    private val navigateToPromotionHistory: () -> Unit,
    private val onWhatsApp: (String) -> Unit,
    private val showSmsDialog: () -> Unit,
    private val onSuggestionSelected: (PromotionProducts, Int) -> Unit,
    private val onProductNameChanged: (String) -> Unit,
    private val onProductPriceChanged: (String) -> Unit,
    private val onProductDescriptionChanged: (String) -> Unit,
    private val onProductDescSuggestionSelect: (ProductDescSuggestionEntity) -> Unit,
    private val onProductNameInFocus: () -> Unit,
    private val onProductPriceInFocus: () -> Unit,
    private val onProductDescInFocus: () -> Unit,
    private val onDropdownExpand: (Boolean) -> Unit,
    private val setProductNameInFocus: (Boolean) -> Unit,
    private val getProductDescSuggestions: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val retry: () -> Unit,
) : Lambda(3), Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * The PaddingValues argument is never read in this body.
     */
    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        // 0x51 is 0b1010001. The test holds only when bit 4 is set and bits 0 and 6 are clear. For
        // example, changed = 16 passes, but 17 and 80 do not. Only then is composer.j() consulted.
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.I()
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(2143476851, changed, -1, "com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposeMessageContent.<anonymous>.<anonymous> (ComposePromotionalMessageScreen.kt:147)")
            }

            val modifier = BackgroundKt.d(
                SizeKt.f(Modifier.Companion, 0.0f, 1, null),
                AppColors.screenBackground(),
                null,
                2,
                null
            ).let { WindowInsetsPadding_androidKt.a(it) }

            // Every branch and callback below reads this one reference, so onSendSms receives the
            // same state object the dialog was built from.
            val state = viewState

            // Outer box holding the loading, form or error content
            composer.y(733328855)
            val boxMeasure = BoxKt.g(Alignment.Companion.o(), false, composer, 0)
            composer.y(-1323940314)
            val compositeKey = ComposablesKt.a(composer, 0)
            val compositionContext = composer.p()
            val setInitBlock = ComposeUiNode.Companion.a()
            val materializer = LayoutKt.b(modifier)
            if (composer.k() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.R(setInitBlock)
            } else {
                composer.q()
            }
            val nodeComposer = Updater.a(composer)
            Updater.c(nodeComposer, boxMeasure, ComposeUiNode.Companion.c())
            Updater.c(nodeComposer, compositionContext, ComposeUiNode.Companion.e())
            val setCompositeKeyHash = ComposeUiNode.Companion.b()
            if (nodeComposer.g() || nodeComposer.z() != compositeKey) {
                nodeComposer.r(compositeKey)
                nodeComposer.C(compositeKey, setCompositeKeyHash)
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.y(2058660585)
            val boxScope = BoxScopeInstance
            composer.y(-2106833611)
            // Loading is checked first. While isLoading is true, the error message is never
            // computed and neither the form nor the retry button appears.
            if (state.isLoading) {
                composer.y(-642377738)
                ProgressIndicatorKt.a(
                    boxScope.c(SizeKt.x(Modifier.Companion, null, false, 3, null), Alignment.Companion.e()),
                    0L, 0.0f, 0L, 0, composer, 0, 30
                )
                composer.P()
            } else {
                composer.y(-642377566)
                // An empty error message is the only test for "no error". Any non-empty text, even
                // a single space, sends the screen to the retry branch.
                val hasNoError = PackSizeLabelFormatter.errorMessage(state.apiErrorResponse, composer, 0).length == 0
                composer.P()
                if (hasNoError) {
                    composer.y(-642377548)
                    val modifier2 = SizeKt.f(Modifier.Companion, 0.0f, 1, null)
                    composer.y(733328855)
                    val boxMeasure2 = BoxKt.g(Alignment.Companion.o(), false, composer, 0)
                    composer.y(-1323940314)
                    val compositeKey2 = ComposablesKt.a(composer, 0)
                    val compositionContext2 = composer.p()
                    val setInitBlock2 = ComposeUiNode.Companion.a()
                    val materializer2 = LayoutKt.b(modifier2)
                    if (composer.k() !is Applier<*>) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.R(setInitBlock2)
                    } else {
                        composer.q()
                    }
                    val nodeComposer2 = Updater.a(composer)
                    Updater.c(nodeComposer2, boxMeasure2, ComposeUiNode.Companion.c())
                    Updater.c(nodeComposer2, compositionContext2, ComposeUiNode.Companion.e())
                    val setCompositeKeyHash2 = ComposeUiNode.Companion.b()
                    if (nodeComposer2.g() || nodeComposer2.z() != compositeKey2) {
                        nodeComposer2.r(compositeKey2)
                        nodeComposer2.C(compositeKey2, setCompositeKeyHash2)
                    }
                    materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                    composer.y(2058660585)
                    composer.y(121373209)
                    // The preview dialog is placed in the same box ahead of the scrolling column
                    // and exists only while showSmsDialog is true. Its template is built from the
                    // rupeeHindi string resource.
                    if (state.showSmsDialog) {
                        val smsTemplate = getSmsTemplate(StringResources_androidKt.b(AppStringResources.rupeeHindi, composer, 0))
                        composer.y(121373356)
                        // The dismiss wrapper is rebuilt only when composer.Q(onCancelSmsDialog)
                        // is true or the value read back equals Composer.Companion.a(). Otherwise
                        // the value read back is passed on unchanged.
                        val changedDismiss = composer.Q(onCancelSmsDialog)
                        var dismissAction = composer.z()
                        if (changedDismiss || dismissAction == Composer.Companion.a()) {
                            dismissAction = { onCancelSmsDialog() }
                            composer.r(dismissAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDismiss = dismissAction as () -> Unit
                        composer.P()
                        // The send lambda is created on every pass. It forwards the captured state
                        // together with the text and count that the dialog supplies.
                        getSmsPreviewDialog(
                            smsTemplate,
                            false,
                            onDismiss,
                            { smsText: String, recipientCount: Int -> onSendSms(state, smsText, recipientCount) },
                            composer,
                            0,
                            2
                        )
                    }
                    composer.P()
                    val modifier3 = ScrollKt.f(
                        SizeKt.f(Modifier.Companion, 0.0f, 1, null),
                        ScrollKt.c(0, composer, 0, 1),
                        false,
                        null,
                        false,
                        14,
                        null
                    )
                    composer.y(-483455358)
                    val arrangement = Arrangement
                    val columnMeasure = ColumnKt.a(arrangement.h(), Alignment.Companion.k(), composer, 0)
                    composer.y(-1323940314)
                    val compositeKey3 = ComposablesKt.a(composer, 0)
                    val compositionContext3 = composer.p()
                    val setInitBlock3 = ComposeUiNode.Companion.a()
                    val materializer3 = LayoutKt.b(modifier3)
                    if (composer.k() !is Applier<*>) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.R(setInitBlock3)
                    } else {
                        composer.q()
                    }
                    val nodeComposer3 = Updater.a(composer)
                    Updater.c(nodeComposer3, columnMeasure, ComposeUiNode.Companion.c())
                    Updater.c(nodeComposer3, compositionContext3, ComposeUiNode.Companion.e())
                    val setCompositeKeyHash3 = ComposeUiNode.Companion.b()
                    if (nodeComposer3.g() || nodeComposer3.z() != compositeKey3) {
                        nodeComposer3.r(compositeKey3)
                        nodeComposer3.C(compositeKey3, setCompositeKeyHash3)
                    }
                    materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                    composer.y(2058660585)
                    val columnScope = ColumnScopeInstance
                    // Campaign info is the first child of the scrolling column, ahead of the
                    // padded form column. It receives value and navigateToPromotionHistory
                    // unchanged.
                    campaignInfoContent(value, navigateToPromotionHistory, composer, 0)
                    val paddingValues = PaddingKt.k(
                        SizeKt.f(Modifier.Companion, 0.0f, 1, null),
                        ThemeKt.dimens(composer, 0).horizontalPadding(),
                        0.0f,
                        2,
                        null
                    )
                    composer.y(-483455358)
                    val columnMeasure2 = ColumnKt.a(arrangement.h(), Alignment.Companion.k(), composer, 0)
                    composer.y(-1323940314)
                    val compositeKey4 = ComposablesKt.a(composer, 0)
                    val compositionContext4 = composer.p()
                    val setInitBlock4 = ComposeUiNode.Companion.a()
                    val materializer4 = LayoutKt.b(paddingValues)
                    if (composer.k() !is Applier<*>) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.R(setInitBlock4)
                    } else {
                        composer.q()
                    }
                    val nodeComposer4 = Updater.a(composer)
                    Updater.c(nodeComposer4, columnMeasure2, ComposeUiNode.Companion.c())
                    Updater.c(nodeComposer4, compositionContext4, ComposeUiNode.Companion.e())
                    val setCompositeKeyHash4 = ComposeUiNode.Companion.b()
                    if (nodeComposer4.g() || nodeComposer4.z() != compositeKey4) {
                        nodeComposer4.r(compositeKey4)
                        nodeComposer4.C(compositeKey4, setCompositeKeyHash4)
                    }
                    materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                    composer.y(2058660585)
                    // The form column runs in this order: top spacer, title, subtitle, section
                    // spacer, product inputs, section spacer, then the language row. Moving a call
                    // here changes the on-screen order.
                    SpacerKt.a(SizeKt.i(Modifier.Companion, ThemeKt.dimens(composer, 0).topSpacing()), composer, 0)
                    val stringResource = StringResources_androidKt.b(AppStringResources.create_your_promotion_message, composer, 0)
                    val titleStyle = TypeKt.titleTextStyle(0L, null, 0L, composer, 0, 7)
                    TextKt.b(stringResource, SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                    val stringResource2 = StringResources_androidKt.b(AppStringResources.fill_product_details_you_want_to_promote, composer, 0)
                    val bodyStyle = TypeKt.bodyTextStyle(AppColors.secondaryText(), null, 0L, composer, 6, 6)
                    TextKt.b(stringResource2, SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532)
                    SpacerKt.a(SizeKt.i(Modifier.Companion, ThemeKt.dimens(composer, 0).sectionSpacing()), composer, 0)
                    // The product callbacks are matched by position only. Swapping two of the same
                    // type compiles but wires the wrong field, for example among the three String
                    // handlers or the three focus handlers.
                    productDetailsInput(
                        state,
                        onSuggestionSelected,
                        onProductNameChanged,
                        onProductPriceChanged,
                        onProductDescriptionChanged,
                        onProductDescSuggestionSelect,
                        onProductNameInFocus,
                        onProductPriceInFocus,
                        onProductDescInFocus,
                        onDropdownExpand,
                        setProductNameInFocus,
                        getProductDescSuggestions,
                        null,
                        composer,
                        8,
                        0,
                        4096
                    )
                    SpacerKt.a(SizeKt.i(Modifier.Companion, ThemeKt.dimens(composer, 0).sectionSpacing()), composer, 0)
                    val modifier5 = SizeKt.h(Modifier.Companion, 0.0f, 1, null)
                    composer.y(693286680)
                    val rowMeasure = RowKt.a(arrangement.g(), Alignment.Companion.l(), composer, 0)
                    composer.y(-1323940314)
                    val compositeKey5 = ComposablesKt.a(composer, 0)
                    val compositionContext5 = composer.p()
                    val setInitBlock5 = ComposeUiNode.Companion.a()
                    val materializer5 = LayoutKt.b(modifier5)
                    if (composer.k() !is Applier<*>) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.R(setInitBlock5)
                    } else {
                        composer.q()
                    }
                    val nodeComposer5 = Updater.a(composer)
                    Updater.c(nodeComposer5, rowMeasure, ComposeUiNode.Companion.c())
                    Updater.c(nodeComposer5, compositionContext5, ComposeUiNode.Companion.e())
                    val setCompositeKeyHash5 = ComposeUiNode.Companion.b()
                    if (nodeComposer5.g() || nodeComposer5.z() != compositeKey5) {
                        nodeComposer5.r(compositeKey5)
                        nodeComposer5.C(compositeKey5, setCompositeKeyHash5)
                    }
                    materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                    composer.y(2058660585)
                    // The spacer comes before the language selector, so the selector is the last
                    // child of the row.
                    SpacerKt.a(RowScope.a(RowScopeInstance, Modifier.Companion, 1.0f, false, 2, null), composer, 0)
                    val selectedLanguage: SupportedLanguage = state.selectedLanguage
                    // sheetState.show() is a suspend function, so the click handler launches it on
                    // coroutineScope rather than calling it directly. Each click starts a separate
                    // launch.
                    languageSelector(
                        { coroutineScope.launch { sheetState.show() } },
                        selectedLanguage,
                        composer,
                        0
                    )
                    composer.P()
                    composer.t()
                    composer.P()
                    composer.P()
                    composer.P()
                    composer.t()
                    composer.P()
                    composer.P()
                    // This spacer uses the outer columnScope, so it and composeMessageActions sit
                    // in the scrolling column after the padded form column. The actions come last.
                    SpacerKt.a(ColumnScope.a(columnScope, Modifier.Companion, 1.0f, false, 2, null), composer, 0)
                    // Within this block, onSendSms is reached only through the preview dialog
                    // above, never from the actions here.
                    composeMessageActions(onWhatsApp, showSmsDialog, state, composer, 512)
                    composer.P()
                    composer.t()
                    composer.P()
                    composer.P()
                    composer.P()
                    composer.t()
                    composer.P()
                    composer.P()
                    composer.P()
                } else {
                    composer.y(-642374771)
                    val modifier6 = SizeKt.f(Modifier.Companion, 0.0f, 1, null)
                    val center = Alignment.Companion.e()
                    composer.y(733328855)
                    // This box alone is built with the center value, which is the same alignment
                    // used to place the progress indicator.
                    val boxMeasure3 = BoxKt.g(center, false, composer, 6)
                    composer.y(-1323940314)
                    val compositeKey6 = ComposablesKt.a(composer, 0)
                    val compositionContext6 = composer.p()
                    val setInitBlock6 = ComposeUiNode.Companion.a()
                    val materializer6 = LayoutKt.b(modifier6)
                    if (composer.k() !is Applier<*>) {
                        ComposablesKt.c()
                    }
                    composer.F()
                    if (composer.g()) {
                        composer.R(setInitBlock6)
                    } else {
                        composer.q()
                    }
                    val nodeComposer6 = Updater.a(composer)
                    Updater.c(nodeComposer6, boxMeasure3, ComposeUiNode.Companion.c())
                    Updater.c(nodeComposer6, compositionContext6, ComposeUiNode.Companion.e())
                    val setCompositeKeyHash6 = ComposeUiNode.Companion.b()
                    if (nodeComposer6.g() || nodeComposer6.z() != compositeKey6) {
                        nodeComposer6.r(compositeKey6)
                        nodeComposer6.C(compositeKey6, setCompositeKeyHash6)
                    }
                    materializer6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                    composer.y(2058660585)
                    // RetryButton gets the raw apiErrorResponse, not the formatted message tested
                    // above.
                    val apiErrorResponse = state.apiErrorResponse
                    composer.y(121376042)
                    // This uses the same rule as the dismiss wrapper. A new retry wrapper is
                    // stored only when composer.Q(retry) is true or the value read back equals
                    // Composer.Companion.a().
                    val changedRetry = composer.Q(retry)
                    var retryAction = composer.z()
                    if (changedRetry || retryAction == Composer.Companion.a()) {
                        retryAction = { retry() }
                        composer.r(retryAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRetry = retryAction as () -> Unit
                    composer.P()
                    RetryButton(apiErrorResponse, onRetry, composer, 0, 0)
                    composer.P()
                    composer.t()
                    composer.P()
                    composer.P()
                    composer.P()
                }
            }
            composer.P()
            composer.P()
            composer.t()
            composer.P()
            composer.P()
            if (ComposerKt.G()) {
                ComposerKt.R()
            }
        }
    }
}
