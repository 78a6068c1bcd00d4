/*
 * Interface extending J_2 that also exposes a SavedStateStore through getSavedStateRegistry.
 */
package lifecycle.savedstate;

import androidx.lifecycle.J_2;

public interface SavedStateOwner extends J_2 {
  SavedStateStore getSavedStateRegistry();
}
