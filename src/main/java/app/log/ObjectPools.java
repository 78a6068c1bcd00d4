/*
 * Static holder for one shared LogForest and a volatile LogForest array that starts empty.
 */
package app.log;

import app.core.LogForest;

import java.util.ArrayList;

public abstract class ObjectPools {
    public static final LogForest pool = new LogForest();
    public static volatile LogForest[] pooledArrays;

    static {
        new ArrayList<>();
        pooledArrays = new LogForest[0];
    }
}
