/*
 * Supplies a wall-time Clock as a Dagger-style Factory; get delegates to the static
 * provideInstance, which creates a new WallTimeClock on every call and passes it through
 * checkNotNullFromProvides.
 */
package app.di.factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class PrimaryInstanceFactory implements Factory<Clock> {

    private abstract static class SingletonHolder {
        /**
         * Holder idiom: the single factory is created when getInstance first touches this class,
         * with JVM class initialization making it thread-safe.
         */
        private static final PrimaryInstanceFactory INSTANCE = new PrimaryInstanceFactory();
    }

    public static PrimaryInstanceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the wall-time event clock can be obtained without the factory instance.
     */
    public static Clock provideInstance() {
        return Preconditions.checkNotNullFromProvides(new WallTimeClock());
    }

    @Override
    public Clock get() {
        return provideInstance();
    }
}
