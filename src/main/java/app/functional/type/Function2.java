/*
 * Declares a two-argument function type whose invoke maps T1 and T2 to R.
 */
package app.functional.type;

import app.functional.FunctionBase;

public interface Function2<T1, T2, R> extends FunctionBase {
    R invoke(T1 arg1, T2 arg2);
}
