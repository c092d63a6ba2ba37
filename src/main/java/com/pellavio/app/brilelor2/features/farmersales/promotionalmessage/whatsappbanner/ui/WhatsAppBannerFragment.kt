/*
 * Shows a WhatsApp promotional banner as a bottom sheet and, when the shared view model emits a
 * chosen banner image, moves on to the farmer-list step of promotional messaging. The banner
 * details come from the navigation arguments in onCreateView, which then hosts a Compose screen
 * sharing this fragment's ComposeMessageViewModel. When the isWhatsappShareFromBe flag is set, a
 * coroutine collects the view model's selected image and calls openComposeMessage, which logs
 * analytics and navigates. The sheet stays fully expanded and can't be dragged away.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ComposeMessageViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.WhatsAppBannerDetails
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui.ComposeMessageDirections
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhatsAppBannerFragment : HiltWhatsAppBannerBottomSheet() {

    /**
     * Scoped to this fragment, so the screen and the collector below read and write the same view
     * model instance.
     */
    private val viewModel: ComposeMessageViewModel by viewModels()

    @Inject
    lateinit var productPromotionAnalytics: ProductPromotionAnalytics

    /**
     * A getter, so requireActivity runs on each read and throws if the fragment is not attached to
     * an activity.
     */
    private val finishActivity
        get() = requireActivity()::finish

    /**
     * Set only when arguments exist; if they are missing, reading it inside setContent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var details: WhatsAppBannerDetails

    private fun openComposeMessage(
        productName: String?,
        productPrice: String?,
        productDescription: String?,
        entityId: String,
        entityName: String,
        message: String?,
    ) {
        // Analytics fires only for a non-empty message, so a null or "" message still navigates
        // but is not logged.
        if (!message.isNullOrEmpty()) {
            productPromotionAnalytics.clickedSentPromotionalMessageOnWhatsapp(
                productName = productName.orEmpty(),
                productPrice = productPrice.orEmpty(),
                templateName = entityName,
            )
        }
        // Null product fields become empty strings here, while message is passed through as it is,
        // null included.
        val action = ComposeMessageDirections.actionToPromotionalMessageFarmerList(
            productName = productName.orEmpty(),
            productPrice = productPrice.orEmpty(),
            productDescription = productDescription.orEmpty(),
            entityId = entityId,
            entityName = entityName,
            whatsappBannerImage = message,
        )
        findNavController().navigateWithDirectionsIfExists(action)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast assumes the superclass builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dragging is disabled so the sheet cannot be swiped away. It only closes through the
        // onCLose callback or the activity finishing.
        dialog.behavior.setDraggable(false)
        // Opens the sheet at full height instead of a collapsed or peeking state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        arguments?.let {
            details = WhatsAppBannerFragmentArgs.fromBundle(it).details
        }

        return ComposeView(requireContext()).apply {

            // Ties the composition to the fragment's view lifecycle, so it and the LaunchedEffect
            // collection end when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            setContent {
                AppTheme {
                    WhatsAppBannerScreen(
                        viewModel = viewModel,
                        whatsAppBannerDetails = details,
                        finishActivity = finishActivity,
                        onCLose = { dismiss() }
                    )

                    // Opens the compose-message screen once a non-empty message is emitted
                    if (BrilelorFirebaseUtils.isWhatsappShareFromBe) {
                        // The Unit key starts the collection once when this enters composition and
                        // does not restart it on recomposition.
                        LaunchedEffect(Unit) {
                            viewModel.selectedWhatsappBannerImage.collect { message ->
                                if (message.isNotEmpty()) {
                                    // entityId and entityName come straight from the raw argument
                                    // bundle keys, falling back to "" when absent.
                                    openComposeMessage(
                                        productName = details.productName,
                                        productPrice = details.productPrice ?: "",
                                        productDescription = details.productDescription ?: "",
                                        entityId = arguments?.getString("entityId") ?: "",
                                        entityName = arguments?.getString("entityName") ?: "",
                                        message = message
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
