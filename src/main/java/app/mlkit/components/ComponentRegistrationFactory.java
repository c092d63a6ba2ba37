/*
 * Firebase component factory that pairs RegisteredModel.class with a Provider of ModelManager
 * inside a ModelManagerRegistry.Registration. The constructor is private, so callers use the
 * shared INSTANCE.
 */
package app.mlkit.components;

import app.mlkit.manager.ModelManager;
import app.mlkit.model.ModelManagerRegistry;
import app.mlkit.model.RegisteredModel;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentRegistrationFactory implements ComponentFactory {
    public static final ComponentRegistrationFactory INSTANCE = new ComponentRegistrationFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // getProvider leaves building the ModelManager until the provider's get is called, instead
        // of resolving it now.
        return new ModelManagerRegistry.Registration(RegisteredModel.class, componentContainer.getProvider(ModelManager.class));
    }

    private ComponentRegistrationFactory() {}
}
