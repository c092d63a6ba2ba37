/*
 * Firebase component factory that builds a sdkinternal d_2 from a Provider of j rather than a j
 * itself, so obtaining j waits until the provider is asked; callers use INSTANCE.
 */
package app.mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.j;

public final class ProviderBackedFactory implements ComponentFactory {
    public static final ProviderBackedFactory INSTANCE = new ProviderBackedFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.mlkit.common.sdkinternal.d_2(componentContainer.getProvider(j.class));
    }

    private ProviderBackedFactory() {}
}
