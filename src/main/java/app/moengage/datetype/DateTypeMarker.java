/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package app.moengage.datetype;

public abstract class DateTypeMarker {
}
