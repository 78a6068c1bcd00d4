/*
 * Holds two public static integer arrays, one with five entries and one with one.
 */
package ui.ids;

public abstract class StyleableIds {

    public static final int[] attrs = {2130969414, 2130969425, 2130969426, 2130969427, 2130969428};
    public static final int[] extraAttrs = {2130970134};
}
