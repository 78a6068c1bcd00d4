/*
 * Singleton with no state; its only member is the shared INSTANCE.
 */
package render.options;

public final class RenderDefaults {
  public static final RenderDefaults INSTANCE = new RenderDefaults();
}
