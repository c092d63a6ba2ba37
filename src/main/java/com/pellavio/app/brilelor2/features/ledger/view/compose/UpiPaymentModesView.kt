package com.pellavio.app.brilelor2.features.ledger.view.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.brilelor.androidbase.helper.showMessageToast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.Line
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.BgColor
import com.pellavio.app.brilelor2.compose.ui.theme.Color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.Neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.PrimaryText
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.subTitleTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.features.ledger.model.VpaUiState
import com.pellavio.app.brilelor2.features.ledger.viewModel.UpiPaymentModesVM
import com.pellavio.app.brilelor2.model.VpaTransactionBody
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.solrotec.presentation.extensions.formatRupee
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

@Composable
private fun ObserveViewModelState(
    viewModel: UpiPaymentModesVM,
    context: Context,
    onPaymentSuccess: () -> Unit,
    onPaymentFailed: () -> Unit,
) {
    // Keyed on Unit, the collector starts once when this enters composition and is cancelled when
    // it leaves. Recompositions don't restart it, so the callbacks captured on first composition
    // are the ones it calls.
    LaunchedEffect(Unit) {
        // collectLatest cancels handling of a status if a newer one arrives. Only the exact
        // strings "Success" and "Failure" act; any other value is ignored, with no toast or
        // callback.
        viewModel.isVpaSuccessful.collectLatest { status ->
            when (status) {
                "Success" -> {
                    // onPaymentStatus runs only on success, before tracking. Both tracking calls
                    // read amount, pspApp and meta from the view model, where meta is the text
                    // submitPaymentResult last stored.
                    viewModel.onPaymentStatus("Ledger")
                    viewModel.trackPayment(
                        "Ledger",
                        viewModel.amount.toString(),
                        viewModel.pspApp,
                        "Success",
                        viewModel.meta,
                    )
                    context.showMessageToast(context.getString(AppStringResources.upi_payment_success))
                    onPaymentSuccess()
                }
                "Failure" -> {
                    viewModel.trackPayment(
                        "Ledger",
                        viewModel.amount.toString(),
                        viewModel.pspApp,
                        "Failure",
                        viewModel.meta,
                    )
                    context.showMessageToast(context.getString(AppStringResources.upi_payment_failed))
                    onPaymentFailed()
                }
                else -> {}
            }
        }
    }
}

/**
 * Draws a one-line title with an optional one-line subtitle. Both ellipsize instead of wrapping,
 * so the text fits the fixed height chosen below.
 */
@Composable
private fun PaymentModeAppBar(
    title: String,
    subtitle: String = "",
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = dimens().screenPadding),
    ) {
        // With subtitle "" the row uses titleAppBarHeight and skips the second Text. Any non-empty
        // subtitle, which UpiPaymentModesView always passes, gives subtitleAppBarHeight.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(
                        if (subtitle.isEmpty()) {
                            dimens().titleAppBarHeight
                        } else {
                            dimens().subtitleAppBarHeight
                        },
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the row's remaining width, and that width is what
            // bounds the ellipsized text.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textSemiBold().copy(color = Neutral90Color, fontSize = textSizes().primary),
                )
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = subTitleTextStyle().copy(fontSize = textSizes().secondary),
                    )
                }
            }
        }
    }
}

/**
 * icon is a drawable id and title is a string id; both are resolved here, and the whole row is one
 * tap target.
 */
@Composable
private fun UpiItem(
    icon: Int,
    title: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the padded area around the content also
    // responds to taps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(dimens().screenPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(dimens().iconSize),
        )
        // weight(1f) pushes the arrow to the row's end, and the label shrinks instead of the
        // icons.
        Text(
            text = stringResource(id = title),
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = dimens().screenPadding),
            style = textMedium16Sp(Color33393D).copy(fontSize = textSizes().primary),
        )
        Icon(
            painter = painterResource(id = DrawableIds.ic_arrow_right_black),
            contentDescription = "",
            modifier = Modifier.size(dimens().mediumSpacing),
        )
    }
}

/**
 * onPaymentSuccess and onPaymentFailed are reached only through ObserveViewModelState, never
 * directly from the result callback.
 */
@Composable
fun UpiPaymentModesView(
    onPaymentSuccess: () -> Unit,
    onPaymentFailed: () -> Unit,
) {
    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so the pspApp, meta
    // and amount written by the helpers below survive recomposition.
    val viewModel: UpiPaymentModesVM = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Registered during composition, as the Activity Result API requires. Its callback runs when
    // the chosen UPI app returns, and every outcome ends in submitPaymentResult with a one-element
    // list.
    val resultLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result with a "response" extra passes real text. An OK result without
                // data, an OK result without the extra, and any other result code all pass
                // "nothing". That word has no '=', so it is parsed as a user cancellation and
                // reported as "Failure".
                if (result.data != null) {
                    val trxt = result.data?.getStringExtra("response")
                    val dataList: ArrayList<String> = arrayListOf()
                    if (trxt != null) {
                        dataList.add(trxt)
                    } else {
                        dataList.add("nothing")
                    }
                    submitPaymentResult(dataList, viewModel)
                } else {
                    val dataList: ArrayList<String> = arrayListOf()
                    dataList.add("nothing")
                    submitPaymentResult(dataList, viewModel)
                }
            } else {
                val dataList: ArrayList<String> = arrayListOf()
                dataList.add("nothing")
                submitPaymentResult(dataList, viewModel)
            }
        }

    // Called on every recomposition, but its LaunchedEffect starts the collector only once.
    ObserveViewModelState(
        viewModel,
        context,
        onPaymentSuccess,
        onPaymentFailed,
    )

    Scaffold(
        topBar = {
            val totalAmount = uiState.totalAmount
            val totalText =
                remember(totalAmount) {
                    // remember keyed on totalAmount reformats the rupee text only when the amount
                    // changes. The value goes through Double before toString, so an amount of 250
                    // reaches formatRupee as "250.0".
                    uiState.totalAmount?.toDouble().toString().formatRupee()
                }
            PaymentModeAppBar(
                stringResource(id = AppStringResources.payment_options),
                stringResource(id = AppStringResources.total_s, totalText),
            )
        },
        backgroundColor = BgColor,
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = dimens().mediumSpacing, vertical = dimens().smallSpacing),
        ) {
            Text(
                text = stringResource(id = AppStringResources.upi),
                style = textSemiBold16Sp(PrimaryText),
            )
            Card(
                modifier =
                    Modifier
                        .padding(top = dimens().largeSpacing),
            ) {
                Column {
                    // Each row passes a fixed app key that getUpiAppPackage maps to a package
                    // name. The amount placed in the link is uiState.totalAmount as text.
                    UpiItem(
                        icon = DrawableIds.ic_paytm_upi,
                        title = AppStringResources.paytm,
                        onClick = {
                            launchUpiIntent(
                                uiState.totalAmount.toString(),
                                "PayTM",
                                context,
                                viewModel,
                                resultLauncher,
                            )
                        },
                    )
                    Line()
                    UpiItem(
                        icon = DrawableIds.ic_gpay_upi,
                        title = AppStringResources.gpay,
                        onClick = {
                            launchUpiIntent(
                                uiState.totalAmount.toString(),
                                "GPAY",
                                context,
                                viewModel,
                                resultLauncher,
                            )
                        },
                    )
                    Line()
                    UpiItem(
                        icon = DrawableIds.ic_phonepe,
                        title = AppStringResources.phonepe,
                        onClick = {
                            launchUpiIntent(
                                uiState.totalAmount.toString(),
                                "PHONEPE",
                                context,
                                viewModel,
                                resultLauncher,
                            )
                        },
                    )
                }
            }
        }
        // Emitted after the Column, so the progress indicator is drawn above the list while
        // isLoading is true.
        ShowProgress(uiState.isLoading)
    }
}

/**
 * Maps each row key to an Android package name. Matching is exact and case-sensitive, so the keys
 * must be spelled exactly as the rows pass them.
 */
private fun getUpiAppPackage(name: String): String {
    return when (name) {
        "PHONEPE" -> "com.phonepe.app"
        "PayTM" -> "net.one97.paytm"
        "GPAY" -> "com.google.android.apps.nbu.paisa.user"
        else -> ""
    }
}

/**
 * An app counts as installed when PackageManager returns its PackageInfo; a missing package throws
 * NameNotFoundException and yields false. On Android 11 and later, these lookups also depend on
 * the manifest's package visibility declarations.
 */
private fun isPackageInstalled(activity: Activity?, packageName: String): Boolean {
    try {
        activity?.packageManager?.getPackageInfo(packageName, PackageManager.GET_META_DATA)
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
    return true
}

/**
 * Checks that the chosen app is installed, builds a UPI pay link and starts exactly that app for a
 * result. When the app is not installed, it only shows a toast.
 */
private fun launchUpiIntent(
    amount: String,
    app: String,
    context: Context,
    viewModel: UpiPaymentModesVM,
    resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // pspApp is set before the install check, so it names the last tapped app even when that app
    // is missing. submitPaymentResult later reports this value.
    viewModel.pspApp = app
    val NAME = getUpiAppPackage(app)

    if (isPackageInstalled(context.getActivity(), NAME)) {
        // Whatever the VPA state holds at tap time supplies the payee address, transaction id and
        // reference in the link.
        val vpaUiState: VpaUiState? = viewModel.vpaUiState.value
        val uri =
            Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", vpaUiState?.upiId)
                .appendQueryParameter("pn", AppPreference.getUser().name ?: "")
                .appendQueryParameter("tn", "transfer")
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .appendQueryParameter("mc", "")
                .appendQueryParameter("tid", vpaUiState?.transactionId)
                .appendQueryParameter("tr", vpaUiState?.transactionRefId)
                .build()

        // setPackage sends the link straight to the chosen app with no chooser. If launching
        // fails, the exception becomes a generic toast and a Crashlytics record instead of a
        // crash.
        try {
            val upiIntent =
                Intent(Intent.ACTION_VIEW)
            upiIntent.data = uri
            // this is used to specify the package name of the application
            upiIntent.setPackage(NAME)
            resultLauncher.launch(upiIntent)
        } catch (e: Exception) {
            context.showMessageToast(context.getString(AppStringResources.something_went_wrong))
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    } else {
        context.showMessageToast(context.getString(AppStringResources.application_not_installed))
    }
}

// Parses the UPI app response ("key=value" pairs joined by '&') and reports the resulting transaction status.
private fun submitPaymentResult(list: ArrayList<String>, viewModel: UpiPaymentModesVM) {
    // Only the first element is read; the callback in UpiPaymentModesView always supplies exactly
    // one.
    val response = list[0] ?: "discard"

    var paymentCancel = ""
    // dropLastWhile removes empty trailing pieces, so a reply ending in '&' adds no node. An empty
    // piece in the middle, as in "a=1&&b=2", still becomes a node without a value and marks the
    // payment cancelled.
    val nodes = response.split("&".toRegex()).dropLastWhile { it.isEmpty() }

    var transactionStatus = ""
    var txnRef = ""
    var txnId = ""
    var approvalRefNo = ""

    // Example: "txnId=T1&Status=SUCCESS&ApprovalRefNo=" sets txnId to T1 and transactionStatus to
    // "success". Its last node splits to a single part, so it sets paymentCancel.
    for (node in nodes) {
        val values = node.split("=".toRegex()).dropLastWhile { it.isEmpty() }
        // Fewer than two parts means there is no '=' or the value is empty, so "nothing" and
        // "ApprovalRefNo=" both set paymentCancel. For a value that contains '=', as in "a=b=c",
        // only "b" is kept.
        if (values.size >= 2) {
            when {
                // Keys match case-insensitively. Status is lowercased so that "SUCCESS", "success"
                // and "Success" compare alike, and a repeated key keeps its last value.
                values[0].equals("Status", ignoreCase = true) -> transactionStatus = values[1].lowercase(Locale.ROOT)
                values[0].equals("txnRef", ignoreCase = true) -> txnRef = values[1]
                values[0].equals("txnId", ignoreCase = true) -> txnId = values[1]
                values[0].equals("ApprovalRefNo", ignoreCase = true) -> approvalRefNo = values[1]
            }
        } else {
            paymentCancel = "Payment cancelled by user."
        }
    }

    // Success is tested first, so the example above still gives "Success" despite paymentCancel.
    // Failure or Failed, or a cancellation without success, gives "Failure". A reply where every
    // node has a value but no recognised Status, such as Status=SUBMITTED, gives "Pending".
    val vpaPaymentStatus: String =
        if (transactionStatus == "Success".lowercase(Locale.ROOT)) {
            "Success"
        } else if (transactionStatus in listOf("Failure".lowercase(Locale.ROOT), "Failed".lowercase(Locale.ROOT)) || "Payment cancelled by user." == paymentCancel) {
            "Failure"
        } else {
            "Pending"
        }

    // meta is stored as the list's toString text before the update call, so the tracking in
    // ObserveViewModelState can read it. Its exact format is whatever Meta's toString produces.
    viewModel.meta =
        listOf(
            VpaTransactionBody.Meta(
                amount = viewModel.amount?.toString() ?: "",
                approvalRefNo = approvalRefNo,
                transactionId = txnId,
                txnRef = txnRef,
            ),
        ).toString()

    // The request carries the view model's amount, with "" when it is null, plus pspApp,
    // transactionId and transactionRefId. The ids parsed from the reply go inside meta.
    viewModel.updateVpaTransaction(
        VpaTransactionBody(
            amount = viewModel.amount?.toString() ?: "",
            pspApp = viewModel.pspApp,
            status = vpaPaymentStatus,
            transactionId = viewModel.transactionId,
            transactionRefId = viewModel.transactionRefId,
            meta =
                listOf(
                    VpaTransactionBody.Meta(
                        amount = viewModel.amount?.toString() ?: "",
                        approvalRefNo = approvalRefNo,
                        transactionId = txnId,
                        txnRef = txnRef,
                    ),
                ),
        ),
    )
}
