/*
 * Injection hook: the base activity casts its component to this type and calls it.
 */
package com.brilelor.kyc.features.recordsale;

public interface RecordSaleActivityInjector {
    void injectRecordSaleActivity(KycRecordSaleActivity activity);
}
