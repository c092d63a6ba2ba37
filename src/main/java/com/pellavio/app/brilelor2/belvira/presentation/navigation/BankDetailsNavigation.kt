/*
 * Builds the navigation graph for a bank details flow with three destinations: a form, an OTP
 * screen and a success screen that only calls finishActivity. The form's route is registered with
 * the caller's name, number, farmer id and farmer auth id as arguments. Its camera action starts
 * GalleryActivity through a result launcher. On an OK result the first picked Uri goes to a crop
 * launcher, and the cropped path reaches the form view model's onImagePicked.
 */
package com.pellavio.app.brilelor2.belvira.presentation.navigation

import androidx.compose.material.ExperimentalMaterialApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.kyc.screen.KycFormRoute
import app.kyc.screen.KycStatusRoute
import com.pellavio.app.brilelor2.activity.GalleryActivity
import com.pellavio.app.brilelor2.compose.utils.addComposable
import com.pellavio.app.brilelor2.compose.utils.buildRoutePattern
import com.pellavio.app.brilelor2.compose.utils.longArg
import com.pellavio.app.brilelor2.compose.utils.stringArg
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.BankDetailsFormScreen
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.BelviRaOtpScreen
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.SuccessScreen
import com.pellavio.app.brilelor2.belvira.presentation.utils.createCropIntent
import com.pellavio.app.brilelor2.belvira.presentation.utils.getUCropResultLauncher
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BankDetailsFormViewModel
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaOtpViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BankDetailsNavigation(name: String,number: String,farmerId: Long,farmerAuthId:String,finishActivity: () -> Unit) {
    val navController = rememberNavController()

    // The start destination must match the pattern registered by the first addComposable below, so
    // the two buildRoutePattern calls have to stay identical.
    NavHost(
        navController, startDestination = buildRoutePattern(
            KycFormRoute.BankDetailsForm.screen, "name", "number", "farmer_id", "farmer_auth_id"
        )
    ) {
        // The function parameters are passed to the argument builders, so this destination can get
        // its values without any caller navigating here with them.
        addComposable(route = buildRoutePattern(
            KycFormRoute.BankDetailsForm.screen, "name", "number", "farmer_id", "farmer_auth_id"
        ), args = listOf(
            stringArg("name", false,name),stringArg("number", false,number),longArg("farmer_id", false,farmerId),stringArg("farmer_auth_id", false,farmerAuthId)
        )) {
            val context = LocalContext.current
            val viewModel: BankDetailsFormViewModel = hiltViewModel()
            // The launcher is created in composition because rememberLauncherForActivityResult is
            // composable; the picked path is passed to the form view model.
            val launcher = createResultLauncher(
                context = context,
                onImagePicked = { path ->
                    viewModel.onImagePicked(path)
                }
            )

            // openCamera starts GalleryActivity, not a camera intent, and its result goes to the
            // launcher above.
            BankDetailsFormScreen(
                navController = navController,
                openCamera = {
                    val intent = Intent(context, GalleryActivity::class.java)
                    launcher.launch(intent)
                },
                finishActivity
            )
        }
        // hiltViewModel scopes this view model to the OTP destination's back stack entry.
        addComposable(KycStatusRoute.BelviRaOtpScreen.screen) {
            val viewModel: BelviRaOtpViewModel = hiltViewModel()
            BelviRaOtpScreen(viewModel= viewModel,navController)
        }
        addComposable(KycStatusRoute.BelviRaSuccessScreen.screen) {
            SuccessScreen(finishActivity)
        }
    }


}

@Composable
fun createResultLauncher(
    context: Context,
    onImagePicked: (String) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // This delegates to the private builder, so callers only see the gallery launcher.
    return getResultLauncher(context, onImagePicked)
}

@Composable
private fun getResultLauncher(
    context: Context,
    onImagePicked: (String) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // The crop launcher is built first so that cropImage can capture it, and its callback passes
    // the cropped path on.
    val uCropLauncher = getUCropResultLauncher(context) { path -> onImagePicked(path) }
    val cropImage: (Uri) -> Unit = { uri ->
        val intent = createCropIntent(context, uri)
        uCropLauncher.launch(intent)
    }
    // step :2 start ucrop after receiving gallery picked image
    val mStartForResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the result has no data or no "image_list" extra, the list is empty and
                // nothing is cropped.
                val imageUris =
                    result.data?.getParcelableArrayListExtra<Uri>("image_list") ?: ArrayList()
                // Only the first Uri is used: with three images picked, only index 0 is cropped,
                // and with an empty list getOrNull gives null.
                imageUris.getOrNull(0)?.let { uri ->
                    cropImage(uri)
                }
            }
        }
    )
    // The gallery launcher is returned, and the crop launcher stays internal to it.
    return mStartForResult
}
