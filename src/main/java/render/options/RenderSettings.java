/*
 * Contract for configuring rendering. Setters take a SynthesisMode, sets of excluded types and
 * annotations, and a TypeFormatter; a group of no-argument setters switch options on;
 * getAnnotationFilters returns the current annotation filter set.
 */
package render.options;

import java.util.LinkedHashSet;
import java.util.Set;

public interface RenderSettings {
  
  void setSynthesisMode(SynthesisMode synthesisMode);
  
  void setModifiers();
  
  void setAnnotations();
  
  void setNormalizeTypes();
  
  void setExcludedTypes(Set types);
  
  void setExcludedAnnotations(LinkedHashSet annotations);
  
  void setDebugMode();
  
  void setDefaults();
  
  void setStripped();
  
  void setRenderAll();
  
  void setVerbose();
  
  void setTypeFormatter(TypeFormatter typeFormatter);
  
  Set getAnnotationFilters();
}
