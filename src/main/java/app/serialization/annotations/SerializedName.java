package app.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Specifies the serialized name.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {
    /** The primary serialized name. */
    String value();
    /** Alternative names for deserialization. */
    String[] alternate() default {};
}
