/*
 * Defines a typed vocabulary for analytics events: Type gives each event the string carried in
 * eventName, Key lists the attribute names an event can carry, and Property pairs one Key with a
 * value of one of five kinds. Analytics holds no state and no methods, so it acts only as a
 * namespace for these nested types. Because Property is sealed, a `when` over a Property can cover
 * all five subclasses without an else branch. Nothing here needs calls in any order.
 */
package com.pellavio.app.brilelor2.analytics

/**
 * Has no members of its own, so instances carry nothing. Code reaches the nested types as
 * Analytics.Property, Analytics.Type and so on.
 */
class Analytics {
    /**
     * KEY is the only public way to read a property's key, because each subclass keeps its own
     * constructor parameter `key` private and passes it up here. A `when (p)` with an `is` check
     * for each subclass also smart-casts `p`, which exposes the right `value` type.
     */
    sealed class Property(val KEY: Key) {

        /**
         * As data classes, the subclasses take equals, hashCode and toString from both `key` and
         * `value`. Two StringValue objects with the same Key and text are therefore equal, while a
         * StringValue and a LongValue are never equal.
         */
        data class StringValue(private val key: Key, val value: String) : Property(key)

        /**
         * Holds 64-bit numbers such as a time in milliseconds, kept apart from IntValue so the
         * receiver keeps the declared width.
         */
        data class LongValue(private val key: Key, val value: Long) : Property(key)

        data class IntValue(private val key: Key, val value: Int) : Property(key)

        /**
         * BooleanValue keeps true and false as a real boolean rather than as text, for flags such
         * as IS_SUCCESSFUL.
         */
        data class BooleanValue(private val key: Key, val value: Boolean) : Property(key)

        /**
         * The value is a mutable ArrayList, and the data-class equality and hash read its current
         * contents. If the list changes after the property goes into a hashed collection, that
         * collection can no longer find the property.
         */
        data class ListValue(private val key: Key, val value: ArrayList<String>) : Property(key)

        /**
         * Keys carry no string of their own, so any name built from a key comes from the
         * constant's identifier. Renaming a constant changes that text, and reordering constants
         * changes their ordinals.
         */
        enum class Key {
            /**
             * A key does not fix a value type. The same key could be wrapped in any Property
             * subclass, and nothing here enforces a pairing.
             */
            EVENT_CATEGORY,
            EVENT_ACTION,
            EVENT_LABEL,
            NETWORK_TYPE,
            USER_LANGUAGES,
            APP_VERSION,
            DEVICE_MODEL,
            OS_VERSION,
            SCREEN_NAME,
            PERMISSION_TYPE,
            SCREEN_SOURCE,
            EXCEPTION,
            RESPONSE_TIME_IN_MILLIS,
            RESPONSE_CODE,
            IS_SUCCESSFUL,
            MESSAGE,
            METHOD,
            URL,
            UTM_SOURCE,
            UTM_MEDIUM,
            UTM_CAMPAIGN,
            TICKET_REFERENCE,
            IS_VOICE,
            GOOGLE_AD_ID,
            STATE,
            BLOCK,
            PINCODE,
            LATITUDE,
            LONGITUDE,
            DISTRICT,
            VIDEO_SIZE,
            VIDEO_DURATION,
            IS_CONNECTED_TO_NETWORK,
            IS_APP_IN_FOREGROUND,
            ORDER_ID,
            PRODUCT_TYPE,
            PRODUCT_ID,
            VARIANT_ID,
            REQUESTED_QUANTITY,
            REQUESTED_PRICE,
            CONVERSION_FACTOR,
            SEARCH_RESULTS,
            CACHE_EXPIRE_TIME,
            TIME_TAKEN_IN_SECS,
            UUID
        }
    }

    /**
     * Each constant's identifier and its eventName differ in spelling and sometimes in wording,
     * for example ORDER_HISTORY maps to "Order History". Code that sends an event must therefore
     * read eventName rather than `name`.
     */
    enum class Type(val eventName: String) {
        PURCHASE_CART("PurchaseCart"),
        NOTIFICATION("Notification"),
        HELP_SECTION("HelpSection"),
        PROFILE_PIC_CHANGE("ProfilePicChange"),
        LEDGER_TAB("LedgerTab"),
        MENU_CLOSE("MenuClose"),
        CLOSE("Close"),
        OVERFLOW_MENU("OverflowMenu"),
        FILTER("Filter"),
        /**
         * eventName is not unique across constants. This one and UPLOAD_LICENSE both carry
         * "UploadLicense", so a lookup from the string back to a constant could not tell them
         * apart.
         */
        LICENSE_UPLOAD("UploadLicense"),
        MENU_LOGOUT("MenuLogout"),
        SAVE("Save"),
        ENQUIRY_RAISED("EnquiryRaised"),
        LOGOUT("Logout"),
        MENU_CHANGE_LANGUAGE("MenuChangeLanguage"),
        MENU_ORDER_HISTORY("MenuOrderHistory"),
        MENU_SALES_HISTORY("MenuSalesHistory"),
        OPTED_FOR_CUSTOMER_SUPPORT("OptedCustomerSupport"),
        CART_IDLE_DIALOG_VIEWED("CartIdleDialogViewed"),
        MENU_VIEW_PROFILE("MenuViewProfile"),
        MENU_INQUIRY_HISTORY("MenuInquiryHistory"),
        MENU_CALL_TOLL_FREE("MenuCallTollFree"),
        MENU_ABOUT_BRILELOR("MenuAboutBrilelor"),
        MENU_SELL_TO_FARMER("MenuSellToFarmer"),
        MENU_RECORD_PAYMENT("MenuRecordPayment"),
        MENU_BUY_AGRI_INPUT("MenuBuyAgriInput"),
        MENU_MY_SAVINGS("MenuMySavings"),
        MENU_PAYMENT_HISTORY("MenuPaymentHistory"),
        MENU_PRIVACY("MenuPrivacy"),
        MENU_TUTORIALS("MenuTutorials"),
        MENU_MY_BOOKINGS("MenuMyBookings"),
        PAYMENT_HISTORY_TAB("PaymentHistoryTab"),
        CALENDER_FILTER("CalenderFilter"),
        MAKE_PAYMENT("MakePayment"),
        BUY_AGRI_INPUT_BUTTON("BuyAgriInputButton"),
        DELETE_ICON("DeleteIcon"),
        /**
         * The strings are used verbatim, with no case normalisation in this class.
         * "biddingCreated" starts in lower case, unlike most of its neighbours.
         */
        BIDDING_CREATED("biddingCreated"),
        SWIPE_TO_DELETE("SwipeToDelete"),
        PLUS_ICON("PlusIcon"),
        MINUS_ICON("MinusIcon"),
        UPDATE("Update"),
        EDIT("Edit"),
        PRODUCT_CLICK("ProductClick"),
        ADD("Add"),
        PLACE_ORDER("PlaceOrder"),
        ORDER_DENY("OrderDeny"),
        PAYMENT_SELECTED_TAB("PaymentSelectedTab"),
        PRODUCT_SELECTED_TAB("ProductSelectedTab"),
        REFRESH("Refresh"),
        SEARCH("Search"),
        SEARCH_ICON("SearchIcon"),
        GO_TO_CART("GotoCart"),
        VARIANT_SELECTION("VariantSelection"),
        VARIANT_DIALOG("VariantDialog"),
        EDIT_QUANTITY("EditQuantity"),
        CATEGORY_CLICK("CategoryClick"),
        RECORD_SALE("RecordSale"),
        UPDATE_PRICE("UpdatePrice"),
        UPDATE_QUANTITY("UpdateQuantity"),
        ORDER_PLACED_TAB("OrderPlacedTab"),
        SELL_TO_FARMER_BUTTON("SellToFarmerButton"),
        ORDER_HISTORY_TAB("OrderHistoryTab"),
        /**
         * The string is spelled exactly as written, and a receiver matching on it must use the
         * same spelling.
         */
        RECOMMENDED_PRODUCTS("RecommendedProdcuts"),
        HOME_WIDGETS("HomeWidgets"),
        BLOCK("Block"),
        DISTRICT("District"),
        STATE("State"),
        PINCODE("PinCode"),
        BUSINESS_NAME("BusinessName"),
        LICENSE_TYPE("LicenseType"),
        LICENSE_NUMBER("LicenseNumber"),
        /**
         * This is the second constant carrying "UploadLicense", alongside LICENSE_UPLOAD.
         */
        UPLOAD_LICENSE("UploadLicense"),
        BANNER_CLICK("BannerClick"),
        SEE_ALL_CLICK("SeeAllClick"),
        WHATSAPP_NOT_INSTALLED("WhatsAppNotInstalled"),
        LOCATION_PERMISSION("LocationPermission"),
        SYSTEM_PERMISSION_POPUP("SystemPermissionPopup"),
        NEW_USER("NewUser"),
        EXISTING_USER("ExistingUser"),
        CALL_US_AT("CallUs"),
        RESEND_OTP("ResendOTP"),
        NEXT("Next"),
        RAISE_QUERY("RaiseQuery"),
        FIRM_NAME("FirmName"),
        PROPRIETOR_NAME("ProprietorName"),
        PROPRIETOR_DOB("ProprietorDob"),
        PROPRIETOR_GENDER("ProprietorGender"),
        NOMINEE_DOB("NomineeDob"),
        NOMINEE_RELATION_OTHER("NomineeRelationOther"),
        NOMINEE_GENDER("NomineeGender"),
        NOMINEE_NAME("NomineeName"),
        NOMINEE_RELATION("NomineeRelation"),
        TERMS_AND_CONDITION("TermsAndCondition"),
        LANGUAGE_SELECTION("SelectLanguage"),
        LANGUAGE_UPDATE("LanguageUpdate"),
        MENU("Menu"),
        /**
         * This is the only snake_case event string in the list, while the rest are mostly
         * PascalCase.
         */
        SCREEN_VIEW("screen_view"),
        LEDGER("Ledger"),
        PAYMENT_HISTORY("PaymentHistory"),
        TICKET_HISTORY("TicketHistory"),
        /**
         * This string contains a space, as does "Add New Ticket" below. Any code that splits or
         * validates event names on whitespace would treat it differently from the others.
         */
        ORDER_HISTORY("Order History"),
        FARMER_NUMBER("FarmerNumber"),
        TICKET_IMAGE("TicketImage"),
        TICKET_AUDIO("TicketAudio"),
        ADD_MORE_INFO("AddMoreInfo"),
        CALL_TOLL_FREE("CallTollFree"),
        ADD_NEW_TICKET("Add New Ticket"),
        SHOW_MORE_LESS("ShowMoreLess"),
        PAY_CUSTOM_AMOUNT("PayCustomAmount"),
        START_PAYMENT_CHECKOUT("StartPaymentCheckout"),
        ERROR_PAYMENT_CHECKOUT("ErrorPaymentCheckout"),
        PAY_TOTAL_OUTSTANDING("PayTotalOutstanding"),
        PAYABLE_AMOUNT_ERROR("PayableAmountError"),
        RZP_PAYMENT_SUCCESS("RzpPaymentSuccess"),
        RZP_PAYMENT_FAILURE("RzpPaymentFailure"),
        PAYMENT_SUCCESS("PaymentSuccess"),
        PAYMENT_FAILED("PaymentFailed"),
        PAYMENT_PENDING("PaymentPending"),
        RETRY_PAYMENT("RetryPayment"),
        GO_TO_LEDGER("GoToLedger"),
        GO_TO_HOME("GoToHome"),
        FARMER_SALE_PENDING("FarmerSalePending"),
        ENTER_PROBLEM("EnterProblem"),
        CAMERA_CLICK("CameraClick"),
        START_RECORDING("StartRecording"),
        STOP_RECORDING("StopRecording"),
        PLAY_RECORDING("PlayRecording"),
        FARMER_SALE_DELIVERED("FarmerSaleDelivered"),
        HAS_INVENTORY("HasInventory"),
        AGREE_WITH_PRICE("AgreeWithPrice"),
        MODIFY_SALE_QUANTITY("ModifySaleQuantity"),
        FARMER_SALE_CONFIRMED("FarmerSaleConfirmed"),
        INVENTORY_SUPPLY_CONFIRMED("InventorySupplyConfirmed"),
        FARMER_SALE_HISTORY_SCROLLED("FarmerSaleHistoryScrolled"),
        PROCEED_FARMER_SALE("ProceedFarmerSale"),
        PROCEED_FARMER_COUPON("ProceedFarmerCoupon"),
        REGISTER_FARMER_POP_UP("RegisterFarmerPopUp"),
        REGISTER_FARMER_POP_UP_ANSWERED("RegisterFarmerPopUpAnswered"),
        FARMER_SALE_PRODUCT_SELECTION("FarmerSaleProductSelection"),
        FARMER_SALE_SELECTED_TAB("FarmerSaleSelectedTab"),
        UPLOAD_PHOTO("UploadPhoto"),
        SKIP("Skip"),
        ENTER_DOCUMENT_NUMBER("EnterDocumentNumber"),
        AGREE_WITH_T_N_C("AgreeWithTnC"),
        /**
         * The string adds a "Screen" prefix that the constant name lacks, another case where the
         * identifier does not predict the event name.
         */
        ONBOARDING_PHASE_ONE_COMPLETE("ScreenOnboardingPhaseOneComplete"),
        ONBOARDING_PHASE_TWO_COMPLETE("ScreenOnboardingPhaseTwoComplete"),
        /**
         * BUY_INPUT sends "BuyAgriInput", while MENU_BUY_AGRI_INPUT sends "MenuBuyAgriInput". The
         * two stay distinct only because of the "Menu" prefix.
         */
        BUY_INPUT("BuyAgriInput"),
        SUB_CATEGORY_SELECTED("SubCategorySelected"),
        SUB_CATEGORY_REMOVED("SubCategoryRemoved"),
        PAY_NOW("PayNow"),
        LEDGER_TRANSACTION("LedgerTransaction"),
        START_VIDEO_RECORDING("StartVideoRecording"),
        PERMISSION("Permission"),
        RECORDING_COMPLETE("RecordingComplete"),
        RECAPTURE_VIDEO("RecaptureVideo"),
        SUBMIT_VIDEO("SubmitVideo"),
        PLAY_VIDEO("PlayVideo"),
        STOP_VIDEO("StopVideo"),
        /**
         * These three constants use exception-style names as event strings. They are ordinary
         * constants like the rest and are not tied to any Throwable type here.
         */
        SOCKET_TIME_OUT("SocketTimeOut"),
        HTTP_EXCEPTION("HttpException"),
        IO_EXCEPTION("IOException"),
        DEHAATI_ADDRESS("DehaatiAddress"),
        PARSING_FAILURE("ParsingFailure"),
        FEED_SUCCESS("FeedSuccess"),
        UPLOAD_IDENTITY_PROOF("UploadIdentityProof"),
        PHOTO_IDENTITY_NUMBER("PhotoIdentityNumber"),
        IDENTITY_PROOF_TYPE("IdentityProofType"),
        IN_APP_UPDATE("InAppUpdate"),
        ACCEPT_IN_APP_UPDATE("AcceptInAppUpdate"),
        REJECT_IN_APP_UPDATE("RejectInAppUpdate"),
        ACCEPT_FLEXIBLE_UPDATE_INSTALL("AcceptFlexibleUpdateInstall"),
        REJECT_FLEXIBLE_UPDATE_INSTALL("RejectFlexibleUpdateInstall"),
        IN_APP_UPDATE_FAILURE("InAppUpdateFailure"),
        SALE_ORDER_RECORDED("SaleOrderRecorded"),
        PURCHASE_ORDER_PLACED("PurchaseOrderPlaced"),
        BRANCH_REFER("BranchRefer"),
        LEDGER_SELECTED_TAB("LedgerSelectedTab"),
        INVOICE_DOWNLOAD_START("InvoiceDownloadStart"),
        INVOICE_DOWNLOAD_COMPLETE("InvoiceDownloadComplete"),
        ORDER_HISTORY_REQUEST("OrderHistoryRequest"),
        CREDIT_TYPE("CreditType"),
        PENALTY_FILTER("PenaltyFilter"),
        TRANSACTIONS("Transactions"),
        ORDER_DETAILS("OrderDetails"),
        CREDIT_DETAILS("CreditDetails"),
        PAYMENT_OTP("PaymentOTP"),
        FARMER_SELECTED("FarmerSelected"),
        CLICK_ON_FARMER_SEARCH("ClickOnFarmerSearch"),
        SORT_BY("SortBy"),
        ADD_FARMER("AddFarmer"),
        /**
         * The farmer-sale group shortens its strings to an "FS" prefix, so FARMER_SALE_PLUS sends
         * "FSPlusIcon" rather than anything built from the identifier.
         */
        FARMER_SALE_ADD("FSAdd"),
        FARMER_SALE_PLUS("FSPlusIcon"),
        FARMER_SALE_MINUS("FSMinusIcon"),
        FARMER_SALE_UPDATE("FSUpdate"),
        FARMER_SALE_REMOVE_FROM_CART("FSRemoveFromCart"),
        FARMER_SALE_GO_TO_CART("FSGotoCart"),
        FARMER_SALE_PLACE_ORDER("FSPlaceOrder"),
        REGISTER_SALE("RegisterSale"),
        SETTLE_CREDIT("SettleCredit"),
        HOME_PAGE_NUDGE("HomePageNudge"),
        ADD_BUTTON_NUDGE("AddButtonNudge"),
        PAY_NOW_NUDGE("PayNowNudge"),
        CLICK_ON_ACCEPT_PAYMENT("ClickOnAcceptPayment"),
        PRINT_RECEIPT("PrintReceipt"),
        /**
         * These are event names only. Nothing in this enum records which payment path raised them;
         * that must come from the properties sent alongside.
         */
        PINE_PAYMENT_SUCCESS("PinePaymentSuccess"),
        PINE_PAYMENT_FAILED("PinePaymentFailed"),
        CART_REMINDER_WIDGET("CartReminderWidget"),
        IN_APP_UPDATE_SHOWN("InAppUpdateShown"),
        APP_BLOCK_PAGE_VIEWED("AppBlockPageViewed"),
        IN_APP_UPDATE_INTENT_SENDER_EXCEPTION("InAppUpdateIntentSenderException"),
        FIREBASE_REMOTE_CONFIG_FAIL("FirebaseRemoteConfigFail"),
        FIREBASE_REMOTE_CONFIG_FAIL_THROTTLE("FirebaseRemoteConfigFailThrottle"),
        /**
         * The last constant has no trailing comma, so adding a constant after it means first
         * adding a comma here.
         */
        FIREBASE_REMOTE_CONFIG_FETCH("FirebaseRemoteConfigFetch")
    }
}
