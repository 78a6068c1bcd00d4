// Copies AppCompat internals merged into ActivityInjector (kind 4: AppCompatActivity's own context-available step that installs its delegate's view factory and restores its state): the library runs its own, nothing in the app passes kind 4; left out of the build.
package app.ui.support;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

final class ActivityInjectorLibraryRoles {
    static void run(AppCompatActivity target, int kind) {
        switch (kind) {
            // Accepts any AppCompatActivity and has no once-only flag, so it runs again on every
            // call.
            case 4: {
                // Restores the AppCompat delegate once a context is available.
                AppCompatActivity activity = target;
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                SavedStateRegistry savedStateRegistry = activity.getSavedStateRegistry();
                // The saved bundle for this key is removed when it is consumed, so a second call
                // gets null.
                savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
                delegate.d();
                break;
            }
        }
    }
}
