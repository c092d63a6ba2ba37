package app.serialization.modules;

import app.functional.type.Function1;
import app.reflect.ClassReference;
import app.serialization.core.Serializer;

/**
 * Registrar for contextual and polymorphic serializers in a SerializersModule.
 */
public interface ModuleRegistrar {
    /** Registers a contextual serializer for the given class. */
    void registerContextual(ClassReference kClass, Function1 provider);
    /** Registers a default polymorphic serializer provider for the given base class. */
    void registerPolymorphicDefault(ClassReference baseClass, Function1 defaultSerializerProvider);
    /** Registers a polymorphic serializer for the given base and concrete class. */
    void registerPolymorphic(ClassReference baseClass, ClassReference actualClass, Serializer serializer);
}
