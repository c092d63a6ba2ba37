/*
 * Turns string template keys into ViewTemplateType constants through one static method built on an
 * exact, case-sensitive string switch. No two keys share a constant, and many constant names
 * differ from their keys, so callers must send the key text exactly as written in the case labels.
 * Any key without a case, including one with different capitalisation or extra spaces, falls
 * through to null, the same result as a null key.
 */
package com.pellavio.app.brilelor2;

import com.pellavio.app.brilelor2.utilities.ViewTemplateType;

public abstract class ViewTemplateTypeMapper {

    // Maps a template key to its view template type; null or unknown keys give null.
    public static final ViewTemplateType toViewTemplateType(String uniqueKey) {
        // This check is required: switching on a null String throws NullPointerException instead
        // of reaching default.
        if (uniqueKey == null) {
            return null;
        }
        // Matching is whole-string equality, never prefix matching: "credit_line" gives
        // CREDIT_LINE while "credit" gives CREDIT, and "accounting_info_item" gives
        // ACCOUNTING_INFO_ITEM rather than ACCOUNTING_INFO. Adding a label that is already present
        // is a compile error, since string switch cases must be distinct.
        switch (uniqueKey) {
            case "dynamic_content_image_horizontal":
                return ViewTemplateType.DYNAMIC_CONTENT_IMAGE_HORIZONTAL;
            case "keyword_search_suggestion":
                return ViewTemplateType.KEYWORD_SEARCH_SUGGESTION;
            case "search_suggestion":
                return ViewTemplateType.SEARCH_SUGGESTION;
            case "search_option_card":
                return ViewTemplateType.SEARCH_OPTION_CARD;
            // The plural key maps to SEARCH_OPTIONS_CARDS, with the plural on OPTIONS rather than
            // on CARDS.
            case "search_option_cards":
                return ViewTemplateType.SEARCH_OPTIONS_CARDS;
            case "search_option_chips":
                return ViewTemplateType.SEARCH_OPTION_CHIPS;
            // "product_view_new" yields AGRI_INPUT_PRODUCT, while the plain "product_view" key
            // further down yields PRODUCT_VIEW; the two keys are independent.
            case "product_view_new":
                return ViewTemplateType.AGRI_INPUT_PRODUCT;
            case "product_info":
                return ViewTemplateType.PRODUCT_INFO;
            case "pack_in_cart":
                return ViewTemplateType.PACK_IN_CART;
            case "sale_item_on_cart":
                return ViewTemplateType.SALE_ITEM_ON_CART;
            case "combo_in_cart":
                return ViewTemplateType.COMBO_IN_CART;
            case "credit_line":
                return ViewTemplateType.CREDIT_LINE;
            case "payment_mode":
                return ViewTemplateType.PAYMENT_MODE;
            case "request_order":
                return ViewTemplateType.REQUEST_ORDER;
            case "request_order_lines":
                return ViewTemplateType.REQUEST_ORDER_LINES;
            case "accounting_info":
                return ViewTemplateType.ACCOUNTING_INFO;
            // "horizontal_list" gives ON_BOARDING_HORIZONTAL_LIST, whereas "horizontal_list_view"
            // gives HORIZONTAL_LIST_VIEW and "grid_list" gives ON_BOARDING_GRID_VIEW.
            case "horizontal_list":
                return ViewTemplateType.ON_BOARDING_HORIZONTAL_LIST;
            case "banner":
                return ViewTemplateType.BANNER;
            case "user_contact":
                return ViewTemplateType.USER_CONTACT;
            case "content_header":
                return ViewTemplateType.CONTENT_HEADER;
            case "product_view":
                return ViewTemplateType.PRODUCT_VIEW;
            case "grid_list":
                return ViewTemplateType.ON_BOARDING_GRID_VIEW;
            case "disclaimer":
                return ViewTemplateType.DISCLAIMER;
            case "divider":
                return ViewTemplateType.DIVIDER;
            case "horizontal_list_view":
                return ViewTemplateType.HORIZONTAL_LIST_VIEW;
            case "sale_item_on_listing":
                return ViewTemplateType.SALE_ITEM_ON_LISTING;
            // "image" gives DYNAMIC_CONTENT_IMAGE; only the longer
            // "dynamic_content_image_horizontal" gives the horizontal variant.
            case "image":
                return ViewTemplateType.DYNAMIC_CONTENT_IMAGE;
            case "video":
                return ViewTemplateType.DYNAMIC_CONTENT_VIDEO;
            // Key and constant differ here: "product_details" gives PRODUCT_INVOICE.
            case "product_details":
                return ViewTemplateType.PRODUCT_INVOICE;
            case "clearance_widget":
                return ViewTemplateType.CLEARANCE_WIDGET;
            case "insurance_benefit":
                return ViewTemplateType.INSURANCE_BENEFIT;
            case "ledger_transaction":
                return ViewTemplateType.LEDGER_TRANSACTION;
            case "recommend_product":
                return ViewTemplateType.RECOMMENDED_PRODUCT;
            case "clearance_in_cart":
                return ViewTemplateType.CLEARANCE_IN_CART;
            case "farmer":
                return ViewTemplateType.FARMER;
            case "code_item":
                return ViewTemplateType.RECORD_CODE_ITEM;
            case "combo_product":
                return ViewTemplateType.COMBO_PRODUCT;

            // "summary" gives LEDGER_DETAIL_HEADER, another key whose text does not resemble its
            // constant.
            case "summary":
                return ViewTemplateType.LEDGER_DETAIL_HEADER;

            case "product_category_view":
                return ViewTemplateType.PRODUCT_CATEGORY_VIEW;

            case "pack_item":
                return ViewTemplateType.PACK_VIEW;

            case "variant_item":
                return ViewTemplateType.VARIANT_VIEW;
            case "combo":
                return ViewTemplateType.COMBO;

            case "accounting_info_item":
                return ViewTemplateType.ACCOUNTING_INFO_ITEM;

            case "product_widget":
                return ViewTemplateType.SCROLLABLE_NEW_PRODUCTS_WIDGET;

            case "category_grid":
                return ViewTemplateType.SCROLLABLE_NEW_CATEGORY_WIDGET;
            // The label is spelled "carousal", matching the constant; a key spelled "carousel"
            // returns null.
            case "carousal":
                return ViewTemplateType.SCROLLABLE_NEW_CAROUSAL_WIDGET;
            case "credit":
                return ViewTemplateType.CREDIT;
            case "pending_doc_alert":
                return ViewTemplateType.PENDING_DOC_ALERT;

            case "farmer_transaction":
                return ViewTemplateType.FARMER_TRANSACTION;

            case "product_sold_to_farmer":
                return ViewTemplateType.PRODUCT_SOLD_TO_FARMER;
            case "farmer_pos_payment_pos_transaction":
                return ViewTemplateType.FARMER_POS_PAYMENT_TRANSACTION;
            case "scrollable_banners":
                return ViewTemplateType.SCROLLABLE_BANNERS;
            case "clearance_product":
                return ViewTemplateType.CLEARANCE_PRODUCT;
            case "product_view_more":
                return ViewTemplateType.PRODUCT_VIEW_MORE;
            // Unlisted keys return null rather than throwing, so callers must check the result
            // before using it.
            default:
                return null;
        }

    }
}
