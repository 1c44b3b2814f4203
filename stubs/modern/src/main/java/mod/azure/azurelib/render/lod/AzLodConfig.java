// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.lod;

/** Whether a renderer draws far entities with less detail. */
public final class AzLodConfig {
    /** Always full detail. */
    public static final AzLodConfig DISABLED = new AzLodConfig(false);

    private final boolean enabled;

    private AzLodConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
