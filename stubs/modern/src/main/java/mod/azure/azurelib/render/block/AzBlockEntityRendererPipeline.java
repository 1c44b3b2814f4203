// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.block;

import mod.azure.azurelib.render.AzRendererPipeline;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The render pipeline of a block entity renderer: scales by the config and runs its hooks. */
public class AzBlockEntityRendererPipeline<T extends BlockEntity> extends AzRendererPipeline<Long, T> {
    private final AzBlockEntityRenderer<T> blockEntityRenderer;

    public AzBlockEntityRendererPipeline(AzBlockEntityRendererConfig<T> config, AzBlockEntityRenderer<T> blockEntityRenderer) {
        super(config);
        this.blockEntityRenderer = blockEntityRenderer;
    }

    public AzBlockEntityRenderer<T> getRenderer() {
        return this.blockEntityRenderer;
    }
}
