/*
 * Re-exposes view resource IDs from the generated R class as public static int fields, each
 * assigned once when the class is initialized. Blank lines split the fields into groups whose
 * names point to integration validator dialog views, row item views, linking validator dialog
 * views and linking validator row views, in step with the layouts listed in LayoutIds.
 */
package io.branch.referral;

/**
 * Abstract with only static members, so it cannot be created with new and serves as a holder; the
 * fields are not final, so any code can reassign them and later reads see the new value.
 */
public abstract class ViewIds {

    public static int title_text = R.id.title_text;
    public static int details_button = R.id.details_button;
    public static int linearLayout = R.id.linearLayout;
    public static int sdk_version = R.id.sdk_version;
    /**
     * Eight numbered test-row IDs run from test_1 to test_8; each copies the R.id entry of the
     * same name, so renaming a view ID means changing both sides.
     */
    public static int test_1_auto_instance_validator_row = R.id.test_1_auto_instance_validator_row;
    public static int test_2_verify_branch_keys = R.id.test_2_verify_branch_keys;
    public static int test_3_verify_package_name = R.id.test_3_verify_package_name;
    public static int test_4_verify_uri_scheme = R.id.test_4_verify_uri_scheme;
    public static int test_5_verify_app_links = R.id.test_5_verify_app_links;
    public static int test_6_verify_custom_domain = R.id.test_6_verify_custom_domain;
    public static int test_7_domain_intent_filters = R.id.test_7_domain_intent_filters;
    public static int test_8_alternate_domain_intent_filters = R.id.test_8_alternate_domain_intent_filters;
    public static int export_logs_button = R.id.export_logs_button;
    public static int test_deep_linking_button = R.id.test_deep_linking_button;

    /**
     * Generic names such as textView and textView2 are kept as they stand, because each right-hand
     * side must name an existing R.id entry or the class will not compile.
     */
    public static int textView = R.id.textView;
    public static int pass_or_fail_symbol_text = R.id.pass_or_fail_symbol_text;
    public static int branchLogoImage = R.id.branchLogoImage;
    public static int textView2 = R.id.textView2;

    /**
     * Numbered linking validator rows 1 to 6 are declared alongside the input IDs near them: key
     * and value edit texts, a custom field, an edit text and a dropdown menu.
     */
    public static int linkingValidatorTitle = R.id.linkingValidatorTitle;
    public static int linkingValidatorRows = R.id.linkingValidatorRows;
    public static int linkingValidatorRow1 = R.id.linkingValidatorRow1;
    public static int keyEditText = R.id.keyEditText;
    public static int valueEditText = R.id.valueEditText;
    public static int customKVPField = R.id.customKVPField;
    public static int linkingValidatorRow2 = R.id.linkingValidatorRow2;
    public static int linkingValidatorEditText = R.id.linkingValidatorEditText;
    public static int linkingValidatorRow3 = R.id.linkingValidatorRow3;
    public static int linkingValidatorRow4 = R.id.linkingValidatorRow4;
    public static int linkingValidatorDropdownMenu = R.id.linkingValidatorDropdownMenu;
    public static int linkingValidatorRow5 = R.id.linkingValidatorRow5;
    public static int linkingValidatorRow6 = R.id.linkingValidatorRow6;
    public static int linkingValidatorButton = R.id.linkingValidatorButton;

    /**
     * Header, text and per-row title, action, info and debug button IDs; imageView and textView6
     * close the list with generic names copied directly from R.id.
     */
    public static int linkingValidatorHeader = R.id.linkingValidatorHeader;
    public static int linkingValidatorText = R.id.linkingValidatorText;
    public static int linkingValidatorRowTitleText = R.id.linkingValidatorRowTitleText;
    public static int linkingValidatorRowActionButton = R.id.linkingValidatorRowActionButton;
    public static int linkingValidatorRowInfoButton = R.id.linkingValidatorRowInfoButton;
    public static int linkingValidatorRowDebugButton = R.id.linkingValidatorRowDebugButton;
    public static int imageView = R.id.imageView;
    public static int textView6 = R.id.textView6;
}
