/*
 * Function contract: apply maps one object to a result.
 */
package app.functional;

public interface CategoriesProvider {
    Object apply(Object obj);
}
