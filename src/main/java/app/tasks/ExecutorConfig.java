/*
 * Singleton holding pool-size limits derived from the processor count, plus one shared executor.
 */
package app.tasks;

import app.executors.BlockDiffCallback;

public final class ExecutorConfig {
    public static final ExecutorConfig INSTANCE;
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final BlockDiffCallback executor;

    static {
        ExecutorConfig localExecutorConfig = new ExecutorConfig();
        INSTANCE = localExecutorConfig;
        int processorCount = Runtime.getRuntime().availableProcessors();
        // With 4 processors, the core size is 5 and the maximum is 9.
        CORE_POOL_SIZE = processorCount + 1;
        MAX_POOL_SIZE = processorCount * 2 + 1;
    }

    {
        executor = new BlockDiffCallback(2);
    }
}
