/*
 * Runs the identity-proof flow as a Compose navigation graph with three destinations: a form
 * screen, an OTP screen and a success screen. The form screen is seeded with the caller's name,
 * number, ids and optional rejected-verification data. The form's camera action opens
 * GalleryActivity and sends the first returned Uri to a crop screen. The cropped image path is
 * then passed to the form's view model. The form and OTP screens share the one NavController
 * created here, so either can move to another destination.
 */
package com.pellavio.app.brilelor2.belvira.presentation.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellavio.app.brilelor2.activity.GalleryActivity
import com.pellavio.app.brilelor2.compose.utils.buildRoutePattern
import com.pellavio.app.brilelor2.compose.utils.longArgument
import com.pellavio.app.brilelor2.compose.utils.navBaseComposable
import com.pellavio.app.brilelor2.compose.utils.stringArgument
import com.pellavio.app.brilelor2.belvira.presentation.models.IPVerificationRejectedData
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.BelviRaOtpScreen
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.SuccessScreen
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.IdentityProofScreen
import com.pellavio.app.brilelor2.belvira.presentation.utils.createCropIntent
import com.pellavio.app.brilelor2.belvira.presentation.utils.getUCropResultLauncher
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.IdentityProofFormViewModel
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaOtpViewModel
import app.kyc.screen.IdentityProofRoute
import app.kyc.screen.KycStatusRoute

@Composable
fun IdentityProofNavigation(
    name: String,
    number: String,
    farmerId: Long,
    farmerAuthId: String,
    verificationRejectedData: IPVerificationRejectedData?,
    finishActivity: () -> Unit,
) {
    // Nav argument type carrying the rejected verification data as a Parcelable (or JSON when parsed from a route)
    val rejectedDataType = object : NavType<IPVerificationRejectedData?>(isNullableAllowed = true) {
        override val name: String
            get() = "ipVerification"

        // Gson decoding runs only when the value arrives as a route string. Bundle storage goes
        // through put and get, which use the Parcelable form.
        override fun parseValue(value: String): IPVerificationRejectedData? {
            return Gson().fromJson(value, object : TypeToken<IPVerificationRejectedData>() {}.type)
        }

        override fun put(bundle: Bundle, key: String, value: IPVerificationRejectedData?) {
            bundle.putParcelable(key, value)
        }

        override fun get(bundle: Bundle, key: String): IPVerificationRejectedData? {
            return bundle.getParcelable(key)
        }

    }
    val navController = rememberNavController()

    // This pattern must match the one registered for the form destination below, with the same
    // five argument names in the same order. Otherwise the start destination would not resolve.
    NavHost(navController = navController, startDestination = IdentityProofRoute.IdentityProofForm.screen.buildRoutePattern(
        "name",
        "number",
        "farmer_id",
        "farmer_auth_id",
        "identity_proof_verification_rejected"
    )) {
        val identityProofFormArgs = listOf(
            stringArgument("name", value = name),
            stringArgument("number", value = number),
            longArgument("farmer_id", value = farmerId),
            stringArgument("farmer_auth_id", value = farmerAuthId),
            navArgument("identity_proof_verification_rejected") {
                type = rejectedDataType
                nullable = true
                // The start destination gets no route string, so the rejected data reaches the
                // form through this default. It is null when there was no earlier rejection.
                defaultValue = verificationRejectedData
            }
        )
        navBaseComposable(
            IdentityProofRoute.IdentityProofForm.screen.buildRoutePattern(
                "name",
                "number",
                "farmer_id",
                "farmer_auth_id",
                "identity_proof_verification_rejected"
            ),
            identityProofFormArgs
        ) {

            val current = LocalContext.current
            val viewModel: IdentityProofFormViewModel = hiltViewModel()
            // The launcher is registered during composition, as rememberLauncherForActivityResult
            // requires. The form's view model is captured here, so a cropped image path goes
            // straight to onCustomImageSelected.
            val startForResult =
                getResultLauncher(context = current) { imagePath ->
                    viewModel.onCustomImageSelected(imagePath)
                }
            val openCamera = {
                startForResult.launch(
                    Intent(
                        current,
                        GalleryActivity::class.java
                    )
                )
            }

            IdentityProofScreen(
                openCamera = openCamera,
                navController = navController,
                finishActivity = finishActivity
            )
        }

        // The OTP destination registers no arguments, so its screen gets what it needs from its
        // Hilt view model.
        navBaseComposable(
            KycStatusRoute.BelviRaOtpScreen.screen,
        ) {
            val viewModel: BelviRaOtpViewModel = hiltViewModel()
            BelviRaOtpScreen(viewModel = viewModel, navController = navController)
        }
        navBaseComposable(
            route = KycStatusRoute.BelviRaSuccessScreen.screen,
        ) {
            // Only the success screen ends the flow here. It closes the host through the same
            // finishActivity callback the form screen receives.
            SuccessScreen(finishActivity = finishActivity)
        }
    }
}

/**
 * Chains two launchers: the gallery result feeds the crop launcher, and the crop result feeds
 * onImagePicked. Both must be created on every composition in the same order.
 */
@Composable
private fun getResultLauncher(
    context: Context,
    onImagePicked: (String) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {

    val uCropLauncher = getUCropResultLauncher(context) { imagePath ->
        onImagePicked(imagePath)
    }

    // Builds the crop intent at launch time from the context passed in, so each picked image gets
    // its own intent.
    val cropImage: (Uri) -> Unit = { imageUri ->
        val cropIntent = createCropIntent(context, imageUri)
        uCropLauncher.launch(cropIntent)
    }

    return rememberLauncherForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing or empty "image_list" becomes an empty list, and getOrNull(0) then yields
            // null, so no crop starts. With three Uris, only the first is cropped and the rest are
            // dropped.
            result.data?.getParcelableArrayListExtra<Uri>("image_list").orEmpty().getOrNull(0)?.let { image ->
                cropImage(image)
            }
        }
    }
}
