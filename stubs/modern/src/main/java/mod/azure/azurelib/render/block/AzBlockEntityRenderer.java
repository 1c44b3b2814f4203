// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.block;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.render.AzProvider;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Draws a block entity with its geometry model through the render pipeline; drawing does nothing here. */
public class AzBlockEntityRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    private final AzBlockEntityRendererConfig<T> config;
    protected final AzProvider<Long, T> provider;
    protected final AzBlockEntityRendererPipeline<T> rendererPipeline;

    protected AzBlockEntityRenderer(AzBlockEntityRendererConfig<T> config) {
        this.config = config;
        this.provider = new AzProvider<>(config::createAnimator, config::modelLocation, blockEntity -> blockEntity.m_58899_().m_121878_());
        this.rendererPipeline = createPipeline(config);
    }

    protected AzBlockEntityRendererPipeline<T> createPipeline(AzBlockEntityRendererConfig<T> config) {
        return new AzBlockEntityRendererPipeline<>(config, this);
    }

    public AzBlockEntityRendererConfig<T> config() {
        return this.config;
    }

    @Override
    public void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        AzBakedModel model = this.provider.provideBakedModel(null, blockEntity);
        this.rendererPipeline.render(poseStack, model, blockEntity, bufferSource, this.config.getRenderType(null, blockEntity), null, 0F, partialTick, packedLight);
    }
}
