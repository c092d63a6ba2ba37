package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.i_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.e_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j
import androidx.compose.runtime.u2_2
import androidx.compose.ui.b_2
import androidx.compose.ui.f_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.compose.ui.theme.TypeKt
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AddressViewModel
import w0.g_2

internal class BasicDetailsFormContent(
    private val showCamera: d1_2,
    private val viewModel: AddressViewModel,
    private val demographicDetailState: u2_2,
    private val selectedState: u2_2,
    private val selectedDistrict: u2_2,
    private val selectedBlock: u2_2,
    private val selectedVillage: u2_2,
    private val selectedPincode: u2_2,
) : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changed: Int,
    ) {
        // Same mask test: changed = 2 gives 2 and 11 = 2 and passes, changed = 3 gives 3 and
        // fails. Otherwise the whole form is emitted.
        if ((changed and 0xb) == 0x2 && composer.j()) {
            composer.I()
        } else {
            if (j.G()) {
                j.S(102992177, changed, -1, "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingBasicDetailsScreen.<anonymous>.<anonymous>.<anonymous> (OnBoardingBasicDetailsScreen.kt:191)")
            }
            val modifier = f_2
            val scrollState = ScrollKt.c(0, composer, 0, 1)
            val scrollModifier = ScrollKt.f(modifier, scrollState, false, null, false, 14, null)
            // Scrollable column layout with top arrangement and start alignment
            composer.y(-483455358)
            val measurePolicy = i_2.a(Arrangement.INSTANCE.h(), b_2.Companion.k(), composer, 0)
            composer.y(-1323940314)
            val compositeKeyHash = androidx.compose.runtime.f_2.a(composer, 0)
            val localMap = composer.p()
            val nodeCompanion = ComposeUiNode.Companion_2
            val factory = nodeCompanion.a()
            val materializer = LayoutKt.b(scrollModifier)
            // This check runs before composer.F(), and F() is reached whether or not it fails.
            if (composer.k() !is e_2<*>) {
                androidx.compose.runtime.f_2.c()
            }
            composer.F()
            // The node is built from factory only when composer.g() is true; otherwise
            // composer.q() runs instead.
            if (composer.g()) {
                composer.R(factory)
            } else {
                composer.q()
            }
            val updater = Updater.a(composer)
            Updater.c(updater, measurePolicy, nodeCompanion.c())
            Updater.c(updater, localMap, nodeCompanion.e())
            val setCompositeKeyHash = nodeCompanion.b()
            // The hash is written when updater.g() is true or the stored hash differs, so an
            // unchanged hash is not rewritten.
            if (updater.g() || updater.z() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.C(compositeKeyHash, setCompositeKeyHash)
            }
            // This runs only after the measure policy, local map and hash have been set on the
            // updater.
            materializer.invoke(a2_2.a(a2_2.b(composer)), composer, 0)
            composer.y(2058660585)
            val stepText = g_2.b(R.string.step_02, composer, 0)
            val stepStyle = TypeKt.colorTextStyle(AppColors.getColor5A6066(), null, 0L, composer, 6, 6)
            // Padding uses content spacing twice, then zero, then title-bottom spacing. This
            // leaves only the step label with a bottom gap.
            TextKt.b(
                stepText,
                PaddingKt.m(modifier, ThemeKt.getDimensions(composer, 0).getContentSpacing(), ThemeKt.getDimensions(composer, 0).getContentSpacing(), 0f, ThemeKt.getDimensions(composer, 0).getTitleBottomSpacing(), 4, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                stepStyle,
                composer,
                0,
                0,
                65532,
            )
            val detailsText = g_2.b(R.string.provide_basic_farmer_details, composer, 0)
            val detailsStyle = TypeKt.sizedColorTextStyle(ThemeKt.getTextSizes(composer, 0).getBodyTextSize(), AppColors.getColor33393D(), 0L, composer, 48, 4)
            TextKt.b(
                detailsText,
                PaddingKt.m(modifier, ThemeKt.getDimensions(composer, 0).getContentSpacing(), 0f, 0f, 0f, 14, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                detailsStyle,
                composer,
                0,
                0,
                65532,
            )
            // Content-spacing spacers separate the heading, the image section and the address
            // section.
            SpacerKt.a(
                SizeKt.n(modifier, ThemeKt.getDimensions(composer, 0).getContentSpacing()),
                composer,
                0,
            )
            imageDetails(
                demographicDetails = getDemographicState(state = demographicDetailState).demographicDetails,
                showCamera = showCamera,
                composer,
                48,
                0,
            )
            SpacerKt.a(SizeKt.n(modifier, ThemeKt.getDimensions(composer, 0).getContentSpacing()), composer, 0)
            // Each selection is read from its own state here, so address fields receive the
            // current values on every run.
            addressDetails(
                viewModel = viewModel,
                selectedState = getSelectedState(state = selectedState),
                selectedDistrict = getSelectedDistrict(state = selectedDistrict),
                selectedBlock = getSelectedBlock(state = selectedBlock),
                selectedVillage = getSelectedVillage(state = selectedVillage),
                selectedPincode = getSelectedPincode(state = selectedPincode),
                composer,
                37448,
            )
            // These closing calls pair in reverse order with y(2058660585), F(), y(-1323940314)
            // and y(-483455358). Keep their count and order matched when editing the layout.
            composer.P()
            composer.t()
            composer.P()
            composer.P()
            // Pairs with the j.S call above under the same j.G() check.
            if (j.G()) {
                j.R()
            }
        }
    }
}
