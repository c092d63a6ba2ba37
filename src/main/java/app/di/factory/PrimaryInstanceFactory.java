package app.di.factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class PrimaryInstanceFactory implements Factory<CacheManager> {

    /**
     * The holder class defers creating the instance until getInstance first runs; class loading
     * makes that thread-safe.
     */
    private abstract static class SingletonHolder {
        private static final PrimaryInstanceFactory INSTANCE = new PrimaryInstanceFactory();
    }

    public static PrimaryInstanceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the primary cache can be obtained without the factory instance.
     */
    public static CacheManager provideInstance() {
        return Preconditions.checkNotNullFromProvides(CacheSource.getPrimaryCache());
    }

    @Override
    public CacheManager get() {
        return provideInstance();
    }
}
