// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor;

import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.world.item.ItemStack;

/** Walks an armour model: the stack's animator runs first, then the bones the slot shows. */
public class AzArmorModelRenderer extends AzModelRenderer<UUID, ItemStack> {
    protected final AzArmorRendererPipeline armorRendererPipeline;

    public AzArmorModelRenderer(AzArmorRendererPipeline armorRendererPipeline, AzLayerRenderer<UUID, ItemStack> layerRenderer) {
        super(armorRendererPipeline, layerRenderer);
        this.armorRendererPipeline = armorRendererPipeline;
    }

    @Override
    public void render(AzRendererPipelineContext<UUID, ItemStack> context, boolean isReRender) {
        if (!isReRender) {
            AzAnimator<UUID, ItemStack> animator = this.armorRendererPipeline.renderer().provider.provideAnimator(context.currentEntity(), context.animatable());
            if (animator != null) {
                handleAnimation(animator, context.animatable(), context.partialTick());
            }
        }
        super.render(context, isReRender);
    }
}
