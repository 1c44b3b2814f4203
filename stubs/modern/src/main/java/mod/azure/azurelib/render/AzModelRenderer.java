// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.util.client.RenderUtils;

/** Walks the bones of a model, placing each and running the layers for it; cubes draw nothing here. */
public class AzModelRenderer<K, T> {
    protected final AzRendererPipeline<K, T> rendererPipeline;
    protected final AzLayerRenderer<K, T> layerRenderer;

    public AzModelRenderer(AzRendererPipeline<K, T> rendererPipeline, AzLayerRenderer<K, T> layerRenderer) {
        this.rendererPipeline = rendererPipeline;
        this.layerRenderer = layerRenderer;
    }

    public void render(AzRendererPipelineContext<K, T> context, boolean isReRender) {
        AzBakedModel model = context.bakedModel();
        if (model == null) {
            return;
        }
        context.poseStack().m_85836_();
        for (AzBone bone : model.getTopLevelBones()) {
            renderRecursively(context, bone, isReRender);
        }
        context.poseStack().m_85849_();
    }

    /** Advances the animator for this draw. */
    protected void handleAnimation(AzAnimator<K, T> animator, T animatable, float partialTick) {
        animator.animate(animatable, partialTick);
    }

    public void renderRecursively(AzRendererPipelineContext<K, T> context, AzBone bone, boolean isReRender) {
        PoseStack poseStack = context.poseStack();
        poseStack.m_85836_();
        RenderUtils.translateAndRotateMatrixForBone(poseStack, bone);
        if (bone.isTrackingMatrices()) {
            bone.setModelSpaceMatrix(poseStack.m_85850_().m_252922_());
        }
        if (!bone.isHidden()) {
            renderCubesOfBone(context, bone);
            if (!isReRender) {
                this.layerRenderer.applyRenderLayersForBone(context, bone);
            }
        }
        if (!bone.isChildrenHidden()) {
            renderChildBones(context, bone, isReRender);
        }
        poseStack.m_85849_();
    }

    /** Draws the cubes of a bone; drawing does nothing here. */
    protected void renderCubesOfBone(AzRendererPipelineContext<K, T> context, AzBone bone) {
    }

    protected void renderChildBones(AzRendererPipelineContext<K, T> context, AzBone bone, boolean isReRender) {
        for (AzBone child : bone.getChildBones()) {
            renderRecursively(context, child, isReRender);
        }
    }
}
