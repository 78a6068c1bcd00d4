package util.compare;

public class ComparableUtils {
  /** Compares two values where null sorts before any non-null value. */
  public static int compareNullable(
      @SuppressWarnings("rawtypes") Comparable o1,
      @SuppressWarnings("rawtypes") Comparable o2) {
    // The same reference, including both null, is equal without calling compareTo.
    if (o1 == o2) {
      return 0;
    } else if (o1 == null) {
      return -1;
    } else if (o2 == null) {
      return 1;
    }
    
    return o1.compareTo(o2);
  }
}
