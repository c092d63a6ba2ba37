/*
 * Shows an image picker as a fully expanded bottom sheet whose content is a Compose screen driven
 * by a view model scoped to this fragment. The entity id and name are read from the arguments when
 * the view is built. When the user picks either a local image URI with its type or an image URL,
 * the screen pops back and writes that choice, together with the id and name, into the previous
 * back stack entry's saved state.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.SelectedUriResult
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel.AddImageViewModel

class AddImageFragment : AddImageFragmentBase() {
    private val viewModel: AddImageViewModel by viewModels()

    /**
     * The cast throws if the dialog from the base class is not a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With the collapsed state skipped, dragging down hides the sheet instead of leaving
            // it at its peek height, and the sheet opens at full height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Either value is null when its argument is missing, and that null is still written back
        // into the saved state below.
        val entityId = arguments?.getString("entityId")
        val entityName = arguments?.getString("entityName")

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // If there is no previous back stack entry, neither callback pops or writes
                    // anything, so the sheet stays open.
                    AddImageScreen(
                        viewModel = viewModel,
                        dismiss = { this@AddImageFragment.dismiss() },
                        onGettingImageUri = { uri, imageType ->
                            val navController = findNavController()
                            val previousBackStackEntry = navController.previousBackStackEntry
                            previousBackStackEntry?.savedStateHandle?.let { savedState ->
                                // Pop back to previous screen
                                navController.popBackStack()

                                // Store the URI in the previous screen's saved state handle
                                savedState["image_uri"] = SelectedUriResult(uri.toString(), imageType)
                                // Also pass the entity id and name back
                                savedState["entityId"] = entityId
                                // The handle is taken before the pop, so these writes after
                                // popBackStack still reach the entry that has just become current.
                                savedState["entityName"] = entityName
                            }
                        },
                        onAddImageClicked = { url ->
                            val navController = findNavController()
                            val previousBackStackEntry = navController.previousBackStackEntry
                            previousBackStackEntry?.savedStateHandle?.let { savedState ->
                                // Pop back to previous screen
                                navController.popBackStack()

                                // Store the URL in the previous screen's saved state handle
                                savedState["image_url"] = url
                                // Also pass the entity id and name back
                                savedState["entityId"] = entityId
                                // The URL is stored as a plain string under its own key, while the
                                // URI path stores a SelectedUriResult, so the receiver can tell
                                // the two apart by key.
                                savedState["entityName"] = entityName
                            }
                        },
                    )
                }
            }
        }
    }
}
