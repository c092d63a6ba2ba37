package app.di.factory;

import com.google.android.datatransport.runtime.dagger.internal.b_2;
import com.google.android.datatransport.runtime.dagger.internal.d_2;

public final class SecondaryInstanceFactory implements b_2<CacheManager> {

    /**
     * The holder class defers creating the instance until getInstance first runs; class loading
     * makes that thread-safe.
     */
    private abstract static class SingletonHolder {
        private static final SecondaryInstanceFactory INSTANCE = new SecondaryInstanceFactory();
    }

    public static SecondaryInstanceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the secondary cache can be obtained without the factory instance.
     */
    public static CacheManager provideInstance() {
        return d_2.d(CacheSource.getSecondaryCache());
    }

    @Override
    public CacheManager get() {
        return provideInstance();
    }
}
