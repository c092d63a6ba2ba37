/*
 * Shows a paged, searchable list of products that can be sold to a farmer, filtered by a row of
 * sub-category chips, and feeds cart changes into an activity-scoped SaleTransactionViewModel. In
 * onCreate the navigation arguments go into the view model, the presenter gets an anonymous
 * SaleProductsListener, and a collector waits for a successful farmer-details state before it
 * pushes paged products to the presenter. The chip row is rebuilt from the view model's product
 * categories with an extra "All Products" entry at index 0, and two fields track the current chip.
 * Price and quantity edits are made in a dialog reached by navigation. The dialog's fragment
 * result goes to the SaleItemUpdateListener stored when the edit began. Search suggestions return
 * through the "Suggestion" key of this back-stack entry's SavedStateHandle.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import app.subcategory.SubCategoryAdapter
import categorylistener.SubCategoryListener
import com.brilelor.androidbase.helper.navigateFragment
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.FragmentFarmerSaleProductsBinding
import com.pellavio.app.brilelor2.extensions.navigateWithDirectionsIfExists
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import androidx.paging.PagingData
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleProductsPresenter
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.features.productlist.model.SubCategory
import com.pellavio.app.brilelor2.model.ApiResult
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import listeners.SaleProductsListener
import listeners.SaleItemUpdateListener

class FarmerSaleProductsFragment : FarmerSaleProductsFragmentHiltBase() {

    private var _binding: FragmentFarmerSaleProductsBinding? = null
    /**
     * The `!!` throws a NullPointerException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance and its sale session are shared with other
     * fragments of that activity and outlive this fragment.
     */
    private val viewModel: SaleTransactionViewModel by activityViewModels()

    @Inject
    lateinit var presenter: FarmerSaleProductsPresenter

    @Inject
    lateinit var sellToFarmerAnalytics: SellToFarmerAnalytics

    /**
     * Assigned in updateCategoryList, which runs before any chip exists that could be clicked;
     * selectSubCategory reads it.
     */
    private lateinit var preSelectedSubCategory: SubCategory
    /**
     * Adapter index of the selected chip; 0 is the "All Products" entry.
     */
    private var preSelectedSubCategoryPosition: Int = 0
    private lateinit var categoryAdapter: SubCategoryAdapter

    /**
     * Holds the listener passed to updateCartItem until the edit dialog's result arrives, and is
     * then cleared; the bottom sheet observer also needs it to be non-null.
     */
    private var saleItemUpdateListener: SaleItemUpdateListener? = null

    private var savedStateHandle: SavedStateHandle? = null

    /**
     * Kept so that each new sub-category emission can cancel the previous paged-product collection
     * before starting another.
     */
    private var subCategoryJob: Job? = null

    /**
     * Creates a new listener object on every call; the presenter gets the one made in onCreate.
     */
    private fun getListener(): SaleProductsListener =
        object : SaleProductsListener {
            // `also` hides the keyboard after the view model call and still returns that call's
            // result.
            override fun addToCart(saleItem: SaleItem) = viewModel.submitSaleItem(saleItem).also {
                AppUtils.hideKeyboard(requireContext(), binding.search)
            }

            override fun removeFromCart(saleItem: SaleItem) = viewModel.updateSaleItem(saleItem).also {
                AppUtils.hideKeyboard(requireContext(), binding.search)
            }

            override fun updateCartItem(
                editableSaleItem: EditableSaleItem,
                saleItemUpdateListener: SaleItemUpdateListener,
                editType: String
            ) {
                saleItemUpdateListener.also {
                    this@FarmerSaleProductsFragment.saleItemUpdateListener = saleItemUpdateListener
                }
                // Opens the price/quantity dialog whose result comes back under
                // "edit_price_and_quantity_dialog" in onViewCreated.
                navigateFragment(
                    SaleProductsFragmentDirections.editPriceAndQtyAction(
                        editableSaleItem,
                        editType
                    )
                )
            }

            // Shows the banner for 3000 ms; the coroutine uses the view lifecycle scope, so it is
            // cancelled with the view and never touches a released binding.
            override fun showAddedItemDetails() {
                binding.addedToCartMessage.isVisible = true
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    binding.addedToCartMessage.isVisible = false
                }
            }

            override fun getCartItemCount(): Int = viewModel.getSelectedItemCount()

            override fun getCartTotal(): Double = viewModel.getTotalCredit()

            // Refreshing reuses the suggestion flow, which opens product search and resets the
            // stored suggestion.
            override fun onRefresh() = onSuggestionClicked()

            override fun onScreenExit() {
                findNavController().navigateWithDirectionsIfExists(SaleProductsFragmentDirections.saleCartAction())
            }

            fun onSuggestionClicked() {
                sellToFarmerAnalytics.onSearchBarClicked()
                val removeAllData = SaleProductsFragmentDirections.farmerProductSearchAction("register_sale")
                findNavController().navigateWithDirectionsIfExists(removeAllData)
                // Writing "" here makes the "Suggestion" observer run again with an empty term
                // once this view is active, which clears the search term and query.
                savedStateHandle?.set("Suggestion","")
            }

            fun onSearchClicked() {
                val navigationAction = SaleProductsFragmentDirections.farmerProductSearchAction("register_sale")
                findNavController().navigateWithDirectionsIfExists(navigationAction)
            }

            override fun onSearchQueryChanged(searchKeyword: String) {
                AppUtils.hideKeyboard(requireContext(), binding.search)
                viewModel.setProductSearchKeyword(searchKeyword)
            }
        }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.arguments?.let {

            with(FarmerSaleProductsFragmentArgs.fromBundle(it)) {
                // A farmer id of -1 and a blank auth id are treated as absent and do not overwrite
                // values already in the view model; skipFarmerDetails is always written.
                if (farmerId != -1L) viewModel.setFarmerId(farmerId)
                if (authId.isNotBlank()) viewModel.setFarmerAuthId(authId)
                viewModel.setSkipFarmerDetails(skipFarmerDetails)
            }
        }

        // Runs once per fragment instance, not per view, so the presenter keeps one listener
        // across view recreation.
        presenter.initialize(getListener())
        // Launched on the fragment's lifecycleScope in onCreate, so this collection continues
        // across view recreation.
        collectSaleItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFarmerSaleProductsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroy() {
        // On a configuration change the activity view model survives and the sale session is kept;
        // on a real destroy the search keyword is reset and the session is cleared.
        if (activity?.isChangingConfigurations != true) with(viewModel) {
            setProductSearchKeyword("")
            clearSaleSession()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the product list adapter before the binding is released.
        binding.recyclerView.adapter = null
        // After this the `binding` getter throws, so view work must stay inside the view
        // lifecycle.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPresenter(presenter)

        // The category collector only starts once the view reaches STARTED, which is after
        // onViewCreated returns, so categoryAdapter from setupCategoryList exists before
        // updateCategoryList first runs.
        fetchProductCategories()
        setupCategoryList()
        observeBottomSheetState()
        presenter.updateCartSummary()

        // A result without an "edited_sale_item" parcel does nothing and keeps the stored
        // listener; a delivered item clears it so later results are not routed to a stale row.
        setFragmentResultListener("edit_price_and_quantity_dialog") { _, resultBundle ->
            resultBundle.getParcelable<EditableSaleItem>("edited_sale_item")?.let { updatedItem ->
                saleItemUpdateListener?.onSaleItemUpdated(updatedItem)
                saleItemUpdateListener = null
            }
        }

        observeSavedStateSuggestion()
        observeSubCategory()

    }
    // endregion Lifecycle

    // region Observers
    private fun collectSaleItems() {
        // Every farmer state goes to the presenter; on each Success it sets the refresh state and
        // starts collecting paged products, and collectLatest drops work on an older PagingData
        // once a newer one arrives.
        lifecycleScope.launch {
            viewModel.farmerDetailsState.collect { farmerState ->
                presenter.updateLoadingState(farmerState)

                if (farmerState is UiState.Success) {
                    lifecycleScope.launchWhenCreated { presenter.setSaleItemsRefreshState() }
                    lifecycleScope.launchWhenCreated {
                        viewModel.getPagedSaleProducts().distinctUntilChanged().collectLatest { saleItems ->
                            presenter.submitSaleItems(saleItems as PagingData<SaleItem>)
                        }
                    }
                }
            }
        }
    }

    private fun observeBottomSheetState() {
        // The event's value is ignored; the item is added only while both an edit state and a
        // stored update listener exist.
        viewModel.getBottomSheetEvent().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (viewModel.getEditPriceAndQtyState() != null && saleItemUpdateListener != null) {
                presenter.addItemToCart(
                    viewModel.getEditPriceAndQtyState()!!,
                    saleItemUpdateListener!!,
                )
            }
        })
    }

    private fun observeSavedStateSuggestion() {
        // Taken from the current back-stack entry when the view is created, which is this
        // fragment's entry; the observer runs for each value written under "Suggestion".
        savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<String>("Suggestion")?.observe(viewLifecycleOwner){ suggestion ->
            presenter.updateSearchTerm(suggestion)
            presenter.submitSearchQuery(suggestion)
        }
    }

    private fun observeSubCategory() {
        // Each sub-category emission cancels the previous job and starts a fresh collection that
        // runs only while the view is at least STARTED and restarts each time it returns there.
        viewModel.subCategory.observe(viewLifecycleOwner) {
            subCategoryJob?.cancel()
            subCategoryJob = viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.getPagedSaleProducts().distinctUntilChanged().collectLatest { saleItems ->
                        presenter.submitSaleItems(saleItems as PagingData<SaleItem>)
                    }
                }
            }
        }
    }
    // endregion Observers

    // region Product Catalog / Sub-Category
    private fun fetchProductCategories() = viewModel.apply {
        // Asks the view model to load categories, then collects the results while the view is
        // started; success data is cast to a list and null data is skipped, and a failure shows
        // its formatted message or a generic fallback toast.
        getProductCategories()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productCategories.collect { result ->
                    when (result) {
                        is ApiResult.Success<*> -> (result.data as List<ProductCategoryEntity>?)?.let { updateCategoryList(it) }
                        is ApiResult.Failure<*> -> AppUtils.showToast(
                            result.formattedErrorMessage ?: getString(AppStringResources.something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    /**
     * Change animations are turned off so that the notifyItemChanged calls made on chip toggles
     * redraw without the change animation.
     */
    private fun setupCategoryList() = binding.categoryList.apply {
        categoryAdapter = SubCategoryAdapter(false, object : SubCategoryListener {
            override fun onCategoryClicked(position: Int, subCategory: SubCategory) {
                // "All Products" is already selected, nothing to change
                if ((preSelectedSubCategoryPosition == 0) && (position == 0)){
                    return
                }
                selectSubCategory(position, subCategory)
            }
        })
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = categoryAdapter
    }

    /**
     * For example, entities with ids 5 and 7 become ["All Products"(-1), 5, 7]; if the saved
     * position is 2, the chip for id 7 is marked selected and "All Products" is unmarked.
     */
    private fun updateCategoryList(list: List<ProductCategoryEntity>) {
        val categoryList: MutableList<SubCategory> =
            list.map { SubCategory(it.id, it.name, null, null) }.toMutableList()
        categoryList.add(0, SubCategory("-1", "All Products", null, null, true))

        if (preSelectedSubCategoryPosition == 0) {
            categoryList[0].isSelected = true
            preSelectedSubCategory = categoryList[0]
        } else {
            categoryList[0].isSelected = false
            categoryList[preSelectedSubCategoryPosition].isSelected = true
            preSelectedSubCategory = categoryList[preSelectedSubCategoryPosition]
        }

        categoryAdapter.updateChild(categoryList)
    }

    private fun selectSubCategory(position: Int, category: SubCategory) {
        // Ids are compared ignoring case. Say the current chip is 0 and chip 3 is tapped: chip 0
        // is unmarked and logged as removed, the position becomes 3, and chip 3 is toggled on.
        // Tapping the current chip 3 again marks "All Products" as current and toggles chip 3 off.
        // The view model receives the tapped category in both cases.
        if (!preSelectedSubCategory.id.equals(category.id, true)) {
            preSelectedSubCategory.isSelected = false
            updateSelectionAnalytics(preSelectedSubCategory)
            categoryAdapter.notifyItemChanged(preSelectedSubCategoryPosition)
            preSelectedSubCategory = category
            preSelectedSubCategoryPosition = position
        } else {
            categoryAdapter.child[0].isSelected = true
            categoryAdapter.notifyItemChanged(0)
            preSelectedSubCategory = categoryAdapter.child[0]
            preSelectedSubCategoryPosition = 0
        }

        category.isSelected = !category.isSelected
        updateSelectionAnalytics(category)
        categoryAdapter.notifyItemChanged(position)

        viewModel.selectSubCategory(category)
    }

    private fun updateSelectionAnalytics(category: SubCategory) {
        // Logs selection or removal from the flag's value after any toggle; a chip with a null
        // name is not logged.
        category.name?.let {
            if (category.isSelected) sellToFarmerAnalytics.onSubCategorySelected(name = it)
            else sellToFarmerAnalytics.onSubCategoryRemoved(name = it)
        }
    }
    // endregion Product Catalog / Sub-Category

    override fun resetToolbar() {
        super.resetToolbar()
        // Sets the product-list title in white, shows the activity toolbar and applies the accent
        // colour.
        getActionBar()?.title = AppUtils.colorTitle(getString(AppStringResources.productList), color = "#ffffff")
        setActivityToolbarVisible(true)
        setActionBarColor(ColorResIds.colorAccent)
    }

    companion object
}
