/*
 * Dagger factory that builds a fresh PrepaidPaymentFrameworkMapper on each get; with no
 * dependencies, one shared factory instance serves every caller.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.mapper;

import dagger.internal.Factory;

public final class PrepaidPaymentFrameworkMapper_Factory implements Factory {

    @Override
    public PrepaidPaymentFrameworkMapper get() {
        return newInstance();
    }

    public static PrepaidPaymentFrameworkMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PrepaidPaymentFrameworkMapper newInstance() {
        return new PrepaidPaymentFrameworkMapper();
    }

    /**
     * The JVM initialises this holder, and so INSTANCE, lazily and thread-safely on the first call
     * to create.
     */
    private static final class InstanceHolder {
        private static final PrepaidPaymentFrameworkMapper_Factory INSTANCE =
                new PrepaidPaymentFrameworkMapper_Factory();
    }
}
