// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.entity;

import java.util.UUID;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.world.entity.Entity;

/** Walks an entity's model: the entity's animator runs and the model is turned to the entity's yaw first. */
public class AzEntityModelRenderer<T extends Entity> extends AzModelRenderer<UUID, T> {
    protected final AzEntityRendererPipeline<T> entityRendererPipeline;

    public AzEntityModelRenderer(AzEntityRendererPipeline<T> entityRendererPipeline, AzLayerRenderer<UUID, T> layerRenderer) {
        super(entityRendererPipeline, layerRenderer);
        this.entityRendererPipeline = entityRendererPipeline;
    }

    @Override
    public void render(AzRendererPipelineContext<UUID, T> context, boolean isReRender) {
        T entity = context.animatable();
        PoseStack poseStack = context.poseStack();
        if (!isReRender) {
            AzAnimator<UUID, T> animator = this.entityRendererPipeline.getRenderer().provider.provideAnimator(entity, entity);
            if (animator != null) {
                handleAnimation(animator, entity, context.partialTick());
            }
        }
        poseStack.m_85836_();
        float nativeScale = this.entityRendererPipeline.getRenderer().config().scaleHeight(entity);
        applyRotations(entity, poseStack, entity.f_19797_ + context.partialTick(), entity.m_146908_(), context.partialTick(), nativeScale);
        super.render(context, isReRender);
        poseStack.m_85849_();
    }

    /** Turns the model to face the way the entity faces. */
    protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick, float nativeScale) {
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180F - rotationYaw));
    }
}
