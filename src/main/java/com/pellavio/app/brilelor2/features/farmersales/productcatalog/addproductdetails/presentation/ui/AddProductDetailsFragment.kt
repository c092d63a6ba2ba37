/*
 * Hosts the Compose screen where a product's details are entered and connects it to navigation and
 * the view model. Screens opened from here return results through the current back stack entry's
 * SavedStateHandle, and the fragment forwards those to the view model. One-shot view model events
 * are collected while the view is started and drive navigation, toasts and request building.
 * Adding a product is a round trip: the view model emits GenerateAddProductRequest, the fragment
 * maps the UI state to a request using a Context and passes it back through
 * addNewProductInCatalog, and ProductAddedInCatalog then shows a toast and returns to the catalog.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.BrilelorTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.SelectedUriResult
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel.AddProductDetailsViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel.AddProductDetailsViewModel.AddProductDetailsEvent
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics
import com.pellavio.app.brilelor2.utilities.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import productrequest.ProductRequestMapper
import uitext.asString

@AndroidEntryPoint
class AddProductDetailsFragment : AddProductDetailsHiltFragment() {
    private val viewModel: AddProductDetailsViewModel by viewModels()

    @Inject
    lateinit var analytics: ProductCatalogAnalytics

    /**
     * Stays null until onViewCreated, and the image observers use it to clear their keys after
     * reading them.
     */
    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Runs the base toolbar reset first, then puts this screen's title over it.
     */
    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.title = getString(R.string.add_product_details)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed and rebuilt with the next view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                BrilelorTheme {
                    // The brands callback opens the brand list, whose pick comes back under the
                    // product_brand_entity key observed below.
                    AddProductDetailsScreen(
                        viewModel = viewModel,
                        openBrandsScreen = { navigateToCatalog() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.onViewAddProductDetails()

        // Results handed back by the screens opened from here
        savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle

        // This key is never cleared, so LiveData hands its latest brand to each new observer and
        // the brand is applied again whenever the view is recreated.
        savedStateHandle
            ?.getLiveData<ProductBrandEntity>("product_brand_entity")
            ?.observe(viewLifecycleOwner) { updateBrand(it) }

        savedStateHandle
            ?.getLiveData<SelectedUriResult?>("image_uri")
            ?.observe(viewLifecycleOwner) { labelUrl ->
                if (labelUrl == null) return@observe
                // The key is set to null before the value is handled, so a redelivery after view
                // recreation hits the null check above and is skipped.
                savedStateHandle?.set<SelectedUriResult?>("image_uri", null)
                val uri = Uri.parse(labelUrl.uri)
                val file = AppUtils.getFileFromUri(requireContext(), uri)
                // If the URI cannot be turned into a file, neither analytics nor the view model
                // hears about the image.
                file?.let {
                    // File.length() is in bytes, so a 2048-byte file gives 2048 / 1024 = 2.0 and
                    // is reported as "2.0 KB".
                    val fileSize = (file.length().toDouble() / 1024).toString() + " KB"
                    analytics.onAddedImage(labelUrl.imageType, fileSize)
                    viewModel.updateImageUri(it, labelUrl.imageType)
                }
            }

        savedStateHandle
            ?.getLiveData<String?>("image_url")
            ?.observe(viewLifecycleOwner) { labelUrl ->
                if (labelUrl == null) return@observe
                // Cleared for the same reason as image_uri, so each URL is used only once.
                savedStateHandle?.set<String?>("image_url", null)
                updateImageUrl(labelUrl)
            }

        observeSingleEvents()
    }

    private fun observeSingleEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and is started again when
            // it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    collectEvent(event)
                }
            }
        }
    }

    private fun collectEvent(event: AddProductDetailsEvent) {
        when (event) {
            is AddProductDetailsEvent.OpenAddImageScreen -> {
                navigateToAddImage(event.productName)
            }

            is AddProductDetailsEvent.GenerateAddProductRequest -> {
                // The request is built here because the mapper needs a Context, and the view model
                // then sends it.
                val createProductRequest =
                    ProductRequestMapper.createNewProductRequest(requireContext(), event.uiState)
                viewModel.addNewProductInCatalog(createProductRequest)
            }

            is AddProductDetailsEvent.ProductAddedInCatalog -> {
                val addedMessage = addedMessageOf(event.uiState)
                AppUtils.showToast(addedMessage, true)
                // Returns to the product catalog, passing true to that destination.
                val action = AddProductDetailsDirections.actionToProductCatalog(true)
                findNavController().navigateWithDirectionsIfExists(action)
            }

            is AddProductDetailsEvent.ToastMessageEvent -> {
                val context = requireContext()
                AppUtils.showToast(event.toastMessage.asString(context), true)
            }
        }
    }

    /**
     * For example, product name Rice, pack size 5 and a unit resolving to kg give "Rice(5kg)",
     * which fills the product_added_in_catalog string.
     */
    private fun addedMessageOf(state: AddProductDetailsState): String {
        return getString(
            R.string.product_added_in_catalog,
            "${state.productName}(${state.customPackSize}${
                state.customPackSizeUnit.asString(
                    requireContext()
                )
            })"
        )
    }

    private fun updateBrand(brand: ProductBrandEntity) {
        viewModel.updateBrand(brand)
    }

    private fun updateImageUrl(url: String) {
        viewModel.updateImageUrl(url)
    }

    private fun navigateToAddImage(productName: String) {
        // The tap is logged before navigating, so it is recorded even if the navigation does not
        // happen.
        analytics.onClickAddImage()
        val action = AddProductDetailsDirections.actionToAddImage(productName, "")
        findNavController().navigateWithDirectionsIfExists(action)
    }

    private fun navigateToCatalog() {
        analytics.onClickBrandName()
        val action = AddProductDetailsDirections.actionToBrandList()
        findNavController().navigateWithDirectionsIfExists(action)
    }

}
