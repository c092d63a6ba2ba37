/*
 * Declares an abstract class that has no members of its own.
 */
package app.moengage.datetype;

public abstract class DateTypeBase {
}
