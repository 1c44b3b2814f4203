// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.entity;

import java.util.UUID;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.render.AzProvider;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws an entity with its geometry model through the render pipeline; drawing does nothing here. */
public abstract class AzEntityRenderer<T extends Entity> extends EntityRenderer<T> {
    private final AzEntityRendererConfig<T> config;
    protected final AzProvider<UUID, T> provider;
    protected final AzEntityRendererPipeline<T> rendererPipeline;

    protected AzEntityRenderer(AzEntityRendererConfig<T> config, EntityRendererProvider.Context context) {
        super(context);
        this.config = config;
        this.provider = new AzProvider<>(config::createAnimator, config::modelLocation, Entity::m_20148_);
        this.rendererPipeline = createPipeline(config);
        this.f_114477_ = config.shadowRadius();
    }

    protected AzEntityRendererPipeline<T> createPipeline(AzEntityRendererConfig<T> config) {
        return new AzEntityRendererPipeline<>(config, this);
    }

    public AzEntityRendererConfig<T> config() {
        return this.config;
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return this.config.textureLocation(entity, entity);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        AzBakedModel model = this.provider.provideBakedModel(entity, entity);
        this.rendererPipeline.context().setCurrentEntity(entity);
        this.rendererPipeline.render(poseStack, model, entity, bufferSource, this.config.getRenderType(entity, entity), null, entityYaw, partialTick, packedLight);
    }
}
