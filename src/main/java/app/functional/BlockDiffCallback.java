/*
 * Serializable value that may be absent: isPresent says whether one exists, and get returns it.
 */
package app.functional;

import java.io.Serializable;

public abstract class BlockDiffCallback implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract Object get();

    public abstract boolean isPresent();
}
