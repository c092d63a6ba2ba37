package app.di.factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class SecondaryInstanceFactory implements Factory<CacheManager> {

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
        return Preconditions.checkNotNullFromProvides(CacheSource.getSecondaryCache());
    }

    @Override
    public CacheManager get() {
        return provideInstance();
    }
}
