// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation;

/** Settings of an animator. */
public class AzAnimatorConfig {
    private static final AzAnimatorConfig DEFAULT = new AzAnimatorConfig();

    public static AzAnimatorConfig defaultConfig() {
        return DEFAULT;
    }
}
