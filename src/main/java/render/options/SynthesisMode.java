/*
 * Three choices: ALL, ONLY_NON_SYNTHESIZED or NONE, with no further state.
 */
package render.options;

public enum SynthesisMode {
  
  ALL,
  
  ONLY_NON_SYNTHESIZED,
  
  NONE
}
