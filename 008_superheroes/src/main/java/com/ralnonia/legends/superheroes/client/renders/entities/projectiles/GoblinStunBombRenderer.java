/*
 * Draws the goblin stun bomb as the pumpkin bomb item at about a third of its size, spinning
 * steadily about the f_252436_ axis. It does not use the entity's yaw or pitch, and it has no
 * ground check. Only the tick count, blended with the partial tick, drives the motion.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinStunBombEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class GoblinStunBombRenderer extends EntityRenderer<GoblinStunBombEntity> {

    private final ItemRenderer itemRenderer;
    private final ItemStack item = new ItemStack(SuperHeroesItems.PUMPKIN_BOMB.get());

    public GoblinStunBombRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Looked up from the client instance once, in the constructor.
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    @Override
    public void m_7392_(GoblinStunBombEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        poseStack.m_85836_();

        // Scaled before the spin so that the rotation happens around the shrunken model's origin.
        poseStack.m_85841_(0.32f, 0.32f, 0.32f);
        // Tick count plus partial tick, times 8 degrees, gives a smooth spin that reaches 360 at
        // tick 45, one full turn every 45 ticks.
        poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * 8));

        BakedModel model = itemRenderer.m_174264_(item, entity.m_9236_(), null, entity.m_19879_());
        itemRenderer.m_115143_(item, ItemDisplayContext.FIXED, false, poseStack, buffers, light, OverlayTexture.f_118083_, model);

        // Pops the pose pushed above so the scale and spin do not reach later draws.
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(GoblinStunBombEntity entity) {
        // No texture location is given; the render method draws through the item renderer and
        // never asks for one.
        return null;
    }
}
