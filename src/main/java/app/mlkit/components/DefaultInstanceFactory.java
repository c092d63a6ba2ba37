/*
 * Firebase component factory whose create needs nothing from the container and returns the result
 * of the static a_2.a(); callers reach it through the shared INSTANCE.
 */
package app.mlkit.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DefaultInstanceFactory implements ComponentFactory {
    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return com.google.mlkit.common.sdkinternal.a_2.a();
    }

    private DefaultInstanceFactory() {}
}
