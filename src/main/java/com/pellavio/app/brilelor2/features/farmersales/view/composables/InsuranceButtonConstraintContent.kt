package com.pellavio.app.brilelor2.features.farmersales.view.composables

import android.content.Context

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.material.DividerKt
import androidx.compose.material.IconKt
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.RadioButtonKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brilelor.androidbase.helper.CollectionStringUtils
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceFilterType
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuantityUpdateListener
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.EditPriceAndQtyViewModel
import com.pellavio.app.brilelor2.utilities.AppUtils

import w0.b_2
import w0.e_2
import w0.g_2

/**
 * Lays out one insurance option card inside the given ConstraintLayoutScope: radio button, title,
 * period and sum label, "see details" link, benefits, divider, a premium and quantity row, and an
 * optional lender-credit warning. The card's own state is not kept here; selection, quantity and
 * premium choice are read from insuranceType and insurance on every call.
 */
class InsuranceButtonConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val insuranceType: InsuranceFilterType.InsuredProduct,
    private val onClick: () -> Unit,
    private val insurance: CropInsurance,
    private val edtPriceAndQtyViewModel: EditPriceAndQtyViewModel,
    private val showPolicyDetails: () -> Unit,
    private val onPremiumOptionClick: (CropInsurance) -> Unit,
    private val context: Context,
    private val addInsuranceListener: InsuranceQuantityUpdateListener
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unchanged: Int
    ) {
        // Skip the content when nothing changed and the composer allows skipping
        if (unchanged and 0xb xor 0x2 != 0 || !composer.j()) {
            // Recorded before any child is composed. The end of this branch reads scope.b() again
            // and calls onHelpersChanged only when the two values differ.
            val helpersHashCode = scope.b()
            scope.c()
            // Destructuring is positional, so the names only label the references in the order
            // scope.f() returns them. Reordering this list swaps which element each constraint
            // lambda attaches to.
            val (
                ageRadioButton,
                productNameLabel,
                timePeriodAndSumLabel,
                knowMoreLabel,
                iconArrowButton,
                divider,
                bulletPointsBenefitsLabel,
                background,
                barrier,
                constraintReference,
            ) = scope.f()

            // Full-width tinted layer placed behind the header and benefits. It is drawn before
            // the other children.
            val constrainContent =
                BackgroundKt.d(
                    SizeKt.h(
                        Modifier,
                        0.0f,
                        1,
                        null,
                    ),
                    AppColors.secondary10Color,
                    null,
                    2,
                    null,
                )

            composer.y(-1392920939)
            // Each stored constraint lambda captures references. It is rebuilt only when one of
            // the references passed to composer.Q reports a change, or when the stored value is
            // Composer.Companion.a(). A reference newly captured in a lambda must also be added to
            // this check, otherwise an old lambda holding the previous reference is reused.
            val invalid =
                composer.Q(
                    bulletPointsBenefitsLabel,
                )
            var rememberedValue = composer.z()
            if (invalid || rememberedValue == Composer.Companion.a()) {
                // The background's bottom follows the benefits' bottom. The divider and premium
                // row, which are placed below the benefits, therefore sit outside the tinted area.
                rememberedValue =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(constrainScope.parent.top)
                        constrainScope.bottom.linkTo(bulletPointsBenefitsLabel.bottom)
                    }
                composer.r(rememberedValue)
            }
            val productNameLabelConstrainer =
                rememberedValue as (ConstrainScope) -> Unit
            composer.P()
            BoxKt.a(
                scope.d(
                    constrainContent,
                    background,
                    productNameLabelConstrainer,
                ),
                composer,
                0,
            )
            // This lambda captures only the parent, so it is built inline on every pass instead of
            // being stored.
            val radioConstrainer =
                scope.d(
                    SizeKt.n(
                        Modifier,
                        dimens(
                            composer,
                            0,
                        ).iconSize,
                    ),
                    ageRadioButton,
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(constrainScope.parent.top)
                        constrainScope.start.linkTo(constrainScope.parent.start)
                    },
                )
            val selected = insuranceType.isSelected
            val it =
                RadioButtonDefaults.a(
                    AppColors.primary100Color,
                    0L,
                    0L,
                    composer,
                    RadioButtonDefaults.`$stable` shl 9 or 6,
                    6,
                )
            // The checked state comes from insuranceType.isSelected and a tap only calls onClick.
            // The radio changes only after the caller updates insuranceType and this card is
            // composed again.
            RadioButtonKt.a(
                selected,
                onClick,
                radioConstrainer,
                false,
                null,
                it,
                composer,
                0,
                24,
            )
            // The title shows policyType.name as it is, without a string resource, so the
            // displayed text changes whenever that name changes.
            val label2 =
                insurance.policyType.name
            val style =
                textSemiBold16Sp(
                    AppColors.neutral90Color,
                    null,
                    0L,
                    composer,
                    6,
                    6,
                )
            val start =
                TextAlign.Companion.f()
            composer.y(-1392919894)
            val invalid1 =
                composer.Q(
                    ageRadioButton,
                ) or
                    composer.Q(
                        knowMoreLabel,
                    )
            var rememberedValue1 = composer.z()
            if (invalid1 || rememberedValue1 == Composer.Companion.a()) {
                // The title's end is tied to the start of the "see details" link, so a long title
                // stops before the link instead of running under it.
                rememberedValue1 =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(ageRadioButton.top)
                        constrainScope.start.linkTo(ageRadioButton.end)
                        constrainScope.end.linkTo(knowMoreLabel.start)
                    }
                composer.r(rememberedValue1)
            }
            val end =
                rememberedValue1 as (ConstrainScope) -> Unit
            composer.P()
            TextKt.b(
                label2,
                scope.d(
                    Modifier,
                    productNameLabel,
                    end,
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.h(start),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65020,
            )
            // A null result leaves the label starting with " | ", for example " | " followed by
            // the sum-insured text.
            val text1 =
                edtPriceAndQtyViewModel.calculateDaysBetween(
                    insurance.startDateInShortUTC,
                    insurance.endDateInLongUTC,
                )
            val label1 =
                (text1 ?: "") +
                    " | " +
                    g_2.c(
                        AppStringResources.sum_insured_with_value,
                        arrayOf<Any>(insurance.sumInsured),
                        composer,
                        64,
                    )
            val style1 =
                textNormal12Sp(
                    AppColors.neutral60Color,
                    composer,
                    6,
                    0,
                )
            val start1 =
                TextAlign.Companion.f()
            val modifier1 =
                PaddingKt.k(
                    Modifier,
                    0.0f,
                    dimens(
                        composer,
                        0,
                    ).spacingSmall,
                    1,
                    null,
                )
            composer.y(-1392918981)
            val invalid2 =
                composer.Q(
                    productNameLabel,
                )
            var rememberedValue2 = composer.z()
            if (invalid2 || rememberedValue2 == Composer.Companion.a()) {
                rememberedValue2 =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(productNameLabel.bottom)
                        constrainScope.start.linkTo(productNameLabel.start)
                    }
                composer.r(rememberedValue2)
            }
            val bottom =
                rememberedValue2 as (ConstrainScope) -> Unit
            composer.P()
            TextKt.b(
                label1,
                scope.d(
                    modifier1,
                    timePeriodAndSumLabel,
                    bottom,
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.h(start1),
                0L,
                0,
                false,
                0,
                0,
                null,
                style1,
                composer,
                0,
                0,
                65020,
            )
            val iconRight =
                e_2.d(
                    DrawableIds.ic_circle_arrow_right,
                    composer,
                    0,
                )
            val tint =
                AppColors.secondary100Color
            composer.y(-1392918616)
            val invalid3 =
                composer.Q(
                    productNameLabel,
                ) or
                    composer.Q(
                        timePeriodAndSumLabel,
                    )
            var rememberedValue3 = composer.z()
            if (invalid3 || rememberedValue3 == Composer.Companion.a()) {
                // The arrow is stretched between the title's top and the period label's bottom,
                // which centres it on both lines. It is pinned to the card's end.
                rememberedValue3 =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(productNameLabel.top)
                        constrainScope.bottom.linkTo(timePeriodAndSumLabel.bottom)
                        constrainScope.end.linkTo(constrainScope.parent.end)
                    }
                composer.r(rememberedValue3)
            }
            val it1 =
                rememberedValue3 as (ConstrainScope) -> Unit
            composer.P()
            IconKt.a(
                iconRight,
                null,
                scope.d(
                    Modifier,
                    iconArrowButton,
                    it1,
                ),
                tint,
                composer,
                3128,
                0,
            )
            composer.y(-1392918407)
            val builder =
                AnnotatedString.Builder()
            composer.y(-1392918364)
            val style2 =
                SpanStyle(
                    color =
                        AppColors
                            .primary100Color,
                    textDecoration =
                        TextDecoration
                            .Companion
                            .d(),
                )
            val pushStyleIndex = builder.l(style2)
            // The index returned by builder.l is passed back to builder.j in finally, so this also
            // runs if the string lookup throws.
            try {
                builder.h(
                    g_2.b(
                        AppStringResources.see_details,
                        composer,
                        0,
                    ),
                )
            } finally {
                builder.j(pushStyleIndex)
            }
            composer.P()
            val annotatedString = builder.m()
            composer.P()
            val style3 =
                textSemiBold14Sp(
                    AppColors.primary100Color,
                    null,
                    0L,
                    composer,
                    6,
                    6,
                )
            composer.y(-1392917867)
            val invalid4 =
                composer.Q(
                    iconArrowButton,
                )
            var rememberedValue4 = composer.z()
            if (invalid4 || rememberedValue4 == Composer.Companion.a()) {
                // The link is centred vertically on the arrow and placed directly before it.
                // Moving the arrow moves the link, and the title follows through its end
                // constraint.
                rememberedValue4 =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(iconArrowButton.top)
                        constrainScope.bottom.linkTo(iconArrowButton.bottom)
                        constrainScope.end.linkTo(iconArrowButton.start)
                    }
                composer.r(rememberedValue4)
            }
            val it2 =
                rememberedValue4 as (ConstrainScope) -> Unit
            composer.P()
            val modifier =
                scope.d(
                    Modifier,
                    knowMoreLabel,
                    it2,
                )
            composer.y(-1392917651)
            val invalid5 =
                composer.Q(
                    showPolicyDetails,
                )
            // The click lambda is kept until a different showPolicyDetails instance arrives.
            // Passing a new lambda from the caller on every pass rebuilds it each time.
            var rememberedValue5 = composer.z()
            if (invalid5 || rememberedValue5 == Composer.Companion.a()) {
                rememberedValue5 =
                    {
                        showPolicyDetails.invoke()
                    }
                composer.r(rememberedValue5)
            }
            val onSeeDetailsClick = rememberedValue5 as () -> Unit
            composer.P()
            TextKt.c(
                annotatedString,
                ClickableKt.e(
                    modifier,
                    false,
                    null,
                    null,
                    onSeeDetailsClick,
                    7,
                    null,
                ),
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
                style3,
                composer,
                0,
                0,
                131068,
            )
            composer.y(-1392917476)
            val invalid6 =
                composer.Q(
                    timePeriodAndSumLabel,
                )
            var rememberedValue6 = composer.z()
            if (invalid6 || rememberedValue6 == Composer.Companion.a()) {
                rememberedValue6 =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(timePeriodAndSumLabel.bottom)
                        constrainScope.start.linkTo(constrainScope.parent.start)
                    }
                composer.r(rememberedValue6)
            }
            val benefitsLabelProductNameLabelConstrainer =
                rememberedValue6 as (ConstrainScope) -> Unit
            composer.P()
            // The padding is appended after the constraint modifier, so it applies inside the
            // constrained box.
            InsuranceBenefits(
                scope.d(
                    Modifier,
                    bulletPointsBenefitsLabel,
                    benefitsLabelProductNameLabelConstrainer,
                ).g(
                    PaddingKt.k(
                        Modifier,
                        dimens(
                            composer,
                            0,
                        ).spacingXLarge,
                        0.0f,
                        2,
                        null,
                    ),
                ),
                insurance.benefits,
                composer,
                64,
            )
            val color =
                AppColors.neutral20Color
            val thickness =
                dimens(
                    composer,
                    0,
                ).dividerThickness
            val modifier3 =
                SizeKt.h(
                    Modifier,
                    0.0f,
                    1,
                    null,
                )
            composer.y(-1392916982)
            val invalid7 =
                composer.Q(
                    bulletPointsBenefitsLabel,
                )
            var rememberedValue7 = composer.z()
            // The divider hangs off the same benefits bottom as the background, so it starts
            // exactly where the tint ends.
            if (invalid7 || rememberedValue7 == Composer.Companion.a()) {
                rememberedValue7 =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(bulletPointsBenefitsLabel.bottom)
                    }
                composer.r(rememberedValue7)
            }
            val bottomRowProductNameLabelConstrainer =
                rememberedValue7 as (ConstrainScope) -> Unit
            composer.P()
            DividerKt.a(
                scope.d(
                    modifier3,
                    divider,
                    bottomRowProductNameLabelConstrainer,
                ),
                color,
                thickness,
                0.0f,
                composer,
                48,
                8,
            )
            composer.y(-1392916692)
            val invalid8 =
                composer.Q(
                    divider,
                )
            var rememberedValue8 = composer.z()
            if (invalid8 || rememberedValue8 == Composer.Companion.a()) {
                rememberedValue8 =
                    { constrainScope: ConstrainScope ->
                        constrainScope.top.linkTo(divider.bottom)
                        constrainScope.start.linkTo(constrainScope.parent.start)
                    }
                composer.r(rememberedValue8)
            }
            val iconArrowButtonProductNameLabelConstrainer =
                rememberedValue8 as (ConstrainScope) -> Unit
            composer.P()
            // The premium row is registered under the barrier reference. The lender warning
            // further down links to barrier.bottom, so it always sits below this row.
            val modifier4 =
                scope.d(
                    Modifier,
                    barrier,
                    iconArrowButtonProductNameLabelConstrainer,
                )
            val end1 =
                Alignment.Companion.i()
            // Row holding the premium details and the quantity view
            composer.y(693286680)
            val rowMeasurePolicy =
                RowKt.a(
                    Arrangement.g(),
                    end1,
                    composer,
                    48,
                )
            composer.y(-1323940314)
            val currentCompositeKeyHash =
                ComposablesKt.a(
                    composer,
                    0,
                )
            val localMap = composer.p()

            val factory =
                ComposeUiNode.Companion.a()
            val set =
                LayoutKt.b(modifier4)
            if (composer.k() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.R(factory)
            } else {
                composer.q()
            }
            val caseList2 =
                Updater.a(composer)
            Updater.c(
                caseList2,
                rowMeasurePolicy,
                ComposeUiNode.Companion
                    .c(),
            )
            Updater.c(
                caseList2,
                localMap,
                ComposeUiNode.Companion
                    .e(),
            )
            val setCompositeKeyHash =
                ComposeUiNode.Companion
                    .b()
            if (caseList2.g() || caseList2.z() != currentCompositeKeyHash) {
                caseList2.r(
                    currentCompositeKeyHash,
                )
                caseList2.C(
                    currentCompositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            set.invoke(
                SkippableUpdater.a(
                    SkippableUpdater.b(composer),
                ),
                composer,
                0,
            )
            composer.y(2058660585)
            val caseList1 = RowScopeInstance
            val modifier6 =
                PaddingKt.m(
                    Modifier,
                    dimens(
                        composer,
                        0,
                    ).contentPadding,
                    dimens(
                        composer,
                        0,
                    ).itemSpacing,
                    dimens(
                        composer,
                        0,
                    ).itemSpacing,
                    0.0f,
                    8,
                    null,
                )
            composer.y(-483455358)
            val columnMeasurePolicy =
                ColumnKt.a(
                    Arrangement.h(),
                    Alignment.Companion.k(),
                    composer,
                    0,
                )
            composer.y(-1323940314)
            val currentCompositeKeyHash1 =
                ComposablesKt.a(
                    composer,
                    0,
                )
            val localMap1 = composer.p()

            val factory1 =
                ComposeUiNode.Companion.a()
            val set1 =
                LayoutKt.b(modifier6)
            // Same node setup as the Row above, this time for the premium Column.
            if (composer.k() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.F()
            if (composer.g()) {
                composer.R(factory1)
            } else {
                composer.q()
            }
            val caseList4 =
                Updater.a(composer)
            Updater.c(
                caseList4,
                columnMeasurePolicy,
                ComposeUiNode.Companion
                    .c(),
            )
            Updater.c(
                caseList4,
                localMap1,
                ComposeUiNode.Companion
                    .e(),
            )
            val setCompositeKeyHash1 =
                ComposeUiNode.Companion
                    .b()
            if (caseList4.g() || caseList4.z() != currentCompositeKeyHash1) {
                caseList4.r(
                    currentCompositeKeyHash1,
                )
                caseList4.C(
                    currentCompositeKeyHash1,
                    setCompositeKeyHash1,
                )
            }
            set1.invoke(
                SkippableUpdater.a(
                    SkippableUpdater.b(composer),
                ),
                composer,
                0,
            )
            composer.y(2058660585)
            val caseList3 = ColumnScopeInstance
            // Shows the premium option chooser only when the discount is not exactly 1.0 and there
            // is more than one premium option. A null responsePremiumOptions or premiumOptions
            // makes the let yield null, and null == true is false, so that case falls to the plain
            // cost text.
            if (insuranceType.insurance.discountPercentageOnTotalPremium != 1.0 &&
                insuranceType.insurance.responsePremiumOptions
                    ?.premiumOptions
                    ?.let {
                        CollectionStringUtils
                            .hasMultipleItems(
                                it,
                            )
                    } == true
            ) {
                composer.y(-1377518361)
                showAdvanceCoverPremiumOption(
                    insuranceType.insurance.premiumOption?.costToFarmer,
                    insuranceType.isSelected,
                    insuranceType.insurance,
                    onPremiumOptionClick,
                    composer,
                    512,
                )
                composer.P()
            } else {
                composer.y(-1377518018)
                // Both calls use the same key. They are closed by the composer.P before the
                // per-unit check and by the one at the end of this branch, so adding or removing
                // one needs the matching P changed too.
                composer.y(-1377518018)
                // The cost text is hidden only when the discount is 1.0, quantity is 0 and
                // additionalQuantity is not 0. For example, 1.0, 0 and 3 shows only the per-unit
                // line below, while 1.0, 2 and 3 shows both lines.
                if (insuranceType.insurance.discountPercentageOnTotalPremium != 1.0 || insuranceType.quantity != 0 || insuranceType.additionalQuantity == 0) {
                    TextKt.c(
                        getInsuranceCost(
                            context,
                            insurance.premiumOption,
                            insuranceType.insurance.discountPercentageOnTotalPremium != 1.0,
                            insuranceType.quantity,
                            composer,
                            72,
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
                        null,
                        textMedium12Sp(0L, null, 0L, composer, 0, 7),
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                composer.P()
                // This is the one case where the per-unit breakdown is added, for example "<cost>
                // x 3 <packet/bottle text>". Only the cost part gets the bold neutral style.
                if (insuranceType.insurance.discountPercentageOnTotalPremium == 1.0 && insuranceType.additionalQuantity != 0) {
                    // A null totalPremiumAmount becomes 0 before formatting, so the line shows a
                    // zero cost rather than being skipped.
                    val costPerUnit =
                        AppUtils.formatDecimal(
                            context,
                            doubleOrZero(
                                insurance.premiumOption?.totalPremiumAmount,
                            ),
                        )
                    composer.y(-1377517025)
                    val builder1 =
                        AnnotatedString.Builder()
                    val style4 =
                        SpanStyle(
                            color =
                                AppColors
                                    .neutral100Color,
                            fontWeight =
                                FontWeight
                                    .Companion
                                    .a(),
                        )
                    val pushStyleIndex1 = builder1.l(style4)
                    try {
                        builder1.h(costPerUnit)
                    } finally {
                        builder1.j(pushStyleIndex1)
                    }
                    builder1.h(" x ${insuranceType.additionalQuantity} ${
                        g_2.b(
                            AppStringResources.packet_bottle,
                            composer,
                            0,
                        )
                    }",)
                    val annotatedString1 =
                        builder1.m()
                    composer.P()
                    TextKt.c(
                        annotatedString1,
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
                        textMedium12Sp(0L, null, 0L, composer, 0, 7),
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                composer.P()
            }
            // Closes the premium Column in reverse order of its opening calls. The same pattern
            // after the quantity view closes the Row. Both must stay paired with the opening
            // sequence.
            composer.P()
            composer.t()
            composer.P()
            composer.P()
            val sumAssuranceAndFrame =
                g0_2.a(
                    caseList1,
                    Modifier,
                    1.0f,
                    false,
                    2,
                    null,
                )
            // Empty box between the premium column and the quantity view.
            BoxKt.a(
                sumAssuranceAndFrame,
                composer,
                0,
            )
            val factory3 =
                InsuranceQuantityViewFactory
            // The quantity view is only visible for the selected insurance
            val modifier9 =
                AlphaKt.a(
                    Modifier,
                    if (insuranceType.isSelected) 1.0f else 0.0f,
                )
            val end2 =
                dimens(
                    composer,
                    0,
                ).contentPadding
            val modifier10 =
                PaddingKt.m(
                    modifier9,
                    0.0f,
                    dimens(
                        composer,
                        0,
                    ).itemSpacing,
                    end2,
                    0.0f,
                    9,
                    null,
                )
            // Built on every pass with the current insuranceType and listener, so the Android view
            // is updated from the latest values and not from those at creation time.
            val updateAndroidView =
                InsuranceQuantityViewUpdate(
                    insuranceType,
                    addInsuranceListener,
                )
            AndroidView_androidKt.a(
                factory3,
                modifier10,
                updateAndroidView,
                composer,
                0,
                0,
            )
            composer.P()
            composer.t()
            composer.P()
            composer.P()
            composer.y(1267753230)
            // The lender-credit warning appears only when the flag is set and this insurance is
            // the selected one.
            if (insuranceType.showLenderCreditForPaidInsurance && insuranceType.isSelected) {
                composer.y(-1392912037)
                val invalid9 =
                    composer.Q(
                        barrier,
                    )
                var rememberedValue9 = composer.z()
                if (invalid9 || rememberedValue9 == Composer.Companion.a()) {
                    rememberedValue9 =
                        { constrainScope: ConstrainScope ->
                            constrainScope.top.linkTo(barrier.bottom)
                            constrainScope.start.linkTo(constrainScope.parent.start)
                        }
                    composer.r(rememberedValue9)
                }
                val constraintReferenceConstrainer = rememberedValue9 as (ConstrainScope) -> Unit
                composer.P()
                val modifier11 =
                    PaddingKt.m(
                        scope.d(
                            Modifier,
                            constraintReference,
                            constraintReferenceConstrainer,
                        ),
                        dimens(
                            composer,
                            0,
                        ).contentPadding,
                        dimens(
                            composer,
                            0,
                        ).itemSpacing,
                        0.0f,
                        0.0f,
                        12,
                        null,
                    )
                val format =
                    g_2.b(
                        AppStringResources.lenders_credit_cant_be_availed_with_paid_insurance,
                        composer,
                        0,
                    )
                // The text colour comes from the pos_error colour resource rather than from
                // AppColors.
                val style5 =
                    text14Sp(
                        b_2.a(
                            ColorResIds.pos_error,
                            composer,
                            0,
                        ),
                        null,
                        0L,
                        composer,
                        0,
                        6,
                    )
                TextKt.b(
                    format,
                    modifier11,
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
                    style5,
                    composer,
                    0,
                    0,
                    65532,
                )
            }
            composer.P()
            // Constraint helpers changed while composing, so the layout has to be measured again
            if (scope.b() != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        } else {
            composer.I()
        }
    }
}
