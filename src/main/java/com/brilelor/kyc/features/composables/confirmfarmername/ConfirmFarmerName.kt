/*
 * Shows a KYC step where the user confirms the farmer's name against an Aadhaar card, with a
 * bottom sheet that shows a sample card. ConfirmFarmerName reads uiState from FarmerKycViewModel
 * and passes the name and its validity down to the stateless ConfirmFarmerNameScreen. Text edits
 * go back through updateKycName. The "view sample" row and SampleBottomSheet share one sheetState:
 * they open and close it by launching coroutines in the same scope. Confirming passes the trimmed
 * name to navigateToCapturePayment, and a lifecycle observer calls getInitialData on each resume.
 */
package com.brilelor.kyc.features.composables.confirmfarmername

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.features.FarmerKycViewModel
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.AppShapes
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimens
import com.brilelor.kyc.utils.ui.Button
import com.brilelor.kyc.common.composable.BaseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.brilelor.kyc.utils.ui.PrimaryAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet starts hidden, and confirmValueChange returns true, so the sheet accepts every state
 * change, including swipes. The lifecycleOwner, sheetState and scope have defaults, so callers can
 * pass their own or leave the remembered ones.
 */
@Composable
fun ConfirmFarmerName(
    finish: () -> Unit,
    viewModel: FarmerKycViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
    ),
    scope: CoroutineScope = rememberCoroutineScope(),
    navigateToCapturePayment: (farmerName: String) -> Unit,
) {
    // collectAsState recomposes this function on each new uiState. The sheet content, button and
    // screen below all read this one snapshot, so they agree on the name and its validity.
    val uiState by viewModel.uiState.collectAsState()
    // sheetState.show and hide are suspend calls, so they must be launched in a scope rather than
    // called from a click handler. These lambdas are rebuilt on each recomposition but keep the
    // same remembered scope and sheetState.
    val showBottomSheet: () -> Unit = { scope.launch { sheetState.show() } }
    val closeBottomSheet: () -> Unit = { scope.launch { sheetState.hide() } }
    // The sheet content looks up documentsByTypeValue by the current documentType. If there is no
    // entry for that type, documentDetails is null and SampleBottomSheet receives a null
    // sampleUrl.
    BaseBottomSheet(
        sheetContent = {
            val documentDetails =
                viewModel.documentsByTypeValue[uiState.documentType]
            SampleBottomSheet(documentDetails?.sampleUrl, closeBottomSheet)
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimens.mediumSpacing, topEnd = dimens.mediumSpacing
        ),
        content = {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                PrimaryAppBar(
                    title = stringResource(id = KycStringIds.farmer_kyc_confirm_farmer_name),
                    onBackPress = finish
                )
            },
            bottomBar = {
                Surface(modifier = Modifier.fillMaxWidth(), elevation = dimens.verticalPadding) {
                    // The button is enabled only while uiState.isValid is true. On click it sends
                    // the trimmed name, so "  Ram Kumar " becomes "Ram Kumar", while the text
                    // field keeps showing the untrimmed value.
                    Button(
                        modifier = Modifier.fillMaxWidth().padding(dimens.buttonPadding),
                        title = stringResource(id = KycStringIds.farmer_kyc_confirm),
                        isEnabled = uiState.isValid,
                        onClick = { navigateToCapturePayment(uiState.name.trim()) },
                    )
                }
            },
            content = { paddingValues ->
                ConfirmFarmerNameScreen(
                    modifier = Modifier.padding(paddingValues),
                    farmerName = uiState.name,
                    isValidName = uiState.isValid,
                    updateFarmerName = viewModel::updateKycName,
                    showSampleImage = showBottomSheet
                )
            }
        )
    })
    //region lifecycle
    DisposableEffect(lifecycleOwner) {
        // Reloads the data whenever the screen resumes.
        val observer = object : LifecycleEventObserver {
            // addObserver replays events up to the owner's current state. If the screen is already
            // resumed when this effect runs, ON_RESUME still arrives, so getInitialData runs on
            // first display as well as after each return to the foreground.
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) viewModel.getInitialData()
            }
        }
        // The effect is keyed on lifecycleOwner. If a different owner is passed, the old observer
        // is disposed and a new one is registered on the new lifecycle.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer here stops calls to getInitialData after this screen leaves
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    //endregion
}

/**
 * Holds no state of its own. The field shows only what farmerName holds, so each keystroke goes to
 * updateFarmerName and appears only once the parent recomposes with the new uiState.
 */
@Composable
private fun ConfirmFarmerNameScreen(
    modifier: Modifier,
    farmerName: String,
    isValidName: Boolean,
    updateFarmerName: (String) -> Unit,
    showSampleImage: () -> Unit
) {
    Column(modifier.fillMaxSize()) {
        VerticalSpacer(height = dimens.largeSpacing)
        // Modifier order sets the layout: the outer horizontal padding insets the box, then the
        // border and background are drawn, then the inner padding spaces the text away from the
        // border.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.horizontalPadding).border(
                dimens.borderWidth, AppColors.verdigris20, AppShapes.mediumShape
            ).background(AppColors.verdigris10).padding(
                vertical = dimens.verticalPadding, horizontal = dimens.horizontalPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the width left over after the spacer and the fixed-size
            // icon, so long text wraps instead of pushing the icon off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(
                    id = KycStringIds.farmer_kyc_farmer_name_must_match_aadhaar_name
                ),
                style = TextStyles.textParagraphT2(color = AppColors.neutral70)
            )
            HorizontalSpacer(width = dimens.spacingSmall)
            Image(
                painter = painterResource(id = KycDrawableIds.ic_kyc_idea),
                contentDescription = "",
                modifier = Modifier.size(dimens.sheetPadding)
            )
        }
        VerticalSpacer(height = dimens.mediumSpacing)
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.horizontalPadding),
            text = stringResource(id = KycStringIds.farmer_kyc_farmer_full_name_as_per_aadhaar)
        )
        VerticalSpacer(height = dimens.verticalPadding)
        // Each change goes straight to the view model; isError follows isValidName, so the outline
        // turns red whenever the current uiState is not valid.
        OutlinedTextField(
            value = farmerName,
            onValueChange = updateFarmerName,
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.horizontalPadding),
            isError = !isValidName,
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppColors.neutral100,
                backgroundColor = Color.White
            )
        )
        // The message is added to and removed from the layout along with isError, so the content
        // below shifts when validity changes.
        if (!isValidName) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.horizontalPadding),
                text = stringResource(id = KycStringIds.farmer_kyc_please_enter_valid_name),
                style = TextStyles.textParagraphT1(color = AppColors.error90Color),
            )
        }
        VerticalSpacer(height = dimens.spacingXSmall)
        // clickable comes before padding, so the horizontal padding is also part of the area that
        // opens the sample sheet.
        Row(
            modifier = Modifier.clickable(onClick = showSampleImage)
                .padding(horizontal = dimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = KycStringIds.view_sample),
                style = TextStyles.textButtonB1(color = AppColors.primary100)
            )
            HorizontalSpacer(width = dimens.spacingSmall)
            Icon(
                painter = painterResource(id = KycDrawableIds.ic_right_arrow_green),
                contentDescription = "",
                modifier = Modifier.size(dimens.iconSize),
                tint = AppColors.primary100
            )
        }
    }
}

@Composable
fun SampleBottomSheet(sampleUrl: String?, closeBottomSheet: () -> Unit) {
    // Stateless; both the header row and the close button call the same closeBottomSheet, which
    // hides the sheet through the parent's sheetState. The top corner radius matches the
    // sheetShape given to BaseBottomSheet.
    Column(
        modifier = Modifier.fillMaxWidth().background(
            color = Color.White, shape = RoundedCornerShape(
                topStart = dimens.mediumSpacing, topEnd = dimens.mediumSpacing
            )
        )
    ) {
        VerticalSpacer(height = dimens.mediumSpacing)
        // The whole header row is clickable, not only the close icon, so tapping the title also
        // closes the sheet.
        Row(
            modifier = Modifier.clickable(onClick = closeBottomSheet).fillMaxWidth().padding(
                horizontal = dimens.sheetPadding
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets a long title wrap while the close icon stays at the end of the row,
            // aligned to the top.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = KycStringIds.add_aadhar_card_farmer_name),
                style = TextStyles.textSubHeadingS3(color = AppColors.neutral90)
            )
            Icon(
                painter = painterResource(id = KycDrawableIds.ic_close), contentDescription = ""
            )
        }
        VerticalSpacer(height = dimens.smallSpacing)
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.sheetPadding),
            text = stringResource(id = KycStringIds.farmer_kyc_farmer_name_must_match_aadhaar_name),
            style = TextStyles.textParagraphT2(color = AppColors.neutral70)
        )
        VerticalSpacer(height = dimens.spacingXLarge)
        // A grey backdrop behind the sample image. Its vertical padding reuses the iconSize
        // dimension.
        Column(
            modifier = Modifier.fillMaxWidth().background(AppColors.neutral10).padding(
                vertical = dimens.iconSize
            )
        ) {
            // ContentScale.Fit scales the drawable to the padded width and keeps its aspect ratio,
            // so the whole sample card stays visible.
            Image(
                modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.sampleImagePadding),
                painter = painterResource(id = KycDrawableIds.aadhaar_sample),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )
        }
        VerticalSpacer(height = dimens.spacingXSmall)
        // Modifier order matters here: the border is drawn and the clip applied before clickable,
        // so the press ripple stays inside the rounded shape. The background sits inside that
        // clip, and the vertical padding uses the horizontalPadding dimension.
        Text(text = stringResource(
            id = KycStringIds.farmer_kyc_close
        ), modifier = Modifier.padding(horizontal = dimens.sheetPadding).border(
            dimens.borderWidth, AppColors.primary70, RoundedCornerShape(
                dimens.verticalPadding
            )
        ).clip(RoundedCornerShape(dimens.verticalPadding))
            .clickable(onClick = closeBottomSheet).fillMaxWidth().background(
            AppColors.primary10
        ).padding(vertical = dimens.horizontalPadding), style = TextStyles.textButtonB1(
            color = AppColors.primary110
        ), textAlign = TextAlign.Center)
        // Leaves bottom spacing below the close button, matching the spacing above it.
        VerticalSpacer(height = dimens.spacingXSmall)
    }
}
