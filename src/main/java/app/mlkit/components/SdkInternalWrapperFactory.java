/*
 * Firebase component factory that builds a sdkinternal b_2 from the container's a_2 component,
 * fetched immediately with get; callers use the shared INSTANCE since the constructor is private.
 */
package app.mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SdkInternalWrapperFactory implements ComponentFactory {
    public static final SdkInternalWrapperFactory INSTANCE = new SdkInternalWrapperFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.common.sdkinternal.b_2(componentContainer.get(com.google.mlkit.common.sdkinternal.a_2.class));
    }

    private SdkInternalWrapperFactory() {}
}
