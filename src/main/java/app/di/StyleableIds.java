/*
 * Holds fixed arrays of attribute ids, plus one reference to the generated CartCheckoutView array.
 * An id is read by its index in its array, so reordering or inserting ids shifts the index of
 * every later entry.
 */
package app.di;

// Attribute id arrays for styled resources.
public abstract class StyleableIds {
  /** CartCheckoutView's attributes: index 0 is the button text. */
  public static final int[] checkoutViewAttrs = com.lanvifen.androidapp.R.styleable.CartCheckoutView;
  public static final int[] textColorAttrs = {
      16842904, 2130968682, 2130969089, 2130969167, 2130969954, 2130969997, 2130970137
  };
  public static final int[] eightAttrs = {
      2130968646, 2130968718, 2130968719, 2130969232, 2130969233, 2130969787, 2130969790,
      2130969791
  };
  public static final int[] threeAttrs = {
      2130968782, 2130968783, 2130968784
  };
  public static final int[] lowSingleAttr = {
      2130968759
  };
  /**
   * Shares its last id with textColorAttrs and its first two with inputTypeAttrs; each array is a
   * separate object, so editing one leaves the others unchanged.
   */
  public static final int[] sharedAttrs = {
      2130969365, 2130969366, 2130970137
  };
  public static final int[] midSingleAttr = {
      2130969617
  };
  public static final int[] highSingleAttr = {
      2130969919
  };
  /**
   * Fourteen ids, each exactly one greater than the entry before it.
   */
  public static final int[] consecutiveAttrs = {
      2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831,
      2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838
  };
  public static final int[] fourAttrs = {
      2130968912, 2130969374, 2130969524, 2130969629
  };
  public static final int[] otherFourAttrs = {
      2130969124, 2130969239, 2130969633, 2130969646
  };
  public static final int[] inputTypeAttrs = {
      16843296, 2130969100, 2130969190, 2130969365, 2130969366, 2130969735, 2130969882
  };
}
