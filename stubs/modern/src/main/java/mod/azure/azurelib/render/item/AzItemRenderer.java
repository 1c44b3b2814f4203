// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.item;

import com.mojang.blaze3d.vertex.PoseStack;
import mod.azure.azurelib.animation.impl.AzItemAnimator;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Draws an item with its geometry model; drawing does nothing here, animating runs. */
public class AzItemRenderer {
    private final AzItemRendererConfig config;
    private final AzItemAnimator animator;

    public AzItemRenderer(AzItemRendererConfig config) {
        this.config = config;
        this.animator = config.createAnimator();
    }

    public AzItemRendererConfig config() {
        return this.config;
    }

    public AzItemAnimator getAnimator() {
        return this.animator;
    }

    /** Draws the item in a screen slot; drawing does nothing here. */
    public void renderByGui(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource source, int packedLight) {
    }

    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        if (this.animator != null && this.config.isAnimatedIn(transformType)) {
            this.animator.animate(stack, 0F);
        }
    }
}
