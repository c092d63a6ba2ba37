package app.functional.type;

import app.functional.FunctionBase;

/**
 * Function0 interface representing a function with no parameters that returns a result.
 *
 * @param <R> return type of the function
 */
public interface Function0<R> extends FunctionBase {

    /**
     * Invoke the function.
     *
     * @return the result of the function
     */
    R invoke();
}
