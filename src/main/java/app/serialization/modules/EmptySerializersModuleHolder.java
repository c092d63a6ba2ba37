package app.serialization.modules;

import kotlin.collections.f0_2;

/**
 * Holds the shared empty SerializersModule instance.
 */
public abstract class EmptySerializersModuleHolder {
    /**
     * Built once at class load from five f0_2.h() results; every caller shares this same instance.
     */
    private static final SerializersModule EmptySerializersModule = new SerializersModuleImpl(f0_2.h(), f0_2.h(), f0_2.h(), f0_2.h(), f0_2.h());
    public static final SerializersModule getEmptySerializersModule() {
        return EmptySerializersModule;
    }
}
