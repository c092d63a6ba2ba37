/*
 * Builds the add-product-image screen in Compose. It collects the view model's state and shows
 * either a loading spinner or the full content. That content has camera and gallery pickers, an
 * online image search field, a three-column grid of search results and an add button pinned to the
 * bottom. Camera picks come back from GalleryActivity and gallery picks from a system chooser;
 * both are handed to the caller as a Uri plus an ImageType. Search results are chosen by radio
 * button and previewed by tapping the tile, and the add button turns the selected id back into a
 * URL for the caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.activity.GalleryActivity
import com.pellavio.app.brilelor2.compose.ui.components.loadImageFromUrl
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.H16SemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.H20SemiBold
import com.pellavio.app.brilelor2.compose.ui.theme.LabelStyle
import com.pellavio.app.brilelor2.compose.ui.theme.TextFieldStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.itemBorderShape
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageUrlEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel.AddImageUiState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel.AddImageViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components.rememberViewInteropNestedScrollConnection
import kotlinx.coroutines.Dispatchers
import uitext.asString

@Composable
fun AddImageScreen(
    viewModel: AddImageViewModel,
    dismiss: () -> Unit,
    onGettingImageUri: (Uri, ImageType) -> Unit,
    onAddImageClicked: (String) -> Unit,
) {
    // uiState is collected without an initial value, so the view model's current state is used
    // straight away. The preview flag is collected with an initial false, so the dialog stays
    // hidden until that flow emits.
    val uiState by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
    val showPreview by viewModel.showPreviewDialog.collectAsState(false)

    // The add lambda looks up the entity whose id equals selectedUrlId and passes its url. For ids
    // [3, 7, 9] with 7 selected, item 7's url goes to the caller. The lookup relies on the
    // selected id being present in listOfUrls, which the button's enabled rule below assumes.
    AddImageContent(
        uiState = uiState,
        dismiss = dismiss,
        onGettingImageUri = onGettingImageUri,
        onCameraClicked = viewModel::onCameraClicked,
        onGalleryClicked = viewModel::onGalleryClicked,
        onTextChanged = viewModel::onSearchQueryChanged,
        onSearchClicked = viewModel::onSearchClicked,
        onAddImageClicked = { onAddImageClicked(uiState.listOfUrls.first { item -> item.id == uiState.selectedUrlId }.url) },
        onImageSelected = viewModel::onImageSelected,
        onPreviewImage = viewModel::onPreviewImage
    )

    // The dialog reads uiState.previewUrl on each recomposition while the flag is true. It can
    // only be closed through viewModel.onClosePreview, because the dialog itself ignores back
    // presses and outside taps.
    if (showPreview) {
        PreviewDialog(imageUrl = uiState.previewUrl, close = viewModel::onClosePreview)
    }
}

/**
 * This function holds no state of its own: everything it shows comes from uiState, and every user
 * action leaves through one of the lambdas. That keeps the view model as the single owner of
 * search, selection and preview state.
 */
@Composable
private fun AddImageContent(
    uiState: AddImageUiState,
    dismiss: () -> Unit,
    onGettingImageUri: (Uri, ImageType) -> Unit,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onSearchClicked: () -> Unit,
    onAddImageClicked: () -> Unit,
    onImageSelected: (Int) -> Unit,
    onPreviewImage: (String) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // While loading, neither the column nor the add button is composed. The search field, grid
        // and pickers all disappear until loading ends.
        if (uiState.isLoading) {
            CircularProgressIndicator()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(rememberViewInteropNestedScrollConnection())
            ) {
                TitleBar(dismiss = dismiss)
                Divider(
                    modifier = Modifier.padding(horizontal = dimens.spaceMedium),
                )
                Spacer(
                    modifier = Modifier.height(dimens.spaceMedium)
                )
                ImagePickerRow(onGettingImageUri = onGettingImageUri, onCameraClicked = onCameraClicked, onGalleryClicked = onGalleryClicked)
                Spacer(modifier = Modifier.height(24.dp))
                ImageSearch(uiState = uiState, onTextChanged = onTextChanged, onSearchClicked = onSearchClicked, onImageSelected = onImageSelected, onPreviewImage = onPreviewImage)
            }
            // This uses the same test as ImageSearch: when errorMessage resolves to a non-empty
            // string, the grid gives way to a retry button and the add button is not shown at all.
            // Because Box stacks its children in order, the button is drawn over the lower edge of
            // the column. It is enabled only when selectedUrlId is not -1, the value the enabled
            // rule treats as no selection.
            if (uiState.errorMessage.asString().isEmpty()) {
                Button(
                    onClick = onAddImageClicked,
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomCenter)
                        .height(48.dp)
                        .fillMaxWidth(),
                    enabled = uiState.selectedUrlId != -1,
                    shape = RoundedCornerShape(dimens.cornerRadius),
                    colors = ButtonDefaults.buttonColors(
                        disabledBackgroundColor = AppColors.getBrilelorGreen().copy(0.3f)
                    ),
                    content = {
                        Text(
                            text = stringResource(AppStringResources.add_product_image),
                            color = Color.White,
                            fontSize = textSizes().buttonTextSize
                        )
                    },
                )
            }
        }
    }
}

/**
 * The title bar shows a close icon that calls dismiss, followed by the screen title.
 */
@Composable
private fun TitleBar(
    dismiss: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(dimens.spaceMedium)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            modifier = Modifier.clickable {
                dismiss()
            }
        )
        Spacer(modifier = Modifier.width(dimens.spaceMedium))
        Text(
            text = stringResource(AppStringResources.add_image),
            style = H20SemiBold(),
        )
    }
}


/**
 * Two equal-width tap targets start activities for a result through launchers registered with
 * rememberLauncherForActivityResult. The camera target launches GalleryActivity and the gallery
 * target launches a system content chooser. Each result handler acts only on RESULT_OK, and it
 * stays silent on cancel or on missing data.
 */
@Composable
private fun ImagePickerRow(
    onGettingImageUri: (Uri, ImageType) -> Unit,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
) {
    val context = LocalContext.current
    // The camera result arrives as a list of Uris under "image_list". Only the first entry is
    // forwarded, tagged as CAMERA.
    val cameraResult =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            // When the result is cancelled or the intent carries no list, onGettingImageUri is
            // never called.
            if (resultCode == Activity.RESULT_OK) {
                // GalleryActivity returns the captured images under "image_list"
                val imageUris = result.data?.getParcelableArrayListExtra<Uri>("image_list")
                imageUris?.let {
                    onGettingImageUri(it.first(), ImageType.CAMERA)
                }
            }
        }

    // The picker intent is rebuilt on every recomposition. It asks ACTION_GET_CONTENT for any
    // image type with multiple selection turned off. It is then wrapped in a chooser titled with
    // the localized select_file string.
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
    val intentFileChoose =
        Intent.createChooser(intent, stringResource(AppStringResources.select_file))

    // With multiple selection off, the picked image comes back as the single data Uri of the
    // result intent. That Uri is forwarded tagged as GALLERY, and a null intent or null Uri is
    // ignored.
    val startForFileResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.data?.let {
                    onGettingImageUri(it, ImageType.GALLERY)
                }
            }
        }
    )
    // Both columns use weight 1f, so each one takes half the row's width and the whole column area
    // is tappable.
    Row(
        modifier = Modifier
            .padding(horizontal = dimens.spaceMedium)
            .fillMaxWidth()
    ){

        // camera
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // The view model is told about the tap before the activity launches, so it is
                    // notified even if the user later cancels. The "count" extra of 1 goes with
                    // the intent, and the result handler uses only the first Uri whatever comes
                    // back.
                    onCameraClicked()
                    val cameraIntent = Intent(context, GalleryActivity::class.java)
                    cameraIntent.putExtra("count", 1)
                    cameraResult.launch(cameraIntent)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_take_picture),
                contentDescription = "",
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(dimens.spaceSmall))
            Text(
                text = stringResource(AppStringResources.take_a_photo),
                style = LabelStyle(AppColors.getTextGrey())
            )
        }

        // gallery
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // This follows the same order as the camera: notify the view model first, then
                    // launch the chooser.
                    onGalleryClicked()
                    startForFileResult.launch(intentFileChoose)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_gallery),
                contentDescription = "",
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(dimens.spaceSmall))
            Text(
                text = stringResource(AppStringResources.add_from_gallery),
                style = LabelStyle(AppColors.getTextGrey())
            )
        }
    }
}

/**
 * This function emits its children straight into the caller's Column, without a container of its
 * own. Its texts, field, grid and retry box are laid out in that Column's vertical order.
 */
@Composable
private fun ImageSearch(
    uiState: AddImageUiState,
    onTextChanged: (String) -> Unit,
    onSearchClicked: () -> Unit,
    onImageSelected: (Int) -> Unit,
    onPreviewImage: (String) -> Unit,
) {
    Text(
        text = stringResource(AppStringResources.search_image),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = H16SemiBold()
    )
    Spacer(modifier = Modifier.height(10.dp))
    // The field is fully controlled by uiState.searchQuery. Each keystroke goes to onTextChanged,
    // and the shown text changes only when the view model updates the query.
    OnlineSearchTextField(
        value = uiState.searchQuery,
        onTextChanged = onTextChanged,
        onSearchClicked = onSearchClicked
    )
    Spacer(modifier = Modifier.height(24.dp))

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(AppStringResources.select_suitable_image),
        style = H16SemiBold()
        )
    Spacer(modifier = Modifier.height(12.dp))
    // The expression isNotEmpty().not() is the same test as isEmpty: the grid appears when there
    // is no error message. Otherwise a centered RetryButton shows the message and calls
    // onSearchClicked again, reusing the current query.
    if (uiState.errorMessage.asString().isNotEmpty().not()) {
        ProductImageList(
            selectedImageId = uiState.selectedUrlId,
            productImageList = uiState.listOfUrls,
            onImageSelected = onImageSelected,
            onPreviewImage = onPreviewImage
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            RetryButton(message = uiState.errorMessage, onRetry = { onSearchClicked() })
        }
    }
}


/**
 * This is a single-line text field drawn with a custom decoration: a green rounded outline and a
 * square green search button fixed at the right end. A search starts only when that button is
 * tapped. The keyboard's Done action just clears focus and does not search.
 */
@Composable
private fun OnlineSearchTextField(
    value: String,
    onTextChanged: (String) -> Unit,
    onSearchClicked: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    // The outline's stroke width is 2 pixels. It is a raw Float passed to Stroke, so it does not
    // scale with screen density.
    val width = remember { 2f }
    // CornerRadius(Float) takes pixels, so a radius of 20 looks rounder on low-density screens
    // than on high-density ones.
    val cornerRadius = 20f // Adjust this value for desired roundness

    BasicTextField(
        value = value,
        onValueChange = onTextChanged,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(dimens.searchBarHeight),
        textStyle = TextFieldStyle(),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The Canvas fills the decoration box and draws only the stroked outline, leaving
                // the text area transparent.
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawRoundRect(
                        color = AppColors.getBrilelorGreen(),
                        cornerRadius = CornerRadius(cornerRadius),
                        style = Stroke(width = width)
                    )
                }
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The 40.dp end padding matches the 40.dp search button, so typed text stops
                    // before it reaches the button.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, end = 40.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        innerTextField()
                    }

                    // Only the right-hand corners of the button are clipped, at 8.dp, so it sits
                    // flush against the field's right edge inside the outline.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                            .size(40.dp)
                            .align(Alignment.CenterEnd)
                            .background(AppColors.getBrilelorGreen())
                            .clickable { onSearchClicked() }
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = "Search",
                            modifier = Modifier.align(Alignment.Center),
                            tint = Color.White
                        )
                    }
                }
            }
        }
    )
}

/**
 * The grid has exactly three columns. A tile is marked selected when its id equals
 * selectedImageId, so with -1 no tile is highlighted unless an entity actually has id -1.
 */
@Composable
private fun ProductImageList(selectedImageId: Int, productImageList: List<ImageUrlEntity>, onImageSelected: (Int) -> Unit, onPreviewImage: (String) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(horizontal = dimens.spaceMedium)
            .fillMaxWidth()
            .padding(bottom = dimens.listBottomPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.spaceMedium),
        horizontalArrangement = Arrangement.spacedBy(dimens.spaceExtraSmall),
    ) {
        // The items have no key, so grid items are identified by position when listOfUrls changes.
        items(productImageList) { item ->
            ProductImageGridItem(
                isSelected = item.id == selectedImageId,
                url = item,
                onImageSelected = onImageSelected,
                previewImage = onPreviewImage
            )
        }
    }
}

/**
 * The dialog is public and cannot be dismissed by back press or an outside tap: onDismissRequest
 * is empty and both options are off. The close icon is the only exit, and it calls close.
 */
@Composable
fun PreviewDialog(
    imageUrl: String,
    close: () -> Unit
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(dimens.cornerRadius))
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.Close, contentDescription = "Close",
                    modifier = Modifier
                        .clickable { close() }
                        .padding(dimens.spaceMedium)
                )
            }
            // The image is sized with the preview dimension in dp. The same dimensions are also
            // passed as plain Float values for loadImageFromUrl's height and width parameters.
            loadImageFromUrl(
                url = imageUrl,
                modifier = Modifier.size(dimens.previewImageWidth, dimens.previewImageHeight),
                height = dimens.previewImageHeight.value,
                width = dimens.previewImageWidth.value
            )
            Spacer(modifier = Modifier.height(dimens.spaceMedium))
        }
    }
}

/**
 * Each tile has two separate actions. A tap anywhere on the tile calls previewImage with the
 * entity's url. The radio button calls onImageSelected with its id, so previewing an image does
 * not change the selection. The border is BrilelorGreen when the tile is selected and the D4F5C4
 * color otherwise.
 */
@Composable
private fun ProductImageGridItem(isSelected: Boolean, url: ImageUrlEntity, onImageSelected: (Int) -> Unit, previewImage: (String) -> Unit) {
    Box(
        modifier = Modifier
            .border(
                width = dimens.borderWidth,
                color = if (isSelected) AppColors.getBrilelorGreen() else AppColors.getColorD4F5C4(),
                shape = itemBorderShape()
            )
            .clickable { previewImage(url.url) }
            .padding(10.dp)
    ) {
        // The image is inset by imagePadding inside the tile's 10.dp padding. The no_product_image
        // drawable is passed as the placeholder.
        Box(modifier = Modifier.padding(dimens.imagePadding)) {
            loadImageFromUrl(
                modifier = Modifier,
                url = url.url,
                height = dimens.imageHeight.value,
                width = dimens.imageWidth.value,
                placeholder = DrawableIds.no_product_image
            )
        }
        // light backdrop behind the radio button
        Box(
            modifier = Modifier
                .size(dimens.radioBackgroundSize)
                .align(Alignment.BottomStart)
                .clip(RoundedCornerShape(dimens.spaceExtraSmall))
                .background(Color.White)
        )
        // The radio button is declared last, so it draws on top of the white backdrop at the
        // bottom-start corner. Its onClick only reports url.id upward; the selected state comes
        // back through isSelected on the next recomposition.
        RadioButton(
            selected = isSelected,
            onClick = { onImageSelected(url.id) },
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(dimens.radioPadding)
                .size(dimens.radioSize),
            colors = RadioButtonDefaults.colors(unselectedColor = AppColors.getNeutral50Color())
        )
    }
}
