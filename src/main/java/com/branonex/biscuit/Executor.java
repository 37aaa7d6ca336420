package com.branonex.biscuit;

/**
 * Runs compression tasks off the main thread.
 */
public interface Executor {
    void execute(Runnable command);
}
