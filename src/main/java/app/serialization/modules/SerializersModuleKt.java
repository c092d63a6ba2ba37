/*
 * Static accessor that forwards to EmptySerializersModuleHolder, so each call returns the one
 * shared empty SerializersModule built there.
 */
package app.serialization.modules;

public abstract class SerializersModuleKt {
    public static final SerializersModule getEmptySerializersModule() {
        return EmptySerializersModuleHolder.getEmptySerializersModule();
    }
}
