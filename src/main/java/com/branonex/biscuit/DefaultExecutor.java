/*
 * Runs each submitted task one at a time on AsyncTask's shared serial executor.
 */
package com.branonex.biscuit;

import android.os.AsyncTask;

public class DefaultExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        AsyncTask.SERIAL_EXECUTOR.execute(command);
    }
}
