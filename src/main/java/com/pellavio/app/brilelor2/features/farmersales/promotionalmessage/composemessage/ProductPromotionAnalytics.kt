/*
 * Records promotional-message screen actions as analytics events by passing them to the injected
 * AnalyticsInteractor. Each public method makes exactly one trackEvent call, with a fixed or
 * chosen event name and a builder block that attaches string and int properties. Event names and
 * property keys are private constants in the companion object. Several methods pick one of two
 * event names: onWhatsAppClick picks by a Boolean flag, and the three share and send methods pick
 * by whether templateName is empty. The class holds no state besides the interactor, so callers
 * can use the methods in any order and as often as they like.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import com.pellavio.app.brilelor2.enums.SupportedLanguage
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.FilterViewData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.RecommendationViewData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.model.SendPromotionalMessageRequest
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent

/**
 * The only field is the interactor passed in at construction, so one instance can serve a whole
 * screen. Repeated calls send repeated events, because nothing here removes duplicates.
 */
class ProductPromotionAnalytics(private val analyticsInteractor: AnalyticsInteractor) {

    fun onTakePhotoClicked() {
        analyticsInteractor.trackEvent(ANALYTICS_TAKE_PHOTO)
    }

    fun onImageGalleryClicked() {
        analyticsInteractor.trackEvent(ANALYTICS_GALLERY)
    }

    /**
     * imageRank goes through as an int under "Image Rank", next to the search term that produced
     * the results.
     */
    fun onSearchImageSelection(searchTerm: String, imageRank: Int) {
        analyticsInteractor.trackEvent(ANALYTICS_SEARCHIMAGE_SELECT) {
            addString(KEY_SEARCH_TERM, searchTerm)
            addInt(PROP_IMAGE_SELECTED, imageRank)
        }
    }

    /**
     * Unlike onSearchImageSelection, this method sends only the search term, because no ranked
     * image was picked.
     */
    fun onImageSearchManualSelection(searchTerm: String) {
        analyticsInteractor.trackEvent(ANALYTICS_SEARCHIMAGE_MANUAL_SEARCH) {
            addString(KEY_SEARCH_TERM, searchTerm)
        }
    }

    fun onWhatsAppClick(
        isWhatsApp: Boolean,
        productName: String,
        productPriceUnit: String,
        productDescription: String,
        templateName: String
    ) {
        // true gives the WhatsApp button event and false gives the preview strip event. Both
        // branches attach the same four properties, so reports can compare the two events
        // directly.
        val event = if (isWhatsApp) ANALYTICS_WHATSAPP else ANALYTICS_PREVIEW

        analyticsInteractor.trackEvent(event) {
            addString(KEY_PROMO_PRODUCT_NAME, productName)
            addString(PROP_PRODUCT_PRICE_UNIT, productPriceUnit)
            addString(KEY_PROMO_PRODUCT_DESCRIPTION, productDescription)
            addString(KEY_TEMPLATE_NAME, templateName)
        }
    }

    /**
     * The SMS click attaches the same four properties and keys as onWhatsAppClick, but it always
     * uses the single SMS event name.
     */
    fun onSMSClick(
        productName: String,
        productPriceUnit: String,
        productDescription: String,
        templateName: String
    ) {
        analyticsInteractor.trackEvent(ANALYTICS_SMS) {
            addString(KEY_PROMO_PRODUCT_NAME, productName)
            addString(PROP_PRODUCT_PRICE_UNIT, productPriceUnit)
            addString(KEY_PROMO_PRODUCT_DESCRIPTION, productDescription)
            addString(KEY_TEMPLATE_NAME, templateName)
        }
    }

    fun onPromoHistoryDateFilterClicked() {
        analyticsInteractor.trackEvent(ANALYTICS_PROMOTION_HISTORY_CLICK_DATE_FILTER)
    }

    /**
     * The whole description string is sent as the property value, under the same "Product
     * Description" key that the button click events use.
     */
    fun onProductDescriptionTyped(description: String) {
        analyticsInteractor.trackEvent(ANALYTICS_TYPE_DESCRIPTION) {
            addString(KEY_PROMO_PRODUCT_DESCRIPTION, description)
        }
    }

    fun onCreateMessageTabClicked() {
        analyticsInteractor.trackEvent(ANALYTICS_CLICK_CREATE_MESSAGE)
    }

    fun onPromotionHistoryTabClicked() {
        analyticsInteractor.trackEvent(ANALYTICS_CLICK_PROMOTION_HISTORY)
    }

    /**
     * This method sends the same three properties as onPromotionItemDetailClick and differs only
     * in the event name. promotionId is nullable and is passed straight to addString, and the date
     * parameter goes under the "Promotion Date" key.
     */
    fun onPromotionHistoryItemClick(
        productName: String,
        promotionId: String?,
        productDate: String
    ) {
        analyticsInteractor.trackEvent(ANALYTICS_PROMOTION_HISTORY_CLICK_LIST_ITEM) {
            addString(PROP_PRODUCT_NAME, productName)
            addString(PROP_PROMOTION_ID, promotionId)
            addString(PROP_PROMOTION_DATE, productDate)
        }
    }

    fun onPromotionItemDetailClick(
        productName: String,
        promotionId: String?,
        productDate: String
    ) {
        analyticsInteractor.trackEvent(ANALYTICS_PROMOTION_CLICK_LIST_ITEM_DETAILS) {
            addString(PROP_PRODUCT_NAME, productName)
            addString(PROP_PROMOTION_ID, promotionId)
            addString(PROP_PROMOTION_DATE, productDate)
        }
    }

    /**
     * The event name comes from the caller rather than from a constant here, so any caller-chosen
     * name is sent with the farmer count under "Farmer Count".
     */
    fun onFarmerDetailFilterClicked(eventName: String, size: Int) {
        analyticsInteractor.trackEvent(eventName) {
            addInt(PROP_FARMER_FILTERED, size)
        }
    }

    /**
     * filterName goes under "Filter Name", the key that appliedHistoryDateFilterClicked and
     * calledFarmerClicked also use.
     */
    fun onCreateCustomMessageClicked(filterName: String) {
        analyticsInteractor.trackEvent(ANALYTICS_CLICK_CREATE_CUSTOM_MESSAGE) {
            addString(PROP_FILTER_NAME, filterName)
        }
    }

    fun onProductNameTyped(productName: String) {
        analyticsInteractor.trackEvent(ANALYTICS_TYPE_PRODUCTNAME) {
            addString(KEY_PROMO_PRODUCT_NAME, productName)
        }
    }

    /**
     * Typed prices use the "Product Price" key, while the click and send events put price under
     * "Product Price & Unit". The two values therefore show up as separate properties.
     */
    fun onProductPriceTyped(productPrice: String) {
        analyticsInteractor.trackEvent(ANALYTICS_TYPE_PRODUCTPRICE) {
            addString(KEY_PROMO_PRODUCT_PRICE, productPrice)
        }
    }

    /**
     * The typed search term and the chosen suggestion's name and int rank are sent together, so
     * the rank can be read against the query that produced it.
     */
    fun onProductSuggestionClick(
        searchTerm: String,
        selectedProductName: String,
        selectedProductRank: Int
    ) {
        analyticsInteractor.trackEvent(ANALYTICS_SUGGESTION_SELECT) {
            addString(KEY_SEARCH_TERM, searchTerm)
            addString(PROP_IMAGE_SELECTED_PRODUCT_NAME, selectedProductName)
            addInt(PROP_IMAGE_SELECTED_PRODUCT_RANK, selectedProductRank)
        }
    }

    fun appliedHistoryDateFilterClicked(filterName: String) {
        analyticsInteractor.trackEvent(ANALYTICS_APPLIED_HISTORY_DATE_FILTER) {
            addString(PROP_FILTER_NAME, filterName)
        }
    }

    fun onRecommendationTabClicked() {
        analyticsInteractor.trackEvent(ANALYTICS_RECOMMENDATION_TAB_CLICKED)
    }

    /**
     * Name and rank come from RecommendationViewData fields displayName and rank.
     */
    fun onPromotionTemplateClicked(templateData: RecommendationViewData) {
        analyticsInteractor.trackEvent(ANALYTICS_PROMOTION_TEMPLATE_CLICKED) {
            addString(PROP_TEMPLATE_NAME, templateData.displayName)
            addString(PROP_TEMPLATE_RANK, templateData.rank)
        }
    }

    /**
     * Name and rank come from FilterViewData, under "Filter Name" and "Filter Rank".
     */
    fun onSkuFilterClicked(filterData: FilterViewData) {
        analyticsInteractor.trackEvent(ANALYTICS_SKU_FILTER_CLICKED) {
            addString(PROP_FILTER_CLICKED_NAME, filterData.name)
            addString(PROP_FILTER_CLICKED_RANK, filterData.rank)
        }
    }

    fun clickedSentPromotionalMessageOnWhatsapp(
        productName: String,
        productPrice: String,
        templateName: String,
    ) {
        // An empty templateName picks the plain "Clicked on Proceed to Share Whatsapp Button"
        // event, and any other value picks the recommended variant. isEmpty is the check, so a
        // template name of " " still counts as recommended. The template name is attached either
        // way.
        val eventName =
            if (templateName.isEmpty()) ANALYTICS_CLICKED_SENT_PROMOTIONAL_MESSAGE_ON_WHATSAPP
            else ANALYTICS_CLICKED_RECOMMENDED_SENT_PROMOTIONAL_MESSAGE_ON_WHATSAPP
        analyticsInteractor.trackEvent(eventName) {
            addString(PROP_PRODUCT_NAME, productName)
            addString(PROP_PRODUCT_PRICE_UNIT, productPrice)
            addString(PROP_TEMPLATE_NAME, templateName)
        }
    }

    /**
     * Tracks when a promotional message is sent on SMS
     */
    fun sentPromotionalMessageOnSms(
        request: SendPromotionalMessageRequest,
        language: SupportedLanguage,
        templateName: String,
    ) {
        // This uses the same empty-versus-non-empty template rule to choose between the plain and
        // recommended SMS events. The farmer count is the size of request.phoneNumbers, so a
        // request with 3 numbers records 3. The language is recorded by its languageName.
        val eventName =
            if (templateName.isEmpty()) ANALYTICS_SENT_PROMOTIONAL_MESSAGE_ON_SMS
            else ANALYTICS_SENT_RECOMMENDED_PROMOTIONAL_MESSAGE_ON_SMS
        analyticsInteractor.trackEvent(eventName) {
            addInt(PROP_NUMBER_OF_FARMERS, request.phoneNumbers.size)
            addString(PROP_PRODUCT_NAME, request.productName)
            addString(PROP_PRODUCT_PRICE_UNIT, request.productPrice)
            addString(PROP_PRODUCT_DESCRIPTION, request.productDescription)
            addString(PROP_PROMO_MESSAGE_LANGUAGE, language.languageName)
            addString(PROP_TEMPLATE_NAME, templateName)
        }
    }

    /**
     * Tracks when a promotional message is sent on WhatsApp
     */
    fun sentPromotionalMessageOnWhatsapp(
        request: SendPromotionalMessageRequest?,
        productName: String,
        productPrice: String,
        templateName: String,
    ) {
        // request may be null, so the farmer count is built with safe calls. A null request or
        // null phoneNumbers hands null to addInt. Name and price come from the separate parameters
        // rather than from request, and no description is attached, unlike the SMS variant.
        val eventName =
            if (templateName.isEmpty()) ANALYTICS_SENT_PROMOTIONAL_MESSAGE_ON_WHATSAPP
            else ANALYTICS_SENT_RECOMMENDED_PROMOTIONAL_MESSAGE_ON_WHATSAPP
        analyticsInteractor.trackEvent(eventName) {
            addInt(PROP_NUMBER_OF_FARMERS, request?.phoneNumbers?.size)
            addString(PROP_PRODUCT_NAME, productName)
            addString(PROP_PRODUCT_PRICE_UNIT, productPrice)
            addString(PROP_TEMPLATE_NAME, templateName)
        }
    }

    // Preview message analytics

    /**
     * Tracks when the preview message is opened
     */
    fun onPreviewMessageOpened() {
        // This event and the one below have fixed names and no properties.
        analyticsInteractor.trackEvent(ANALYTICS_PREVIEW_MESSAGE_OPENED)
    }

    /**
     * Tracks when the preview message is closed
     */
    fun onPreviewMessageClosed() {
        analyticsInteractor.trackEvent(ANALYTICS_PREVIEW_MESSAGE_CLOSED)
    }

    /**
     * Tracks when a farmer is called from the promotion history
     */
    fun calledFarmerClicked(
        farmerName: String,
        phoneNumber: String,
        linkedViewOn: String,
        filterData: String,
    ) {
        // The phone number is sent under "Farmer Number". linkedViewOn and filterData go under
        // "Link Viewed On" and "Filter Name" exactly as the caller passes them.
        analyticsInteractor.trackEvent(ANALYTICS_CALLED_A_FARMER_CLICK) {
            addString(PROP_FARMER_NAME, farmerName)
            addString(PROP_FARMER_NUMBER, phoneNumber)
            addString(PROP_LINK_VIEWED_ON, linkedViewOn)
            addString(PROP_FILTER_NAME, filterData)
        }
    }

    /**
     * Tracks when user clicks to view promotion details
     *
     * @param productName Product name for which details are viewed
     * @param promotionSentDate Date when promotion was sent
     * @param messageSentTo Total number of farmers the message was sent to
     * @param productSoldTo Number of farmers the product was sold to
     * @param interestedFarmers Number of interested farmers
     */
    fun viewDetailsPromotionClicked(
        productName: String,
        promotionSentDate: String,
        messageSentTo: Int,
        productSoldTo: Int,
        interestedFarmers: Int,
        messageChannel: String
    ) {
        // The three int counts are attached as ints, and channel and product name as strings.
        analyticsInteractor.trackEvent(ANALYTICS_VIEW_DETAILS_CLICK) {
            addString(PROP_PRODUCT_NAME, productName)
            addString(PROP_PROMOTION_SENT_DATE, promotionSentDate)
            addInt(PROP_MESSAGE_SENT_TO, messageSentTo)
            addInt(PROP_PRODUCT_SOLD_TO, productSoldTo)
            addInt(PROP_INTERESTED_FARMERS, interestedFarmers)
            addString(PROP_MESSAGE_CHANNEL, messageChannel)
        }
    }

    /**
     * Property keys and event names shared by all methods. Some differently named constants hold
     * the same string: PROP_PRODUCT_NAME and KEY_PROMO_PRODUCT_NAME, PROP_PRODUCT_DESCRIPTION and
     * KEY_PROMO_PRODUCT_DESCRIPTION, PROP_TEMPLATE_NAME and KEY_TEMPLATE_NAME, and
     * PROP_FILTER_NAME and PROP_FILTER_CLICKED_NAME. Editing only one of a pair splits what is now
     * a single property across events.
     */
    companion object {
        /**
         * Only the two sent methods use this key, for the count of recipient phone numbers.
         */
        private const val PROP_NUMBER_OF_FARMERS = "Number Of Farmers"
        private const val PROP_PRODUCT_NAME = "Product Name"
        /**
         * Shared by the click, share and send events for price, even where the parameter is named
         * productPrice.
         */
        private const val PROP_PRODUCT_PRICE_UNIT = "Product Price & Unit"
        private const val PROP_PRODUCT_DESCRIPTION = "Product Description"
        private const val PROP_PROMO_MESSAGE_LANGUAGE = "Promo Message Language"

        // Event names
        private const val ANALYTICS_PREVIEW_MESSAGE_OPENED = "Opened Preview Message (Promotion History)"
        /**
         * The preview open and close events sit together in the "(Promotion History)" group with
         * the call and view details events that follow.
         */
        private const val ANALYTICS_PREVIEW_MESSAGE_CLOSED = "Closed Preview Message (Promotion History)"
        private const val ANALYTICS_CALLED_A_FARMER_CLICK = "Called a Farmer (Promotion History)"
        private const val ANALYTICS_VIEW_DETAILS_CLICK = "Clicked View Details (Promotion History)"
        /**
         * This name and the one below are the pair chosen by
         * clickedSentPromotionalMessageOnWhatsapp according to templateName.
         */
        private const val ANALYTICS_CLICKED_SENT_PROMOTIONAL_MESSAGE_ON_WHATSAPP = "Clicked on Proceed to Share Whatsapp Button"
        private const val ANALYTICS_CLICKED_RECOMMENDED_SENT_PROMOTIONAL_MESSAGE_ON_WHATSAPP =
            "Clicked on Recommended Proceed to Share Whatsapp Button"
        /**
         * The four constants from here pair up as plain and recommended names for the WhatsApp and
         * SMS sent events.
         */
        private const val ANALYTICS_SENT_PROMOTIONAL_MESSAGE_ON_WHATSAPP = "Sent Promotional Message On Whatsapp"
        private const val ANALYTICS_SENT_RECOMMENDED_PROMOTIONAL_MESSAGE_ON_WHATSAPP = "Sent Recommended Promotional Message On Whatsapp"
        private const val ANALYTICS_SENT_PROMOTIONAL_MESSAGE_ON_SMS = "Sent Promotional Message On SMS"
        private const val ANALYTICS_SENT_RECOMMENDED_PROMOTIONAL_MESSAGE_ON_SMS = "Sent Recommended Promotional Message On SMS"

        // Property keys
        private const val PROP_FARMER_NAME = "Farmer Name"
        private const val PROP_FARMER_NUMBER = "Farmer Number"
        private const val PROP_LINK_VIEWED_ON = "Link Viewed On"
        private const val PROP_FILTER_NAME = "Filter Name"
        private const val PROP_PRODUCT_SOLD_TO = "Product Sold To"
        private const val PROP_INTERESTED_FARMERS = "Interested Farmers"
        private const val PROP_MESSAGE_SENT_TO = "Message Sent To"
        /**
         * Only viewDetailsPromotionClicked uses this key. Changing the string renames the property
         * in recorded events.
         */
        private const val PROP_PROMOTION_SENT_DATE = "promotionSentDate"
        private const val PROP_MESSAGE_CHANNEL = "Message Channel"

        private const val ANALYTICS_SUGGESTION_SELECT = "Promo Message Selected Product Suggestion"
        private const val PROP_IMAGE_SELECTED_PRODUCT_NAME = "Selected Product Name"
        private const val PROP_IMAGE_SELECTED_PRODUCT_RANK = "Selected Product Rank"
        /**
         * Holds the size argument of onFarmerDetailFilterClicked, whose event name comes from the
         * caller.
         */
        private const val PROP_FARMER_FILTERED = "Farmer Count"
        private const val ANALYTICS_TYPE_PRODUCTNAME = "Typed Promotion Product Name"
        private const val ANALYTICS_TYPE_PRODUCTPRICE = "Typed Promotion Product Price"
        private const val ANALYTICS_TYPE_DESCRIPTION = "Promo Message Typed Description"
        private const val ANALYTICS_PROMOTION_HISTORY_CLICK_DATE_FILTER = "Promo History Clicked Date Filter"
        private const val ANALYTICS_TAKE_PHOTO = "Promo Message Clicked Take A Photo"
        private const val ANALYTICS_GALLERY = "Promo Message Clicked Gallery"
        private const val ANALYTICS_SEARCHIMAGE_SELECT = "Promo Message Selected Search Image"
        private const val ANALYTICS_WHATSAPP = "Promo Message Clicked Whatsapp Button"
        /**
         * The false branch of onWhatsAppClick's flag picks this name.
         */
        private const val ANALYTICS_PREVIEW = "Promo Message Clicked Preview Strip"
        private const val ANALYTICS_SMS = "Promo Message Clicked SMS Button"
        private const val KEY_PROMO_PRODUCT_NAME = "Product Name"
        /**
         * Used only by onProductPriceTyped.
         */
        private const val KEY_PROMO_PRODUCT_PRICE = "Product Price"
        private const val KEY_PROMO_PRODUCT_DESCRIPTION = "Product Description"
        private const val KEY_SEARCH_TERM = "Search Term"
        /**
         * Holds the int rank from onSearchImageSelection, not a product rank. Suggestion ranks use
         * "Selected Product Rank".
         */
        private const val PROP_IMAGE_SELECTED = "Image Rank"
        private const val PROP_PROMOTION_ID = "Promotion ID"
        private const val PROP_PROMOTION_DATE = "Promotion Date"
        private const val ANALYTICS_SEARCHIMAGE_MANUAL_SEARCH = "Promo Message Searched Image Manually"
        private const val ANALYTICS_CLICK_CREATE_MESSAGE = "Clicked Create Message Tab"
        private const val ANALYTICS_CLICK_PROMOTION_HISTORY = "Clicked Promotion History Tab"
        private const val ANALYTICS_PROMOTION_HISTORY_CLICK_LIST_ITEM = "Clicked Previous Promotion From List"
        private const val ANALYTICS_PROMOTION_CLICK_LIST_ITEM_DETAILS = "Viewed Details Of Previous Promotion"
        private const val ANALYTICS_CLICK_CREATE_CUSTOM_MESSAGE = "Create Custom Message Clicked"
        private const val ANALYTICS_APPLIED_HISTORY_DATE_FILTER = "Applied History Date Filter"
        private const val ANALYTICS_RECOMMENDATION_TAB_CLICKED = "Recommendation Tab Clicked"
        private const val ANALYTICS_PROMOTION_TEMPLATE_CLICKED = "Promotion Template Clicked"
        private const val PROP_TEMPLATE_NAME = "Template Name"
        /**
         * Same string as PROP_TEMPLATE_NAME. The button click events use this one, and the share,
         * send and template events use the other.
         */
        private const val KEY_TEMPLATE_NAME = "Template Name"
        private const val PROP_TEMPLATE_RANK = "Template Rank"
        private const val ANALYTICS_SKU_FILTER_CLICKED = "SKU Filter Clicked"
        /**
         * Same string as PROP_FILTER_NAME, so SKU filter clicks and other filter events put names
         * under one key.
         */
        private const val PROP_FILTER_CLICKED_NAME = "Filter Name"
        private const val PROP_FILTER_CLICKED_RANK = "Filter Rank"

    }
}
