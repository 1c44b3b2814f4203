/*
 * Draws a display stand block entity with AzureLib and poses its model bone by bone when the stand
 * is a player stand. Before the base renderer gets a bone, body-part bones take their rotation and
 * offset from the stand's stored pose. Outer-layer bones are shown or hidden by the stand's layer
 * bitmask.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.model.AzBoneSnapshot;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.block.AzBlockEntityModelRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererPipeline;

public class DisplayStandModelRenderer extends AzBlockEntityModelRenderer<DisplayStandBlockEntity> {

    public DisplayStandModelRenderer(AzRendererPipeline<Long, DisplayStandBlockEntity> modelProvider,
                                     AzLayerRenderer<Long, DisplayStandBlockEntity> defaultLayerRenderer) {
        // At runtime the given pipeline must be a block-entity pipeline, or this cast throws
        // ClassCastException.
        super((AzBlockEntityRendererPipeline) (Object) modelProvider, defaultLayerRenderer);
    }

    @Override
    public void renderRecursively(AzRendererPipelineContext<Long, DisplayStandBlockEntity> ctx, AzBone bone,
                                  boolean isReRender) {
        DisplayStandBlockEntity stand = ctx.animatable();
        if (stand.getStandType().isPlayerStand()) {
            int part = partIndex(bone.getName());
            if (part >= 0) {
                float[] rotation = stand.getPose(part);
                // Pose angles are stored in degrees, and X and Y are negated, so a pose of {30, 0,
                // 0} gives a rotX of about -0.524 radians.
                bone.setRotX((float) Math.toRadians(-rotation[0]));
                bone.setRotY((float) Math.toRadians(-rotation[1]));
                bone.setRotZ((float) Math.toRadians(rotation[2]));
                // Position is rebuilt from the bone's initial offset on every render, so stored
                // offsets replace earlier ones instead of adding up; the X offset is subtracted.
                AzBoneSnapshot initial = bone.getInitialAzSnapshot();
                bone.setPosX(initial.getOffsetX() - stand.getPartOffset(part, 0));
                bone.setPosY(initial.getOffsetY() + stand.getPartOffset(part, 1));
                bone.setPosZ(initial.getOffsetZ() + stand.getPartOffset(part, 2));
            }
            int layer = layerIndex(bone.getName());
            if (layer >= 0) {
                // Outer layer bones are only shown when their bit is set in the stand's mask
                bone.setHidden((stand.getOuterLayerMask() & (1 << layer)) == 0);
            }
        }
        super.renderRecursively(ctx, bone, isReRender);
    }

    /**
     * Gives the pose slot that getPose and getPartOffset read, or -1 for a bone the pose leaves
     * alone.
     */
    private static int partIndex(String name) {
        return switch (name) {
            case "Head" -> 0;
            case "Body" -> 1;
            case "RightArm" -> 2;
            case "LeftArm" -> 3;
            case "RightLeg" -> 4;
            case "LeftLeg" -> 5;
            default -> -1;
        };
    }

    /**
     * Gives the bone's bit position in the outer-layer mask, or -1 for any other bone.
     */
    private static int layerIndex(String name) {
        return switch (name) {
            case "Hat" -> 0;
            case "Jacket" -> 1;
            case "RightSleeve" -> 2;
            case "LeftSleeve" -> 3;
            case "RightPants" -> 4;
            case "LeftPants" -> 5;
            default -> -1;
        };
    }
}
