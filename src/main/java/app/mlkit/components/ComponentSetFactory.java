/*
 * Firebase component factory that builds a ModelManagerRegistry from the set of all
 * ModelManagerRegistry.Registration components the container holds; because the constructor is
 * private, callers use the shared INSTANCE.
 */
package app.mlkit.components;

import app.mlkit.model.ModelManagerRegistry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentSetFactory implements ComponentFactory {
    public static final ComponentSetFactory INSTANCE = new ComponentSetFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ModelManagerRegistry(componentContainer.setOf(ModelManagerRegistry.Registration.class));
    }

    private ComponentSetFactory() {}
}
