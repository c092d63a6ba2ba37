/*
 * Supplies an uptime Clock as a Dagger-style Factory; get delegates to the static provideInstance,
 * which creates a new UptimeClock on every call and passes it through checkNotNullFromProvides.
 */
package app.di.factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;

public final class SecondaryInstanceFactory implements Factory<Clock> {

    private abstract static class SingletonHolder {
        /**
         * Created lazily on the first getInstance call; JVM class initialization makes creation
         * thread-safe.
         */
        private static final SecondaryInstanceFactory INSTANCE = new SecondaryInstanceFactory();
    }

    public static SecondaryInstanceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the uptime clock can be obtained without the factory instance.
     */
    public static Clock provideInstance() {
        return Preconditions.checkNotNullFromProvides(new UptimeClock());
    }

    @Override
    public Clock get() {
        return provideInstance();
    }
}
