// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.item;

import java.util.UUID;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import net.minecraft.world.item.ItemStack;

/** Walks an item's model. */
public class AzItemModelRenderer extends AzModelRenderer<UUID, ItemStack> {
    protected final AzItemRendererPipeline itemRendererPipeline;

    public AzItemModelRenderer(AzItemRendererPipeline itemRendererPipeline, AzLayerRenderer<UUID, ItemStack> layerRenderer) {
        super(itemRendererPipeline, layerRenderer);
        this.itemRendererPipeline = itemRendererPipeline;
    }
}
