package com.ralnonia.legends.client.renders.azurelib;

import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.entity.AzEntityModelRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererPipeline;
import mod.azure.azurelib.render.entity.AzEntityRendererPipelineContext;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

/**
 * The type Legends entity model renderer.
 * <p> Also rotates the Head bone to follow the entity's look direction </p>
 * @param <T> the type parameter
 */
public class LegendsAzEntityModelRenderer<T extends LivingEntity> extends AzEntityModelRenderer<T> {
    /**
     * Instantiates a new Legends entity model renderer.
     *
     * @param entityRendererPipeline the entity renderer pipeline
     * @param layerRenderer          the layer renderer
     */
    public LegendsAzEntityModelRenderer(AzEntityRendererPipeline<T> entityRendererPipeline, AzLayerRenderer<UUID, T> layerRenderer) {
        super(entityRendererPipeline, layerRenderer);
    }

    /**
     * Instantiates a new Legends entity model renderer from a generic renderer pipeline.
     */
    public <A extends LivingEntity> LegendsAzEntityModelRenderer(AzRendererPipeline<UUID, A> rendererPipeline, AzLayerRenderer<UUID, T> layerRenderer) {
        // The cast through Object is checked against AzEntityRendererPipeline at runtime, so
        // passing any other pipeline class throws ClassCastException.
        super((AzEntityRendererPipeline<T>) (Object) rendererPipeline, layerRenderer);
    }

    /**
     * Override render method to add an overlay to the Model
     * <p> that will show when being hurt or on the death animation</p>
     *
     * @param context the context
     * @param isReRender the is Re Render
     */
    @Override
    public void render(AzRendererPipelineContext<UUID, T> context, boolean isReRender) {
        //Overlay if the entity was hurt or is dying
        if (context.animatable().f_20916_ <= 0 && context.animatable().f_20919_ <= 0)  //If the Entity isn't hurt or dying
            context.setPackedOverlay(OverlayTexture.f_118083_);
        else context.setPackedOverlay(3);


        super.render(context, isReRender);
    }

    /**
     * Animates the entity, then renders the cubes and child bones of the given bone
     *
     * @param context  the context
     * @param bone     the bone
     * @param animator the animator
     */
    public void renderBone(AzEntityRendererPipelineContext<T> context, AzBone bone,
                           AzAnimator<UUID, T> animator) {
        // With a null animator the bone is drawn in its current pose without animating.
        if (animator != null) {
            animator.animate(context.animatable(), context.partialTick(), true);
        }

            // The cubes of this bone are drawn before its children.
            renderCubesOfBone(context, bone);


        renderChildBones(context, bone, false);
    }

    @Override
    public void renderRecursively(AzRendererPipelineContext<UUID, T> context,
                                  AzBone bone, boolean isReRender) {

        // Update the rotation to be synced with the entity's head rotation and not the body's
        if (bone.getName().equals("Head")) {
            // This is the difference between m_6080_() and f_20883_, in degrees, negated and
            // converted to radians. For example, 100 and 70 give -30°, which is about -0.524 rad.
            bone.setRotY((float) -Math.toRadians(context.animatable().m_6080_() - context.animatable().f_20883_)); // Update the y rotation
            // Pitch is taken straight from m_146909_() and negated. For example, 45° becomes about
            // -0.785 rad.
            bone.setRotX((float) -Math.toRadians(context.animatable().m_146909_())); // Update the x rotation
        }

        // The head rotation is overwritten before the super call, so any rotation already on the
        // Head bone is replaced for this frame.
        super.renderRecursively(context, bone, isReRender);
    }
}
