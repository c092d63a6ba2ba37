/*
 * Renders a promotional banner in Compose, captures it as a bitmap and hands that image on, either
 * to WhatsApp through a share intent or to the view model as a file path. The banner text has its
 * placeholders filled in from the banner details, and the shop name and mobile number are styled
 * within it. Pressing the button checks whether WhatsApp is installed and asks for storage
 * permission on older Android versions, then asks the capture controller for a bitmap. The
 * captured bitmap is stored in state, and an effect keyed on that state saves it and runs the
 * share path. Whether the image goes to WhatsApp or to the view model depends on
 * BrilelorFirebaseUtils.isWhatsappShareFromBe, which is checked both when the button is pressed
 * and when the bitmap arrives.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import capture.rememberImageCaptureController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.core.capturable.Capturable
import com.pellavio.app.brilelor2.compose.ui.components.loadImageWithSize
import com.pellavio.app.brilelor2.compose.ui.theme.color_0F487A
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.footerBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.highlightColor
import com.pellavio.app.brilelor2.compose.ui.theme.primary10
import com.pellavio.app.brilelor2.compose.ui.theme.primary100
import com.pellavio.app.brilelor2.compose.ui.theme.textBold14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold20Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.extensions.isAppInstalled
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.WhatsAppBannerDetails
import com.pellavio.app.brilelor2.utilities.BitmapStorage
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Placeholder tokens in the banner text, replaced by the real shop name and mobile number before
 * the text is shown and highlighted.
 */
const val SHOP_NAME = "<shop_name>"
const val MOBILE_NUMBER = "<mobile_number>"

/**
 * The screen keeps no data of its own beyond the captured bitmap and the derived banner text, so
 * it must be given new banner details to change what is drawn.
 */
@Composable
fun WhatsAppBannerScreen(
    viewModel: ComposeMessageViewModel,
    whatsAppBannerDetails: WhatsAppBannerDetails,
    finishActivity: () -> Unit,
    onCLose: () -> Unit,
) {
    // Stays null until the first successful capture, and each capture produces a new bitmap
    // instance. Setting it is the only thing that starts saving and sharing.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    val context = LocalContext.current

    // Keyed on the bitmap, so the block runs again for each new capture and does nothing while the
    // bitmap is null. If BitmapStorage.saveImage returns null, nothing is shared and no error is
    // shown.
    LaunchedEffect(bitmap) {
        bitmap?.let { imageBitmap ->
            BitmapStorage.saveImage(context, imageBitmap)?.let { uri ->
                try {
                    // When this flag is false the image is shared straight to WhatsApp. When it is
                    // true the saved file's path is passed to the view model instead.
                    if (BrilelorFirebaseUtils.isWhatsappShareFromBe.not()) {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            // The receiving app reads the image through the content URI, so it
                            // needs temporary read access to it.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, uri)
                            val mobileNumber = whatsAppBannerDetails.mobileNumber
                            // Restricting the intent to this package stops a chooser from
                            // appearing and sends the image only to WhatsApp.
                            setPackage("com.whatsapp")
                            // The mobile number is sent as the message text that goes with the
                            // image.
                            putExtra(Intent.EXTRA_TEXT, mobileNumber)
                        }
                        context.startActivity(intent)
                        // The host is closed only after startActivity returns without throwing, so
                        // a failed launch leaves the screen open.
                        finishActivity()
                    } else {
                        // Runs as a child of the effect's scope, so it is cancelled if a new
                        // bitmap arrives or the screen leaves composition. The MediaStore query
                        // runs off the main thread.
                        launch(Dispatchers.IO) {
                            try {
                                resolveFilePath(context, uri)
                                    ?.let { path ->
                                        viewModel.emitSelectedBannerImage(path)
                                    }
                            } catch (e: Exception) {
                                // A failure to resolve the path is only recorded, and the view
                                // model receives nothing in that case.
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // Tells the user WhatsApp is missing and also records the exception, just as
                    // the button's own install check shows the same message.
                    Toast.makeText(
                        context,
                        context.getString(R.string.whatsap_not_install),
                        Toast.LENGTH_SHORT
                    ).show()
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    // Dash pattern of 20 px drawn followed by 20 px skipped with no phase offset, used for the
    // separator line above the footer text.
    var pathEffect by remember {
        mutableStateOf(
            PathEffect.dashPathEffect(
                floatArrayOf(20f, 20f),
                0f
            )
        )
    }

    // Remembered per banner details, so new details rebuild the text. Example: "Call
    // <mobile_number>" with mobile number 9876543210 becomes "Call 9876543210".
    var bannerText by remember(whatsAppBannerDetails) {
        mutableStateOf(
            whatsAppBannerDetails.bannerText
                .replace(SHOP_NAME, whatsAppBannerDetails.shopName)
                .replace(MOBILE_NUMBER, whatsAppBannerDetails.mobileNumber)
        )
    }

    var shopNameStart by remember(whatsAppBannerDetails) {
        // Index of the first occurrence, or -1 when absent, and recomputed when the banner details
        // change. Example: "Visit Ram Store" with shop name "Ram Store" gives start 6 and end 15.
        mutableStateOf(bannerText.indexOf(whatsAppBannerDetails.shopName))
    }
    // Exclusive end index for the span. It is used only when the start is not -1.
    var shopNameEnd by remember(whatsAppBannerDetails) { mutableStateOf(shopNameStart + whatsAppBannerDetails.shopName.length) }
    // Searched in the text after replacement, so it finds the number wherever the template put the
    // placeholder. Example: "Call 9876543210" gives start 5 and end 15.
    var mobileNumberStart by remember(whatsAppBannerDetails) {
        mutableStateOf(bannerText.indexOf(whatsAppBannerDetails.mobileNumber))
    }
    var mobileNumberEnd by remember(whatsAppBannerDetails) { mutableStateOf(mobileNumberStart + whatsAppBannerDetails.mobileNumber.length) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Shared by the Capturable block below and by both places that ask for a capture, the
        // button and the permission callback.
        val imageCaptureController = rememberImageCaptureController()

        // The callback asks for a capture as soon as the permission dialog returns, without
        // reading the granted flag it is passed.
        val launcher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
                imageCaptureController.requestCapture()
            }

        val annotatedString = buildAnnotatedString {
            append(bannerText)

            // A value of -1 means the name was not found in the text, so no span is added and an
            // out-of-range style is avoided.
            if (shopNameStart != -1) {
                addStyle(
                    style = SpanStyle(
                        color = primary10,
                        fontSize = textSizes().highlightTextSize,
                        fontWeight = FontWeight.SemiBold
                    ),
                    start = shopNameStart,
                    end = shopNameEnd
                )
            }
            // Highlights the number in a different colour and weight from the shop name, using the
            // same highlight text size.
            if (mobileNumberStart != -1) {
                addStyle(
                    style = SpanStyle(
                        color = highlightColor,
                        fontSize = textSizes().highlightTextSize,
                        fontWeight = FontWeight.Medium
                    ),
                    start = mobileNumberStart,
                    end = mobileNumberEnd
                )
            }
        }

        // Sits outside Capturable, so the close icon never appears in the shared image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensions().defaultPadding)
        ) {
            // The weighted spacer takes all the free width and pushes the close icon to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier.clickable {
                    onCLose()
                }
            )
        }

        // Only the content inside this block is drawn into the bitmap. On a capture failure
        // bitmapResult is null, the state is left unchanged and the error passed in is not used.
        Capturable(
            captureController = imageCaptureController,
            onCaptured = { bitmapResult, throwable ->
                if (bitmapResult != null) {
                    // Converts the result to a platform Bitmap, which BitmapStorage.saveImage
                    // takes, and assigning it triggers the effect above.
                    bitmap = bitmapResult.asAndroidBitmap()
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions().defaultPadding)
                    .background(color = color_0F487A)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_whatsapp_banner_top),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds
                )

                Spacer(modifier = Modifier.height(dimensions().defaultPadding))

                Box(
                    modifier = Modifier
                        .size(dimensions().bannerImageContainerSize)
                        .clip(RoundedCornerShape(dimensions().defaultPadding))
                        .background(color = Color.White)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center
                ) {
                    // A remote image URL takes priority, and the local file path is used only when
                    // no URL is set.
                    if (whatsAppBannerDetails.imageUrl != null)
                        loadImageWithSize(
                            whatsAppBannerDetails.imageUrl,
                            modifier = Modifier
                                .size(
                                    width = dimensions().bannerImageWidth,
                                    height = dimensions().bannerImageHeight
                                ),
                            dimensions().bannerImageHeight.value,
                            dimensions().bannerImageWidth.value
                        )
                    else
                        loadImageWithSize(
                            whatsAppBannerDetails.imageFilePath,
                            modifier = Modifier
                                .size(width = dimensions().bannerImageWidth, height = dimensions().bannerImageHeight),
                            dimensions().bannerImageHeight.value,
                            dimensions().bannerImageWidth.value
                        )
                }

                // The campaign line and its spacer appear only when there is text, so an empty
                // value leaves no gap.
                if (!whatsAppBannerDetails.campaignFilterEntityText.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(dimensions().defaultPadding))

                    Text(
                        text = whatsAppBannerDetails.campaignFilterEntityText,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = textSemiBold18Sp(color = primary100)
                    )
                }

                Spacer(modifier = Modifier.height(dimensions().productNameTopSpacing))

                Text(
                    text = whatsAppBannerDetails.productName,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = textSemiBold20Sp(color = Color.White)
                )

                if (!whatsAppBannerDetails.productDescription.isNullOrEmpty()) {
                    Text(
                        text = whatsAppBannerDetails.productDescription,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = textBold14Sp(color = Color.White)
                    )
                }

                // The price is shown with the rupee string resource in front of it and is skipped
                // when the price is null or empty.
                if (whatsAppBannerDetails.productPrice.isNullOrEmpty().not()) {
                    Text(
                        text = "${stringResource(R.string.rupeeHindi)} ${whatsAppBannerDetails.productPrice}",
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = textBold18Sp(color = highlightColor)
                    )
                }

                Spacer(modifier = Modifier.height(dimensions().defaultPadding))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = footerBackgroundColor)
                ) {
                    // Draws a 4 px line across the full padded width at the top edge of the
                    // footer, dashed by the remembered path effect.
                    Canvas(
                        modifier = Modifier
                            .padding(horizontal = dimensions().dashedLineHorizontalPadding)
                            .fillMaxWidth()
                    ) {
                        drawLine(
                            color = color_0F487A,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = 4f,
                            pathEffect = pathEffect
                        )
                    }

                    Spacer(modifier = Modifier.height(dimensions().dashedLineBottomSpacing))

                    Text(
                        text = annotatedString,
                        modifier = Modifier.padding(horizontal = dimensions().defaultPadding),
                        style = textBold14Sp(color = primary10).copy(fontSize = textSizes().bannerTextSize)
                    )

                    Spacer(modifier = Modifier.height(dimensions().defaultPadding))
                }
            }
        }

        // Has the same layout as the close row, outside Capturable, so the button itself is not
        // part of the image.
        Button(
            onClick = {
                if (BrilelorFirebaseUtils.isWhatsappShareFromBe.not()) {
                    // Checked before capturing, so the user is not sent through capture and saving
                    // when WhatsApp cannot receive the image.
                    if (context.isAppInstalled("com.whatsapp")) {
                        // On API 28 and below, storage permission is requested first, and the
                        // launcher's callback then starts the capture.
                        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } else {
                            imageCaptureController.requestCapture()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.whatsap_not_install),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // The view-model path does not need WhatsApp or storage permission, so the
                    // capture is requested straight away.
                    imageCaptureController.requestCapture()
                }
            },
            modifier = Modifier
                .padding(dimensions().defaultPadding)
                .fillMaxWidth()
                .height(dimensions().buttonHeight),
            colors = ButtonDefaults.buttonColors(backgroundColor = footerBackgroundColor),
            content = ComposableSingletonsWhatsAppBannerScreen.proceedButtonContent
        )
    }
}

/**
 * Returns the path from the MediaStore DATA column for a content URI, or null when the URI is null
 * or the query returns no cursor.
 */
private fun resolveFilePath(context: Context, uri: Uri?): String? {
    var cursor: Cursor? = null
    return try {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        cursor = uri?.let { context.contentResolver.query(it, projection, null, null, null) }
        cursor?.let { cursorValue ->
            val columnIndex =
                cursorValue.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // Only the first row is read, because a single image URI is expected to match one row.
            cursorValue.moveToFirst()
            cursorValue.getString(columnIndex)
        }
    } finally {
        // Runs on every exit, including thrown exceptions, so the cursor is always closed, and it
        // is skipped when no query ran.
        cursor?.close()
    }
}
