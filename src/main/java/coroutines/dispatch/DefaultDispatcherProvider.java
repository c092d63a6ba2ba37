package coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherProvider implements DispatcherProvider {
   @Override
   public CoroutineDispatcher getDispatcher() {
      // Each call returns Dispatchers.getIO() again; nothing is cached here.
      return Dispatchers.getIO();
   }
}
