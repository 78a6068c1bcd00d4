package app.log;

import app.core.TaggedHandler;

import java.util.ArrayList;

/**
 * pooledArrays starts as an empty array. Being volatile, a replaced array is seen by other
 * threads.
 */
public abstract class ObjectPools {
    public static final TaggedHandler pool = new TaggedHandler(10);
    public static volatile TaggedHandler[] pooledArrays;

    static {
        new ArrayList<>();
        pooledArrays = new TaggedHandler[0];
    }
}
