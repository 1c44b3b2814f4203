// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.entity;

import java.util.UUID;

import mod.azure.azurelib.render.AzRendererPipeline;
import net.minecraft.world.entity.Entity;

/** The render pipeline of an entity renderer: scales by the config and runs its hooks. */
public class AzEntityRendererPipeline<T extends Entity> extends AzRendererPipeline<UUID, T> {
    private final AzEntityRenderer<T> entityRenderer;

    public AzEntityRendererPipeline(AzEntityRendererConfig<T> config, AzEntityRenderer<T> entityRenderer) {
        super(config);
        this.entityRenderer = entityRenderer;
    }

    public AzEntityRenderer<T> getRenderer() {
        return this.entityRenderer;
    }
}
