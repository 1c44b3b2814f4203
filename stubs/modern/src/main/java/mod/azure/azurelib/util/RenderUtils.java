// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.util;

public final class RenderUtils {
    private static final long START = System.nanoTime();

    private RenderUtils() {
    }

    /** Game ticks (1/20 s) since this class was loaded, with the fraction of the current tick. */
    public static double getCurrentTick() {
        return (System.nanoTime() - START) / 50_000_000.0;
    }
}
