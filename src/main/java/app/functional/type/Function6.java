/*
 * Declares a six-argument function type; invoke maps T1 through T6 to R.
 */
package app.functional.type;

import app.functional.FunctionBase;

public interface Function6<T1, T2, T3, T4, T5, T6, R> extends FunctionBase {
    R invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6);
}
