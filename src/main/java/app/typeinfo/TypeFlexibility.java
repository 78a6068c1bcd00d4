package app.typeinfo;

/**
 * Which parts of a flexible type are flexible.
 */
public enum TypeFlexibility {
	/**
	 * The entire type is not flexible.
	 */
	INFLEXIBLE,

	/**
	 * The upper bound of the type is flexible.
	 */
	FLEXIBLE_UPPER_BOUND,

	/**
	 * The lower bound of the type is flexible.
	 */
	FLEXIBLE_LOWER_BOUND;
}
