/*
 * Exposes four layout resource IDs from the generated R class as static fields: two validator
 * dialog layouts, each with its row-item layout.
 */
package io.branch.referral;

public abstract class LayoutIds {

    public static int dialog_integration_validator = R.layout.dialog_integration_validator;
    public static int integration_validator_dialog_row_item = R.layout.integration_validator_dialog_row_item;
    public static int dialog_linking_validator = R.layout.dialog_linking_validator;
    public static int linking_validator_dialog_row_item = R.layout.linking_validator_dialog_row_item;
}
