/*
 * Fixed switch: isEnabled takes no input and always returns true.
 */
package com.brilelor.kyc.features.bank.addbankdetails;

public abstract class AddBankDetailsAvailability {
    public static boolean isEnabled() {
        return true;
    }
}
