/*
 * Renders turret block entities with fixed geometry and texture, animated by
 * TurretBlockEntityAnimator. Its createPipeline override is what links drawing to
 * TurretBlockEntityRendererPipeline, and through it to the model renderer that aims the turret and
 * gun bones.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.turret.AbstractTurretBlockEntity;
import com.ralnonia.legends.client.animation.animations.blocks.TurretBlockEntityAnimator;

import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;
import mod.azure.azurelib.render.block.AzBlockEntityRendererPipeline;

import net.minecraft.resources.ResourceLocation;

public class TurretRenderer extends AzBlockEntityRenderer<AbstractTurretBlockEntity> {

    private static final ResourceLocation GEO     = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/blocks/turret.geo.json");
    private static final ResourceLocation TEXTURE      = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/block/turret.png");

    public TurretRenderer(){
        super(AzBlockEntityRendererConfig.builder((AbstractTurretBlockEntity turretEntity) -> GEO, (AbstractTurretBlockEntity turretEntity) -> TEXTURE).setAnimatorProvider(TurretBlockEntityAnimator::new).build());
    }

    @Override
    protected AzBlockEntityRendererPipeline<AbstractTurretBlockEntity> createPipeline(AzBlockEntityRendererConfig<AbstractTurretBlockEntity> config) {
        // Without this override the base pipeline would be used, and the turret and gun bones
        // would not follow the entity's yaw and pitch.
        return new TurretBlockEntityRendererPipeline(config, this);
    }
}
