/*
 * Keeps one ClassIdentifier for java.lang.Class, built once when the class loads.
 */
package app.typeinfo;

import names.ClassIdentifier;

public abstract class ClassTypeIds {

	public static final ClassIdentifier CLASS_ID;

	static {
		CLASS_ID = new ClassIdentifier("java.lang.Class");
	}
}
