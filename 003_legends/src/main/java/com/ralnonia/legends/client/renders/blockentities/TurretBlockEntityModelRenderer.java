/*
 * Rotates turret bones from the block entity's live aim values while the model is drawn. The
 * Turret bone turns by yaw and the two gun bones tilt by pitch, and then normal recursive
 * rendering continues.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.turret.AbstractTurretBlockEntity;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.block.AzBlockEntityModelRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererPipeline;

public class TurretBlockEntityModelRenderer extends AzBlockEntityModelRenderer<AbstractTurretBlockEntity> {

    public TurretBlockEntityModelRenderer(AzBlockEntityRendererPipeline<AbstractTurretBlockEntity> rendererPipeline, AzLayerRenderer<Long, AbstractTurretBlockEntity> layerRenderer) {
        super(rendererPipeline, layerRenderer);
    }


    @Override
    public void renderRecursively(AzRendererPipelineContext<Long, AbstractTurretBlockEntity> context, AzBone bone, boolean isReRender) {
        if ("Turret".equals(bone.getName())) {
            // Adds 180 degrees before converting to radians. Example: yaw 90 gives toRadians(270),
            // about 4.712.
            bone.setRotY((float) Math.toRadians(context.animatable().getTurretYawDegrees()+180f));
        }else if("LeftGun".equals(bone.getName()) || "RightGun".equals(bone.getName())) {
            // Pitch is negated. Example: pitch 30 gives rotX of about -0.5236. Both gun bones get
            // the same value.
            bone.setRotX(-((float) Math.toRadians(context.animatable().getGunPitchDegrees())));
        }


        // The rotation is set before the superclass call, so this bone is drawn with it.
        super.renderRecursively(context, bone, isReRender);

    }
}
