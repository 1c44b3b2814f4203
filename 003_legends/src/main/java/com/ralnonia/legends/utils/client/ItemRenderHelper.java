/*
 * Draws an item stack in the FIXED display context, with its origin placed 8 units up and left of
 * the given center point.
 */
package com.ralnonia.legends.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemRenderHelper {
    public static void renderItem(@Nonnull ItemStack stack, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int centerWidth, int centerHeight)
    {
        matrixStack.m_85836_();
        // For example, a center of (100, 60) gives an origin of (92, 52).
        matrixStack.m_85837_(centerWidth - 8, centerHeight - 8, 0.0);
        // When stack.m_41619_() is true nothing is drawn, but the pose stack calls around this
        // line still pair up.
        if (!stack.m_41619_()) Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED, combinedLight, OverlayTexture.f_118083_, matrixStack, buffer, null, 0);
        matrixStack.m_85849_();
    }
}
