/*
 * Supplies the CoroutineDispatcher to run work on; one implementation returns Dispatchers.getIO().
 */
package coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
   CoroutineDispatcher getDispatcher();
}
