/*
 * Presents a slice of an int array as a list of Integer without copying it, so get and set read
 * and write the shared array directly. View index i maps to values[start + i], and size is end -
 * start. indexOf and lastIndexOf scan the slice and turn the array index back into a view index.
 * subList returns another view over the same array. The class relies on start < end: isEmpty
 * always returns false, and toString reads values[start] before any range check.
 */
package app.ints;

import app.util.DateParser;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

// Fixed-size list view over the range [start, end) of an int array.
public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * Shared backing array; a write through set is seen by its owner and by every other view over
     * it.
     */
    public final int[] values;
    public final int start;
    public final int end;

    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object o) {
        // Non-Integer arguments, including null, are never found.
        if (o instanceof Integer) {
            int intValue = (Integer) o;
            boolean found = false;
            int i;
            i = this.start;
            // Linear scan of the slice only. For values {4,7,9} with start 1 and end 3,
            // contains(4) checks 7 and 9 and returns false.
            while (i < this.end && this.values[i] != intValue) {
                i++;
            }
            if (i >= this.end) {
                i = -1;
            }
            if (i != -1) {
                found = true;
            }
            return found;
        } else {
            return false;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof IntArrayView) {
            IntArrayView intArrayView = (IntArrayView) o;
            if (size() != intArrayView.size()) {
                return false;
            } else {
                int length = size();
                if (0 < length) {
                    // Walks both slices in step from their own starts, so two views of different
                    // arrays or offsets are equal when their elements match.
                    for (int i = 0; ; ++i) {
                        if (values[start + i] != intArrayView.values[intArrayView.start + i]) {
                            return false;
                        }
                        if (i + 1 >= length) {
                            break;
                        }
                    }
                }
                return true;
            }
        } else {
            // Other list types fall back to AbstractList.equals, which compares element by element
            // through iterators.
            return super.equals(o);
        }
    }

    @Override
    public final Object get(int i) {
        DateParser.checkIndex(i, size());
        // With start 2, get(1) reads values[3].
        return values[start + i];
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode, since an Integer's hash is its int value. For [2,3]:
        // (1*31+2)*31+3 = 1026, so equal lists of other classes hash the same.
        int i = 1;
        for (int j = start; j < end; j++) {
            i = i * 31 + values[j];
        }
        return i;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Integer) {
            int intValue = (Integer) o;
            int i2 = -1;
            for (int j = this.start; j < this.end; j++) {
                if (this.values[j] == intValue) {
                    i2 = j;
                    break;
                }
            }
            if (i2 >= 0) {
                // Converts back to a view index: with start 2, a match at array index 5 returns 3.
                return i2 - this.start;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int intValue = (Integer) o;
            int k = -1;
            // Scans from the end down to start, so the last match is found first.
            for (int i = this.end - 1; i >= this.start; --i) {
                if (this.values[i] == intValue) {
                    k = i;
                    break;
                }
            }

            if (k >= 0) {
                return k - this.start;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object o) {
        // A non-Integer argument fails at this cast. A null passes it but fails requireNonNull
        // before the write, which leaves the array unchanged.
        Integer value = (Integer) o;
        DateParser.checkIndex(i, size());
        i = start + i;
        int[] iArr = values;
        int i2 = iArr[i];
        Objects.requireNonNull(value);
        iArr[i] = value;
        // Returns the previous value, boxed.
        return i2;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int from, int to) {
        DateParser.checkRange(from, to, size());

        // An empty range returns the shared empty list, so subList never makes a view with start
        // == end.
        if (from == to) {
            return Collections.emptyList();
        }
        // Offsets are shifted by this view's start: with start 2, subList(1,3) covers array
        // indices 3 to 4.
        return new IntArrayView(start + from, start + to, values);
    }

    @Override
    public final String toString() {
        // Capacity is a guess of five characters for each element.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int i = start;
        int[] values = this.values;
        // The first element is written without a separator, and each later one gets ", " before
        // it.
        sb.append(values[i]);
        i++;
        int j = end;
        if (i < j) {
            while (true) {
                sb.append(", ");
                sb.append(values[i]);
                if (i + 1 == j) {
                    break;
                }
                i = i + 1;
            }
        }
        sb.append(']');
        String string = sb.toString();
        return string;
    }
}
