/*
 * Static helper that returns the error a DeepLinkHandler reports; passing null throws
 * NullPointerException.
 */
package result.errors;

public abstract class ResultErrors {
    public static Throwable getError(DeepLinkHandler dlh) {
        return dlh.getError();
    }
}
