/*
 * Turns a ClassifierDeclaration into a string, given a DeclarationRenderer.
 */
package render.options;

import declarations.ClassifierDeclaration;

public interface TypeFormatter {
  
  String format(ClassifierDeclaration type, DeclarationRenderer renderer);
}
