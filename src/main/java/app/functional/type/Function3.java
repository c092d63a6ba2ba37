/*
 * Declares a three-argument function type whose invoke maps T1, T2, T3 to R.
 */
package app.functional.type;

import app.functional.FunctionBase;

public interface Function3<T1, T2, T3, R> extends FunctionBase {
    R invoke(T1 arg1, T2 arg2, T3 arg3);
}
