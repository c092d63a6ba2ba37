/*
 * Firebase component factory that builds a sdkinternal.model a_2 from the container's i_2
 * component; get resolves i_2 immediately, unlike getProvider, and callers use the shared
 * INSTANCE.
 */
package app.mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.i_2;

public final class LocalModelFactory implements ComponentFactory {
    public static final LocalModelFactory INSTANCE = new LocalModelFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.common.sdkinternal.model.a_2(componentContainer.get(i_2.class));
    }

    private LocalModelFactory() {}
}
