/*
 * Firebase component factory that makes a fresh j on each create call, needing nothing from the
 * container; the private constructor leaves the shared INSTANCE for callers.
 */
package app.mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.j;

public final class SdkInternalFactory implements ComponentFactory {
    public static final SdkInternalFactory INSTANCE = new SdkInternalFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new j();
    }

    private SdkInternalFactory() {}
}
