/*
 * Pipeline that swaps AzureLib's default block-entity model renderer for
 * TurretBlockEntityModelRenderer. This routes every turret draw through the bone rotation logic.
 */
package com.ralnonia.legends.client.renders.blockentities;

import com.ralnonia.legends.blocks.turret.AbstractTurretBlockEntity;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRenderer;
import mod.azure.azurelib.render.block.AzBlockEntityRendererConfig;
import mod.azure.azurelib.render.block.AzBlockEntityRendererPipeline;

public class TurretBlockEntityRendererPipeline extends AzBlockEntityRendererPipeline<AbstractTurretBlockEntity>{

    public TurretBlockEntityRendererPipeline(AzBlockEntityRendererConfig<AbstractTurretBlockEntity> config, AzBlockEntityRenderer<AbstractTurretBlockEntity> renderer) {
        super(config, renderer);
    }

    protected AzModelRenderer<Long, AbstractTurretBlockEntity> createModelRenderer(AzLayerRenderer<Long, AbstractTurretBlockEntity> layerRenderer) {
        // Passes this pipeline and the given layer renderer straight through.
        return new TurretBlockEntityModelRenderer(this, layerRenderer);
    }

}
