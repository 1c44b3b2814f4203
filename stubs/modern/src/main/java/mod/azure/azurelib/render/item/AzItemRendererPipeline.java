// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.item;

import java.util.UUID;

import mod.azure.azurelib.render.AzRendererConfig;
import mod.azure.azurelib.render.AzRendererPipeline;
import net.minecraft.world.item.ItemStack;

/** The steps of drawing an item's model. */
public abstract class AzItemRendererPipeline extends AzRendererPipeline<UUID, ItemStack> {
    protected AzItemRendererPipeline(AzRendererConfig<UUID, ItemStack> config) {
        super(config);
    }
}
