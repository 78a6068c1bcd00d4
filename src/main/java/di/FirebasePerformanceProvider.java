/*
 * Adapts the Firebase Performance factory to ScopedProvider. Each get call goes straight to the
 * factory. Passing this class to DoubleCheckProvider.wrap limits it to a single call.
 */
package di;

import com.google.firebase.perf.FirebasePerformance_Factory;

public final class FirebasePerformanceProvider implements ScopedProvider {
   public final FirebasePerformance_Factory factory;

   public FirebasePerformanceProvider(FirebasePerformance_Factory factory) {
      this.factory = factory;
   }

   @Override
   public final Object get() {
      return this.factory.get();
   }
}
