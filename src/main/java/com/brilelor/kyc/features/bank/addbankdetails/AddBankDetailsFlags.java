/*
 * Constant flag: isEnabled always answers true and reads no configuration.
 */
package com.brilelor.kyc.features.bank.addbankdetails;

public abstract class AddBankDetailsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
