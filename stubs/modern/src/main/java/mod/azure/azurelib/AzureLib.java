// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib;

/** The library's entry point; a mod calls initialize once while it sets up. */
public final class AzureLib {
    private AzureLib() {
    }

    /** Nothing to set up here: geometry and animation files are not loaded. */
    public static void initialize() {
    }
}
