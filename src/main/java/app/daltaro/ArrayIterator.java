/*
 * Iterates the given array in index order, reading it in place without a copy, so later changes to
 * the array show through. next throws NoSuchElementException once position reaches the length, and
 * remove is unsupported.
 */
package app.daltaro;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public int position = 0;
    public final Object[] elements;

    public ArrayIterator(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.elements.length;
    }

    @Override
    public final Object next() {
        int idx = this.position;
        if (idx == this.elements.length)
            throw new NoSuchElementException("Out of elements: " + this.position);

        this.position = idx + 1;
        return this.elements[idx];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}
