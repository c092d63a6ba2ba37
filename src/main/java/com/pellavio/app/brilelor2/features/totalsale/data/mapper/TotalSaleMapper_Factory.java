/*
 * Supplies TotalSaleMapper instances, which need no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, while get() and newInstance() build a fresh mapper
 * on every call.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.mapper;

import dagger.internal.Factory;

public final class TotalSaleMapper_Factory implements Factory {
    @Override
    public TotalSaleMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final TotalSaleMapper_Factory INSTANCE = new TotalSaleMapper_Factory();
    }

    public static TotalSaleMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TotalSaleMapper newInstance() {
        return new TotalSaleMapper();
    }
}
