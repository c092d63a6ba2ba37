package app.serialization.modules;

import kotlin.collections.MapsKt;

/**
 * Holds the shared empty SerializersModule instance.
 */
public abstract class EmptySerializersModuleHolder {
    /**
     * Built once at class load from five MapsKt.emptyMap() results; every caller shares this same
     * instance.
     */
    private static final SerializersModule EmptySerializersModule = new SerializersModuleImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap());
    public static final SerializersModule getEmptySerializersModule() {
        return EmptySerializersModule;
    }
}
