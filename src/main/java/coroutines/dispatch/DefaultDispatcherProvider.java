package coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.s0_2;

public final class DefaultDispatcherProvider implements DispatcherProvider {
   @Override
   public CoroutineDispatcher getDispatcher() {
      // Each call returns s0_2.b() again; nothing is cached here.
      return s0_2.b();
   }
}
