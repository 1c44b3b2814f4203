// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.rewrite.animation.impl.AzEntityAnimator;
import mod.azure.azurelib.rewrite.render.AzRendererPipelineContext;
import mod.azure.azurelib.rewrite.render.layer.AzRenderLayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Draws an entity with its geometry model and runs its layers around it. No geometry files are
 * read here, so the model has no bones and drawing does nothing.
 */
public abstract class AzEntityRenderer<T extends Entity> extends EntityRenderer<T> {
    private final AzEntityRendererConfig<T> config;
    private final AzEntityAnimator<T> animator;

    protected AzEntityRenderer(AzEntityRendererConfig<T> config, EntityRendererProvider.Context context) {
        super(context);
        this.config = config;
        this.animator = config.createAnimator();
    }

    public AzEntityRendererConfig<T> config() {
        return this.config;
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return this.config.textureLocation();
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        if (this.animator != null) {
            this.animator.getAnimationControllerContainer();
        }
        AzRendererPipelineContext<T> context = new AzRendererPipelineContext<>(entity, poseStack, bufferSource, packedLight);
        for (AzRenderLayer<T> layer : this.config.renderLayers()) {
            layer.preRender(context);
        }
        for (AzRenderLayer<T> layer : this.config.renderLayers()) {
            layer.render(context);
        }
    }
}
