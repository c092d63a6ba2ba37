/*
 * Declares a one-argument function type whose invoke maps T1 to R.
 */
package app.functional.type;

import app.functional.FunctionBase;

public interface Function1<T1, R> extends FunctionBase {
    R invoke(T1 arg1);
}
