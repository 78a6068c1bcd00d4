/*
 * Three render modes: override, open, or open and override together.
 */
package render.options;

public enum RenderMode {
  
  RENDER_OVERRIDE,
  
  RENDER_OPEN,
  
  RENDER_OPEN_OVERRIDE
}
