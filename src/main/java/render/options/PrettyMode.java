/*
 * Enumerates three modes, PRETTY, DEBUG and NONE, with no further state.
 */
package render.options;

public enum PrettyMode {
  
  PRETTY,
  
  DEBUG,
  
  NONE
}
