package app.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Specifies an adapter class for this field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterClass {
    /** The adapter class to use. */
    Class<?> value();
    /** Whether the adapter should handle nulls. */
    boolean nullSafe() default true;
}
