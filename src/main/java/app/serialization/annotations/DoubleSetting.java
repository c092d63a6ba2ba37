/*
 * Annotation holding one required double, kept at runtime so reflection can read it while the app
 * runs.
 */
package app.serialization.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DoubleSetting {
    double value();
}
