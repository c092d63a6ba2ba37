/*
 * Lists the item template kinds and turns a stored integer back into one of them.
 */
package com.pellavio.app.brilelor2.utilities

/**
 * Ordinals follow declaration order from 0 to 61. Inserting or reordering constants changes which
 * constant an integer maps back to, while adding new ones at the end keeps the existing mappings.
 */
enum class ViewTemplateType {
    PRODUCT_VIEW,
    AGRI_INPUT_PRODUCT,
    LEDGER_TRANSACTION,
    ACCOUNTING_INFO,
    ACCOUNTING_INFO_ITEM,
    DISCLAIMER,
    PRODUCT_INVOICE,
    PRODUCT_INFO,
    RECOMMENDED_PRODUCT,
    HORIZONTAL_LIST_VIEW,
    PRODUCT_CATEGORY_VIEW,
    HELP_ISSUE,
    BANNER,
    CATEGORY,
    PACK_IN_CART,
    VARIANT_VIEW,
    PACK_VIEW,
    CREDIT_LINE,
    CREDIT,
    LEDGER_DETAIL_HEADER,
    ON_BOARDING_GRID_VIEW,
    ON_BOARDING_HORIZONTAL_LIST,
    DYNAMIC_CONTENT_IMAGE,
    DYNAMIC_CONTENT_IMAGE_HORIZONTAL,
    DYNAMIC_CONTENT_VIDEO,
    COMBO,
    COMBO_PRODUCT,
    COMBO_IN_CART,
    USER_CONTACT,
    FARMER,
    SALE_ITEM_ON_CART,
    PAYMENT_MODE,
    FARMER_TRANSACTION,
    REQUEST_ORDER,
    REQUEST_ORDER_LINES,
    SALE_ITEM_ON_LISTING,
    RECORD_CODE_ITEM,
    INSURANCE_BENEFIT,
    PRODUCT_SOLD_TO_FARMER,
    FARMER_POS_PAYMENT_TRANSACTION,
    SEARCH_OPTION_CHIPS,
    SEARCH_OPTIONS_CARDS,
    SEARCH_OPTION_CARD,
    KEYWORD_SEARCH_SUGGESTION,
    PENDING_DOC_ALERT,
    SCROLLABLE_BANNERS,
    SCROLLABLE_ABS_SCHEMES,
    PENDING_FARMERS_WIDGET,
    CLEARANCE_PRODUCT,
    CLEARANCE_WIDGET,
    SEARCH_SUGGESTION,
    PAYMENT_TO_LENDER_TRANSACTION,
    CONTENT_HEADER,
    DIVIDER,
    CLEARANCE_IN_CART,
    PRODUCT_VIEW_MORE,
    PENDING_DOCUMENT_WIDGET,
    PENDING_DOCUMENT,
    PENDING_PAYMENTS_WIDGET,
    SCROLLABLE_NEW_PRODUCTS_WIDGET,
    SCROLLABLE_NEW_CATEGORY_WIDGET,
    SCROLLABLE_NEW_CAROUSAL_WIDGET;

    companion object {
        /**
         * Scans all 62 values in order. An ordinal outside 0 to 61, such as -1 or 62, falls back
         * to PRODUCT_VIEW. PRODUCT_VIEW is also what 0 gives, so a bad value cannot be told apart
         * from a real PRODUCT_VIEW.
         */
        fun fromOrdinal(ordinal: Int): ViewTemplateType {
            for (type in values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }
            return PRODUCT_VIEW
        }
    }
}
