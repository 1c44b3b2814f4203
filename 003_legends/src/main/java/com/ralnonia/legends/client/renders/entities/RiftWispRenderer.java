/*
 * Renders RiftWispEntity through AzureLib with a texture picked for each entity from its variant
 * number, a zero shadow radius and a fixed light value. textureFor feeds both the texture function
 * and the RenderType.m_110473_ render type, so the two always agree for a given entity.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.client.animation.animations.entities.RiftWispAnimator;
import com.ralnonia.legends.entities.living.RiftWispEntity;

import java.util.function.Function;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class RiftWispRenderer extends AzEntityRenderer<RiftWispEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "geo/entity/rift_wisp.geo.json");
    private static final ResourceLocation TEXTURE_DEFAULT = ResourceLocation.fromNamespaceAndPath(
            "legendsmod", "textures/entity/rift_wisp.png");
    private static final ResourceLocation TEXTURE_WHITE = ResourceLocation.fromNamespaceAndPath(
            "legendsmod", "textures/entity/rift_wisp_white.png");
    private static final ResourceLocation TEXTURE_PURPLE = ResourceLocation.fromNamespaceAndPath(
            "legendsmod", "textures/entity/rift_wisp_purple.png");

    public RiftWispRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder((Function<RiftWispEntity, ResourceLocation>) entity -> GEO,
                        (Function<RiftWispEntity, ResourceLocation>) RiftWispRenderer::textureFor)
                .setAnimatorProvider(RiftWispAnimator::new)
                .setShadowRadius(0f)
                .setRenderType((Function<RiftWispEntity, RenderType>) entity -> RenderType.m_110473_(textureFor(entity)))
                .build(), context);
    }

    /**
     * Variant 1 selects white and 2 purple. Variant 0, a negative number or any other value falls
     * to the default texture.
     */
    private static ResourceLocation textureFor(RiftWispEntity entity) {
        return switch (entity.getVariant()) {
            case 1 -> TEXTURE_WHITE;
            case 2 -> TEXTURE_PURPLE;
            default -> TEXTURE_DEFAULT;
        };
    }

    @Override
    public int m_6086_(RiftWispEntity entity, BlockPos pos) {
        // Always 15, ignoring both the entity and pos, unlike the conditional override in the echo
        // renderer.
        return 15;
    }
}
