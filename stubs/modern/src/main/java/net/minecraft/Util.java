// Stand-in for the game's class: only the members this project calls.
package net.minecraft;

/** Small helpers of the game. */
public class Util {
    /** getMillis: a monotonic clock in milliseconds */
    public static long m_137550_() {
        return System.nanoTime() / 1000000L;
    }

    private static final java.util.concurrent.ExecutorService BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "Worker");
        thread.setDaemon(true);
        return thread;
    });

    /** backgroundExecutor: runs tasks off the calling thread */
    public static java.util.concurrent.ExecutorService m_183991_() {
        return BACKGROUND;
    }

    /** getPlatform */
    public static OS m_137581_() {
        return OS.UNKNOWN;
    }

    /** The operating system; there is no desktop here to open anything on. */
    public enum OS {
        UNKNOWN;

        /** openUri: hands the address to the desktop, which is not here, so nothing opens */
        public void m_137648_(java.net.URI uri) {
        }
    }
}
