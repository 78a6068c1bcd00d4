/*
 * Callback reporting a visibility change as a single boolean.
 */
package app.ui.listeners;

public interface ViewVisibilityListener {
    void onVisibilityChanged(boolean z);
}
