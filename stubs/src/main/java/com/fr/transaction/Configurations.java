// Stand-in for the host platform: runs configuration work under one lock.
package com.fr.transaction;

public class Configurations {

    private static final Object LOCK = new Object();

    /**
     * Runs the worker under the configuration lock; what it throws reaches the caller unchanged.
     */
    public static void update(Worker worker) {
        synchronized (LOCK) {
            worker.run();
        }
    }
}
