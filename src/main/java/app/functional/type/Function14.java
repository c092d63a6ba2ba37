/*
 * Declares a marker type extending FunctionBase, adding no parameters or methods.
 */
package app.functional.type;

import app.functional.FunctionBase;

public interface Function14 extends FunctionBase {
}
