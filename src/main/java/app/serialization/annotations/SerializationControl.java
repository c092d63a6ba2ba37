package app.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Controls serialization behavior for a property.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationControl {
    /** Whether this field should be included in serialization output. */
    boolean serialize() default true;
    /** Whether this field should be deserialized from input. */
    boolean deserialize() default true;
}
