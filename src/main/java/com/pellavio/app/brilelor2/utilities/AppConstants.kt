/*
 * Gathers the app's shared bundle and request keys, header names, status words, numeric limits and
 * validation patterns in one companion object. Each const val is a compile-time constant that
 * Kotlin inlines at every use site, so a changed value only reaches callers after they are
 * recompiled. Regex objects and lists cannot be const, so they are plain private vals. The
 * mobile-number pattern, the key string and the status list are reached through the three getters
 * at the end, which return the same instance on every call.
 */
package com.pellavio.app.brilelor2.utilities

/**
 * Declared abstract with every member in the companion object, so values are read as
 * AppConstants.NAME and the class cannot be instantiated directly.
 */
abstract class AppConstants {
    companion object {

        const val LOGOUT = "logout"
        /**
         * Five minutes in seconds: 5 * 60 = 300, typed Long by the L suffix.
         */
        const val DEFAULT_CACHE_DURATION_IN_SECS = 5 * 60L
        const val CONTENT_TYPE = "Content-Type"
        const val APPLICATION_JSON = "application/json"
        const val LANG = "lang"
        const val APP_VERSION = "appVersion"
        const val AUTHORIZATION = "Authorization"
        const val AUTH_SCHEME = "X-AUTH-SCHEME"
        const val KEYCLOAK = "keycloak"
        const val DESCRIPTION = "description"
        const val REQUEST_REASON = "req_reason"
        const val REQUEST_REASON_ID = "request_reason_id"
        const val SALE_ID = "sale_id"
        const val STATUS = "status"
        const val TITLE = "title"
        const val URL = "url"
        const val APP_CODE_QUERY_PARAM = "app_code"
        const val APP_CODE_HEADER = "APP-CODE"
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val IS_VOICE_SEARCH = "is_voice_search"

        const val PARTNER_ID = "partner_id"

        const val FORBIDDEN_RESPONSE_CODE = 403
        const val UNAUTHORIZED_RESPONSE_CODE = 401

        const val VIDEO_DURATION_IN_SECONDS: Int = 500
        /**
         * A byte limit of 25 * 1024 * 1024 = 26,214,400 bytes, well inside the Int range.
         */
        const val VIDEO_MAX_SIZE: Int = 25 * 1024 * 1024

        const val GALLERY_REQUEST_CODE = 707

        const val GALLERY_IMAGE_LIST = "image_list"
        const val TEMP_GALLERY_FOLDER = "/tempImage"
        /**
         * Float bounds of 1080 by 1920, a portrait frame; as floats they divide against image
         * sizes without integer truncation.
         */
        const val MAX_WIDTH = 1080f
        const val MAX_HEIGHT = 1920f
        const val PRODUCT_IMAGE = "product_images"

        const val CHANNEL_ID_NEW_ORDER_BUZZ = "New Order Buzz Received"

        const val COMMENT = "comment"

        const val QUANTITY: String = "quantity"
        const val SECURITY_AMOUNT: String = "security_amount"

        const val GALLERY_STATUS = "gallery_status"
        const val NOT_SUBMITTED = "not_submitted"

        const val SUBMITTED = "submitted"
        const val DONE = "done"

        const val PENDING = "pending"
        const val VERIFIED = "verified"
        const val RECTIFY = "rectify"
        const val RECTIFICATION = "rectification"

        const val VIDEO_ID = "video_id"

        /**
         * The backslash escapes the dollar sign, so the value is the literal text
         * $android_deeplink_path rather than a string template.
         */
        const val ANDROID_DEEPLINK_PATH = "\$android_deeplink_path"
        const val DEEPLINK = "deeplink"

        const val APP_OPENING = "App Opening"
        const val LOGIN = "Login"
        const val TOOLBAR_TITLE = "toolbar_title"

        const val PRODUCT_ID: String = "product_id"
        const val DELIVERY_ID: String = "delivery_id"
        const val DELIVERY_LINE_ID: String = "delivery_line_id"
        const val DELIVERY_OTP: String = "delivery_otp"
        const val BUSINESS_TYPE = "business_type"
        const val DOCUMENT: String = "document"
        const val DOCUMENTS: String = "documents"
        const val IDENTITY_PROOF: String = "identity_proof"
        const val NODE_ID: String = "node_id"
        const val TICKET_TYPE = "ticket_type"
        const val IDS: String = "ids"
        const val FIRM_NAME = "firm_name"
        const val GST_NUMBER = "gst_number"
        const val PAN_NUMBER = "pan_number"
        const val ADDRESS = "address"
        const val AGRI_LICENSE_NUMBER = "agri_license_number"
        const val PRODUCT = "product"
        const val MOVE_ID: String = "move_id"
        const val ONLINE_ORDER_TYPE: String = "Online Order Type"
        const val EXISTING_BRILELOR_CENTER = "existing_brilelor_center"
        const val EXISTING_BRILELOR_PARTNER = "existing_brilelor_partner"
        const val NEW_USER = "new_user"

        const val LAST_ORDER_DATE = "last_order_date"
        const val CREATE_TIME_ST = "create_time_st"

        const val PINE_LABS = "pelnenix"
        const val CASH = "cash"

        const val OB_PHASE_STATE = "ob_phase_state"

        const val NEW = "new"
        const val IS_FROM_THANK_YOU = "is_from_thank_you"
        const val IS_FROM_NOTIFICATION = "isFromNotification"
        const val IS_AUTHORIZABLE = "isAuthorizable"
        const val VIDEO_KYC = "video_kyc"
        const val DELIVERED = "delivered"
        const val SELF_PICKUP_REASON = "delivered through self_pickup"
        const val PROPRIETOR_GENDER = "proprietor_gender"
        const val PROPRIETOR_NAME = "proprietor_name"
        const val PROPRIETOR_DOB = "proprietor_dob"
        const val NOMINEE_NAME = "nominee_name"
        const val NOMINEE_DOB = "nominee_dob"
        const val NOMINEE_DETAILS = "nominee_details"
        const val NOMINEE_RELATION = "nominee_relation"
        const val NOMINEE_GENDER = "nominee_gender"
        const val PROPRIETOR_DETAILS = "proprietor_details"
        const val PERCENTAGE = "percentage"
        const val AUTO_APPROVED = "auto_approved"
        /**
         * Anchored pattern of two uppercase letters followed by 2, 4 and 7 digits with no
         * separators, 15 characters in all; AB1220150001234 matches, while a lowercase prefix or
         * an inserted space or hyphen does not.
         */
        const val DRIVING_LICENSE = "^([A-Z]{2})(\\d{2})(\\d{4})(\\d{7})$"
        const val TERMS_ACCEPTED = "terms_accepted"
        const val SCHEME_WIDGET_MAX_ANIMATION_COUNT = 3
        const val VARIANT = "variant"
        const val START_REGISTRATION_VISIBILITY = "start_registration_visibility"
        const val KEY_BRANCH_UTM_SOURCE = "~channel"
        const val KEY_BRANCH_UTM_MEDIUM = "~feature"
        const val KEY_BRANCH_UTM_CAMPAIGN = "~campaign"
        const val CHANGE_MY_CURRENT_BRILELOR_CENTER_ADDRESS_DESC = "I want to change my current Agrohub center address"
        const val CHANGE_MOBILE_NUMBER_DESC = "I want to change my current mobile number"

        const val BRILELOR_BUSINESS = "brilelor_business"
        const val BRILELOR_LANDING_PAGE = "brilelor_landing_page"

        const val AVAILABLE_CREDIT_LIMIT = "available_credit_limit"
        const val AVAILABLE_AGED_CREDIT = "available_aged_credit"
        const val KEYCLOAK_QA_DOMAIN = "https://oidc.agrohub.example"

        const val CART_AMOUNT = "cart_amount"
        const val BANNER_POST_DELAY_TIME = 4000L
        const val PROFILE_PAGE = "Profile Page"
        const val NA = "N.A."
        const val USER_TAGS_DELIMITER = " / "
        const val SOURCE = "source"

        /**
         * Starts with an ampersand, so it can only follow an existing query parameter and does not
         * work as the first one after a question mark.
         */
        const val QUERY_TEXT = "&text="

        const val ISSUE_DESC = "issue_desc"
        const val TICKET_STATUS = "ticketStatus"

        const val TICKET_REFERENCE = "ticket_reference"

        const val MOENGAGE_DEEPLINK = "gcm_webUrl"

        const val CHANNEL_ID_NEW_ORDER = "New Order Received"
        const val NEW_ORDER = "New Order"
        const val WHATSAPP_PACKAGE = "com.whatsapp"
        const val WHATSAPP_BUSINESS_PACKAGE = "com.whatsapp.w4b"
        const val RETURN_HISTORY = "return_history"
        const val RETURN_LINES = "return_lines"
        const val ORDER_REQUEST = "request"
        const val ORDER_CONFIRM = "confirm"
        const val VIEW_MORE_PRODUCT = "view_more_product"

        private val KEY = "key"

        //Regex
        private val MOBILE_NUMBER_REGEX =
            Regex("^[6-9][0-9]{9}$") // Mobile number shall be starting with 6 to 9 and have 10 digits.
        /**
         * Not anchored, like the GST and voter card patterns below: Regex.matches checks the whole
         * input, but find or containsMatchIn would also accept the pattern inside a longer string.
         */
        private val PAN_NUMBER_REGEX =
            Regex("[A-Z]{5}[0-9]{4}[A-Z]") // PAN number is this format - AAAAA1111A
        /**
         * Fifteen characters: two digits, five letters, four digits, one letter, then 1-9 or a
         * letter, a literal uppercase Z, and one digit or letter; letters other than the Z may be
         * either case.
         */
        private val GST_NUMBER_REGEX =
            Regex("[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z][1-9A-Za-z][Z][0-9a-zA-Z]") // Valid GST format
        /**
         * Three uppercase letters and seven digits; the string pattern on the next line is
         * anchored and also accepts lowercase letters.
         */
        private val VOTER_CARD_REGEX = Regex("[A-Z]{3}[0-9]{7}")
        /**
         * The ? after {7} only makes that repetition lazy; with the $ anchor the match still needs
         * exactly seven digits, so ABC1234567 passes and ABC123456 fails.
         */
        const val VOTER_ID_REGEX = "^([a-zA-Z]){3}([0-9]){7}?\$"     // Valid voterId format
        /**
         * Twelve digits with no spaces or hyphens; the three groups of four only split the
         * captures.
         */
        const val ADHAAR_REGEX = "^([0-9]){4}([0-9]){4}([0-9]){4}\$"   //adhaar card regex
        /**
         * Four uppercase letters, a literal zero, then six uppercase letters or digits, eleven
         * characters in all; only the end is anchored, so a find-style check also accepts extra
         * leading text.
         */
        const val IFSC_CODE_REGEX = "[A-Z]{4}0[A-Z0-9]{6}\$"          // IFSC code regex
        /**
         * For example, 123456789 passes while 12345678 fails, and any space or separator fails.
         */
        const val BANK_NUMBER_REGEX = "^\\d{9,18}\$"    // RX: bank account number is 9 to 18 digits

        const val DATE_FORMAT = "dd/MM/yyyy"

        private val LOS_STATUS: List<String> = listOf("LOS", "INITIATED", "APPROVED")

        const val CLICK_ON_HOME_BUTTON: String = "Click on Home Button"
        const val PRE_ORDER_HISTORY: String = "Pre-orders"
        const val SCHEME_PAGE: String = "Scheme Page"

        const val CHANNEL_ID = "Business"
        const val BUSINESS_FINANCIALS = "business_financial"

        const val GALLERY_COUNT = "count"
        // Product Group
        const val PRODUCT_GROUP = "product_group"
        const val PRODUCT_GROUP_ID = "product_group_id"

        const val PUSH_NOTIFICATION: String = "Push Notification"

        const val VALUE = "value"

        const val KYC_DBA = "KYC_DBA"

        const val VIDEO_CAPTURE = "VIDEO_CAPTURE"
        const val LOCATION = "LOCATION"
        /**
         * Locale codes in language_COUNTRY form with an underscore, not the hyphen used by BCP 47
         * language tags.
         */
        const val LANG_ENGLISH = "en_US"
        const val LANG_HINDI = "hi_IN"
        const val LANG_MARATHI = "mr_IN"
        const val LANG_GUJARATI = "gu_IN"
        const val LANG_BENGALI = "bn_IN"

        const val ACTIVATED = "activated"
        const val ENVIRONMENT_NAME = "prod"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
        const val NAME = "name"
        const val IS_APPROVED = "is_approved"
        const val BUSINESS_APP = "businessapp"

        const val XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID"
        const val XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY"

        const val ANDROID_PHONE = "common"

        fun getKey(): String {
            return KEY
        }

        /**
         * Returns the shared compiled Regex, so callers do not recompile the pattern for each
         * check.
         */
        fun getMobileNumberRegex(): Regex {
            return MOBILE_NUMBER_REGEX
        }

        fun getLosStatus(): List<String> {
            return LOS_STATUS
        }
    }
}
