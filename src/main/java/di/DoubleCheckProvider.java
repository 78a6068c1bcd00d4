/*
 * Wraps a provider so its delegate runs at most once, and then returns the same instance every
 * time. wrap installs the wrapper. The first get calls the delegate under a lock, caches the
 * result and drops the delegate. Both fields are volatile, so later reads skip the lock.
 */
package di;

public final class DoubleCheckProvider implements ScopedProvider {
   /**
    * A private sentinel marks "not computed yet". Because a null result is not the sentinel, null
    * results are also cached.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile ScopedProvider provider;
   public volatile Object instance;

   public static ScopedProvider wrap(ScopedProvider delegate) {
      // Wrapping an existing wrapper again would add a layer without changing behavior, so it is
      // returned as is.
      if (delegate instanceof DoubleCheckProvider) {
         return delegate;
      }
      DoubleCheckProvider wrapper = new DoubleCheckProvider();
      wrapper.instance = UNINITIALIZED;
      wrapper.provider = delegate;
      return wrapper;
   }

   @Override
   public final Object get() {
      // Fast path: once the instance is set, the read needs no lock.
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (result == uninitialized) {
         // Double-checked locking: the delegate is asked only once, then released.
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.provider.get();
               Object currentInstance = this.instance;
               // If the delegate's own work called get again and stored a value, then a second,
               // different result means a circular dependency, and that result is rejected. An
               // equal result is accepted.
               if (currentInstance != uninitialized && currentInstance != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
               }
               this.instance = result;
               // Dropping the delegate lets it be collected. Later calls never reach this line
               // because the instance is no longer the sentinel.
               this.provider = null;
            }
         }
      }
      return result;
   }
}
