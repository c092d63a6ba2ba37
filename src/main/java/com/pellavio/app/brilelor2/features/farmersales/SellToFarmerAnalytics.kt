/*
 * Turns user actions in the sell-to-farmer, promotion, search and coupon flows into named
 * analytics events, each passed to the injected AnalyticsInteractor through trackEvent. Each
 * method holds no state of its own. It builds one event whose parameters are added inside the
 * trailing block with typed add calls, so each key carries the type of the value given. Only
 * onAddFarmer and onSellToFarmerClicked read anything beyond their arguments: they fetch the
 * stored user at call time to attach state and district. No method depends on another having been
 * called first.
 */
package com.pellavio.app.brilelor2.features.farmersales

import android.os.Bundle
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.utilities.AppPreference
import analyticsutils.addBundleParams

/**
 * Holds only the interactor, so one instance can be shared by every screen in the feature, and
 * each call sends its event at once.
 */
class SellToFarmerAnalytics(
    private val analyticsInteractor: AnalyticsInteractor
) {

    /**
     * The user is read from AppPreference on every call rather than cached. A change to the stored
     * profile shows up in the next event.
     */
    fun onAddFarmer(existingFarmerCount: Int, method:String, gender: String) {
        val user = AppPreference.getUser()
        // Existing farmer count and method come from the caller, while the location pair comes
        // from the stored user profile.
        analyticsInteractor.trackEvent("Added Farmer"){
            // The safe calls pass null when brilelor_info, its state or its district is missing.
            addString("State", user.brilelor_info?.state?.name)
            addString("District", user.brilelor_info?.district?.name)
            addInt("Number Of Existing Farmers", existingFarmerCount)
            addString("Farmer Added By Method", method)
            addString("Gender", gender)
        }
    }

    fun onFarmerSearch(searchType: String) {
        analyticsInteractor.trackEvent("Search Farmer Done") {
            addString("Search Term Type", searchType)
        }
    }

    /**
     * Both arguments are raw sort keys. Each goes through SortLabels.getSortLabel, so the old and
     * new values are reported with the same labels.
     */
    fun onFarmerSortingChange(existingSortBy: String, newSortBy: String) {
        analyticsInteractor.trackEvent("Changed Sorting Of Farmer List") {
            addString("Existing Sort By",
                SortLabels.getSortLabel(existingSortBy)
            )
            addString("New Sort By",
                SortLabels.getSortLabel(newSortBy)
            )
        }
    }

    fun onFarmerDetailsViewed(farmerNumber: String, creditPending: String) {
        analyticsInteractor.trackEvent("Viewed Farmer Details") {
            addString("Farmer Number", farmerNumber)
            addString("Credit Pending", creditPending)
        }
    }

    fun onSellToFarmerClicked() {
        val user = AppPreference.getUser()
        analyticsInteractor.trackEvent("Sell To Farmer Clicked") {
            addString("State", user.brilelor_info?.state?.name)
            addString("District", user.brilelor_info?.district?.name)
        }
    }

    /**
     * Sent under the "Farmer Ledger Page Viewed" event. It reports the name and pendingCredit of
     * whichever farmer the caller passes in as holding the largest credit.
     */
    fun maxDCCreditFarmer(maxCreditFarmer: Farmer) {
        analyticsInteractor.trackEvent("Farmer Ledger Page Viewed") {
            addString("Max DC Credit Farmer", maxCreditFarmer.details.name)
            addString("Max DC Credit Amount", maxCreditFarmer.pendingCredit)
        }
    }

    fun clickedSendSMSForPromotionalMessage(productName: String, productPrice: String) {
        analyticsInteractor.trackEvent("Clicked Send Via SMS For Promotional Message") {
            addString("Product Name", productName)
            addString("Product Price & Unit", productPrice)
        }
    }

    /**
     * The rank is sent as position plus one. A caller passing 0 for the first result reports rank
     * 1, and 4 reports rank 5.
     */
    fun clickedProductAfterSearch(searchTerm: String, position: Int) {
        analyticsInteractor.trackEvent("Clicked After Searched Products For Sale"){
            addString("Search Term", searchTerm)
            addInt("Product Rank", position + 1)
        }
    }

    fun onStartedTypingSearch() {
        analyticsInteractor.trackEvent("Started Typing Search For Product Sale")
    }

    /**
     * The search term may be null, and it is handed to addString unchanged.
     */
    fun onProductSearch(searchTerm: String?) {
        analyticsInteractor.trackEvent("Searched Products For Sale"){
            addString("Search Term", searchTerm)
        }
    }

    /**
     * When utmParams is null the event is still tracked, only without the bundle's parameters. A
     * non-null bundle is merged through addBundleParams.
     */
    fun visitedProductPromotion(utmParams: Bundle?) {
        analyticsInteractor.trackEvent("Viewed Promotional Message Page"){
            utmParams?.let {
                addBundleParams(it)
            }
        }
    }

    fun onLenderLineSuccess() {
        analyticsInteractor.trackEvent("Lender Line Success")
    }

    /**
     * Sends the same three keys as onUndoAfterIncludingContactFromPromotion and the
     * exclude/include events below. Only the event name tells the four actions apart.
     */
    fun onUndoAfterExcludingContactFromPromotion(
        name: String,
        number: String,
        screen: String
    ) {
        analyticsInteractor.trackEvent("Clicked Undo after Excluding Contact"){
            addString("Farmer Name", name)
            addString("Farmer Number", number)
            addString("Screen Name", screen)
        }
    }

    fun onUndoAfterIncludingContactFromPromotion(
        name: String,
        number: String,
        screen: String
    ) {
        analyticsInteractor.trackEvent("Clicked Undo after Including Contact") {
            addString("Farmer Name", name)
            addString("Farmer Number", number)
            addString("Screen Name", screen)
        }
    }

    fun onLenderOutstandingInformation() {
        analyticsInteractor.trackEvent("Lender Outstanding Information")
    }

    fun onInitiatedRecordSaleToFarmer() {
        analyticsInteractor.trackEvent("Initiated Record Sale To Farmer")
    }

    fun onInitiatedRecordRepayment() {
        analyticsInteractor.trackEvent("Initiated Record Repayment")
    }

    fun onSubCategorySelected(name: String) {
        analyticsInteractor.trackEvent("RS Category Chip Selected"){
            addString("Category Name", name)
        }
    }

    /**
     * Pairs with onFarmerIncludedFromPromotion. The screen argument records where the contact was
     * toggled.
     */
    fun onFarmerExcludedFromPromotion(
        name: String,
        number: String,
        screen: String
    ) {
        analyticsInteractor.trackEvent("Contact Excluded from Promotion") {
            addString("Farmer Name", name)
            addString("Farmer Number", number)
            addString("Screen Name", screen)
        }
    }

    fun onFarmerIncludedFromPromotion(
        name: String,
        number: String,
        screen: String
    ) {
        analyticsInteractor.trackEvent("Contact Included In Promotion") {
            addString("Farmer Name", name)
            addString("Farmer Number", number)
            addString("Screen Name", screen)
        }
    }

    fun onSubCategoryRemoved(name: String) {
        analyticsInteractor.trackEvent("RS Category Chip Unselected") {
            addString("Category Name", name)
        }
    }

    /**
     * This and the next two methods are expression bodies, so each returns whatever trackEvent
     * returns instead of Unit.
     */
    fun onPromoMessageDescriptionClicked() =
        analyticsInteractor.trackEvent("Promo Message Clicked Description Box")

    fun onPromotionProductNameClicked() =
        analyticsInteractor.trackEvent("Clicked Promotion Product Name Box")

    fun onPromotionPriceClicked() =
        analyticsInteractor.trackEvent("Clicked Promotion Price Box")

    fun searchedFarmerForPromotionalMessage(query: String) {
        analyticsInteractor.trackEvent("Searched Farmer For Promotional Message"){
            addString("Search Term", query)
        }
    }

    fun onSelectFarmerForPromotionalMessage() {
        analyticsInteractor.trackEvent("Selected Farmer For Promotional Message")
    }

    fun onSelectAllForPromotionalMessage() {
        analyticsInteractor.trackEvent("Selected All For Promotional Message")
    }

    fun onPromotionHistoryRecordSaleClicked() {
        analyticsInteractor.trackEvent("Clicked Record Sale (Promotion History)")
    }

    fun onSearchBarClicked() {
        analyticsInteractor.trackEvent("Clicked Search Bar For Product Sale")
    }

    /**
     * Reports a completed sale. paymentMode may be null, while the coupon code is a non-null
     * String. newBagAmount is sent as "Final Bag Amount".
     */
    fun recordSaleToFarmer(
        paymentMode: String?, isLenderLineAvailable: Boolean, transactionType: String,
        newBagAmount: Double, numOfProduct: Int, couponCode: String
    ) {
        analyticsInteractor.trackEvent("Recorded Sale To Farmer"){
            addString("Payment Mode", paymentMode)
            addBoolean("Lender Line Available", isLenderLineAvailable)
            addString("Transaction Type", transactionType)
            addDouble("Final Bag Amount", newBagAmount)
            addInt("Number of Product", numOfProduct)
            addString("Coupon Code", couponCode)
        }
    }

    fun recordDcRepayment(paymentMode: String) {
        analyticsInteractor.trackEvent("Recorded DC Repayment"){
            addString("Payment Mode", paymentMode)
        }
    }

    /**
     * Fired when the apply-coupon action is opened, before any coupon result exists. The outcome
     * is reported separately by onClickBottomSheetApplyCoupon.
     */
    fun onClickApplyCoupon(orderAmount: Double, numOfProduct: Int, phoneNUmber: String) {
        analyticsInteractor.trackEvent("RS Clicked Apply Coupon") {
            addDouble("Order Amount", orderAmount)
            addInt("Number of Product", numOfProduct)
            addString("Farmer Phone Number", phoneNUmber)
        }
    }

    /**
     * Sends the amounts before and after the coupon is removed. The caller computes both, and no
     * difference is derived here.
     */
    fun onClickRemoveCoupon(oldBagAmount: Double, newBagAmount: Double) {
        analyticsInteractor.trackEvent("RS Removed Coupon") {
            addDouble("Old Bag Amount", oldBagAmount)
            addDouble("New Bag Amount", newBagAmount)
        }
    }

    /**
     * One event covers both outcomes, with isCouponSuccess telling them apart. couponAmount and
     * errorMessage are nullable, so a failed attempt may pass a null amount and a successful one a
     * null error.
     */
    fun onClickBottomSheetApplyCoupon(
        oldBagAmount: Double,
        newBagAmount: Double,
        numOfProduct: Int,
        couponCode: String,
        isCouponSuccess: Boolean,
        couponAmount: Double?,
        errorMessage: String?,
        phoneNUmber: String
    ) {
        analyticsInteractor.trackEvent("RS Applied Coupon") {
            addDouble("Old Bag Amount", oldBagAmount)
            addDouble("New Bag Amount", newBagAmount)
            addInt("Number of Product", numOfProduct)
            addString("Coupon Code", couponCode)
            addDouble("Coupon Amount", couponAmount)
            addBoolean("Coupon success", isCouponSuccess)
            addString("Error Message", errorMessage)
            addString("Farmer Phone Number", phoneNUmber)
        }
    }

    fun onViewDetailsClicked(){
        analyticsInteractor.trackEvent("Clicked On View Details")
    }

    fun onChangePaymentMode() {
        analyticsInteractor.trackEvent("Change Payment Mode")
    }

    fun onChangeToCeilingPrice(){
        analyticsInteractor.trackEvent("Change To Ceiling Price")
    }

    /**
     * isExceedingCeilingPrice is decided by the caller. onExceedingCeilingPrice sends a separate
     * event with the same name, price and quantity keys.
     */
    fun productAddedToCart(
        name: String,
        price: Double,
        qty: Int,
        isExceedingCeilingPrice: Boolean
    ) {
        analyticsInteractor.trackEvent("Product Added To Cart For Sale"){
            addString("Product Name", name)
            addDouble("Product Price", price)
            addInt("Product Quantity", qty)
            addBoolean("Is Exceeding Ceiling Price", isExceedingCeilingPrice)
        }
    }

    /**
     * Sends the product's name, price and quantity under its own event name. It is not tied to
     * productAddedToCart, so a caller may fire both for one add.
     */
    fun onExceedingCeilingPrice(name: String, price: Double, quantity: Int) {
        analyticsInteractor.trackEvent("Exceeding Ceiling Price") {
            addString("Product Name", name)
            addDouble("Product Price", price)
            addInt("Product Quantity", quantity)
        }
    }

    /**
     * Carries no parameters. The cart's contents are reported by recordSaleToFarmer.
     */
    fun onFarmerSaleCartFinalised() {
        analyticsInteractor.trackEvent("Farmer Sale Cart Finalised")
    }
}
