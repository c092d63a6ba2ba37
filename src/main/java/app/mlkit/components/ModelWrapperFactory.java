/*
 * Firebase component factory that builds a ModelManager around the container's i_2 component,
 * fetched at once with get; the private constructor leaves the shared INSTANCE as the way to use
 * it.
 */
package app.mlkit.components;

import app.mlkit.manager.ModelManager;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.i_2;

public final class ModelWrapperFactory implements ComponentFactory {
    public static final ModelWrapperFactory INSTANCE = new ModelWrapperFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ModelManager(componentContainer.get(i_2.class));
    }

    private ModelWrapperFactory() {}
}
