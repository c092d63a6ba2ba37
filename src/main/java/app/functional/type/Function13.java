/*
 * Declares an empty FunctionBase subtype that adds no type parameters or methods.
 */
package app.functional.type;

import app.functional.FunctionBase;

public interface Function13 extends FunctionBase {
}
