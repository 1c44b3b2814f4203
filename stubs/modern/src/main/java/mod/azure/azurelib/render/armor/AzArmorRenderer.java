// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor;

import java.util.UUID;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.render.AzProvider;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Draws an armour piece with its geometry model: prepForRender names the wearer, stack, slot and
 * the wearer's model, then the armour model the layer draws runs the pipeline. Drawing does nothing here.
 */
public class AzArmorRenderer {
    private final AzArmorRendererConfig config;
    protected final AzProvider<UUID, ItemStack> provider;
    private final AzArmorRendererPipeline rendererPipeline;
    private Entity currentEntity;
    private ItemStack currentStack;
    private EquipmentSlot currentSlot;
    private HumanoidModel<?> baseModel;

    public AzArmorRenderer(AzArmorRendererConfig config) {
        this.config = config;
        // The pieces one renderer draws share one animator.
        UUID animatorKey = UUID.randomUUID();
        this.provider = new AzProvider<>(config::createAnimator, config::modelLocation, stack -> animatorKey);
        this.rendererPipeline = new AzArmorRendererPipeline(config, this);
    }

    public AzArmorRendererConfig config() {
        return this.config;
    }

    public AzProvider<UUID, ItemStack> provider() {
        return this.provider;
    }

    public AzArmorRendererPipeline rendererPipeline() {
        return this.rendererPipeline;
    }

    public ItemStack currentStack() {
        return this.currentStack;
    }

    /** Names what the next draw of the armour model is for. */
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        this.currentEntity = entity;
        this.currentStack = stack;
        this.currentSlot = slot;
        this.baseModel = baseModel;
    }

    void render(PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight) {
        AzBakedModel model = this.provider.provideBakedModel(this.currentEntity, this.currentStack);
        mod.azure.azurelib.render.AzRendererPipelineContext<java.util.UUID, ItemStack> context = this.rendererPipeline.context();
        context.setCurrentEntity(this.currentEntity);
        if (context instanceof AzArmorRendererPipelineContext armorContext) {
            armorContext.setCurrentSlot(this.currentSlot);
            armorContext.setBaseModel(this.baseModel);
        }
        this.rendererPipeline.render(poseStack, model, this.currentStack, bufferSource, this.config.getRenderType(this.currentEntity, this.currentStack), buffer, 0F, 0F, packedLight);
    }
}
